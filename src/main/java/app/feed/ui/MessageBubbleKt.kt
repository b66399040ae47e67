/*
 * Draws one message as a full-width rounded card with a slight shadow, then hands the inner layout
 * to MessageCardContent by building one with the text and timestamp and invoking it at once.
 */
package app.feed.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.CardBackground

@Composable
fun MessageBubble(
    message: String,
    timestamp: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
            // A new MessageCardContent is built on every recomposition; it keeps no state of its
            // own, so only the two strings decide what it shows.
            MessageCardContent(
            message = message,
            timestamp = timestamp
        ).invoke()
    }
}
