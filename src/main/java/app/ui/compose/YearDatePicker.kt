/*
 * Wraps the date row in a flat, full-width card with 12dp rounded corners, the `CardBackground`
 * colour and 6dp vertical spacing. It hands the card's content scope to `DatePickerCardContent` to
 * draw the row.
 */
package app.ui.compose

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
fun YearDatePicker(year: String, dateText: String, onSelectClicked: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The arguments are reordered to match the constructor, which takes `dateText` before
        // `year`. Here `this` is the Card's `ColumnScope`, which the `invoke` operator needs.
        DatePickerCardContent(dateText, year, onSelectClicked)(this)
    }
}
