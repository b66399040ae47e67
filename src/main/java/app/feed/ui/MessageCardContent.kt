/*
 * Lays out the inside of a message card: the body through ExpandableText, a small gap, then the
 * timestamp pushed to the trailing edge as a dimmed small label. The two strings are fixed when
 * the object is built, and invoke() has to run inside composition, as MessageBubble calls it.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.ExpandableText

/**
 * Content layout for a message item in the LazyColumn.
 * Uses ExpandableText for message body.
 */
class MessageCardContent(
    private val message: String,
    private val timestamp: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty modifier leaves the body at its natural width, starting from the column's
            // leading edge.
            ExpandableText(
                text = message,
                modifier = Modifier
            )

            // Vertical padding on an otherwise empty Spacer counts on both sides, so 4.dp here
            // gives an 8.dp gap between body and timestamp.
            Spacer(
                modifier = Modifier.padding(vertical = 4.dp)
            )

            // Alignment.End moves the label to the right edge of the column, while TextAlign.End
            // only takes effect if the timestamp wraps; alpha 0.7f fades the variant colour
            // further.
            Text(
                text = timestamp,
                modifier = Modifier.align(Alignment.End),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(
                    alpha = 0.7f
                ),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
