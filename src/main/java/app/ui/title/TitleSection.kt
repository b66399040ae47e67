/*
 * Renders a field title in black 13sp text in a row, followed by a red asterisk when the field is
 * required.
 */
package app.ui.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppText
import ui.theme.AppTypography

@Composable
fun TitleText(
    title: String,
    isRequired: Boolean,
    highlighted: Boolean
) {

    val style = AppTypography.titleTextStyle

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the row's free width; when the asterisk is shown it also has
        // weight 1f, so the two split that width evenly.
        AppText(
            modifier = Modifier.weight(1f),
            style = style.copy(
                color = Color.Black,
                fontSize = 13.sp
            ),
            text = title,
        )

        if (isRequired)
            // The asterisk is aligned to the bottom of the row while the title is vertically
            // centred. wrapContentSize centres the larger 16sp glyph inside its weighted slot, 5dp
            // from the title.
            AppText(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 5.dp)
                    .align(Alignment.Bottom)
                    .weight(1f),
                style = style.copy(
                    color = Color.Red,
                    fontSize = 16.sp
                ),
                text = "*",
                textAlign = TextAlign.Center,
            )

    }
}
