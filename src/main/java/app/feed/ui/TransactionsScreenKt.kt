/*
 * Chooses between four states for the message list: nothing while the list is null, eight grey
 * placeholder rows while it loads, a centred empty notice when it has no items, and otherwise a
 * LazyColumn whose content TransactionListContent provides.
 */
package app.feed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.skeletonColor
import app.ui.components.styledText
import veldetra.app.driver.R
import messages.MessagesList

@Composable
fun TransactionsScreen(
    messages: MessagesList?,
) {

    // A null list returns at once and draws nothing, not even the empty notice.
    val transactions= messages?: return

    if (transactions.loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            Column(
                modifier=androidx.compose.ui.Modifier.fillMaxSize(),
                verticalArrangement= Arrangement.Top,
                horizontalAlignment= Alignment.Start
            ) {
                // Each placeholder is a 16.dp spacer followed by a 55.dp rounded bar, so eight of
                // them take 8 × 71 = 568.dp before any clipping.
                repeat(8) {
                    // Skeleton card
                    Spacer(Modifier.size(16.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp)
                            .background(
                                skeletonColor(),
                                shape = RoundedCornerShape(6.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                    }

                }

            }


        }
    } else {
        // The empty check only runs once loading is false, so an empty list that is still loading
        // shows placeholders.
        if (transactions.items.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                styledText(Modifier, stringResource(R.string.emptyTransaction))
            }
        } else {

            // The content object is rebuilt only when transactions no longer equals the remembered
            // one, so recompositions with the same list reuse it.
            val content= remember (transactions)   {
                TransactionListContent( transactions )
            }
            // The 8.dp spacing adds to each bubble's 4.dp top and bottom padding, leaving 16.dp
            // between neighbouring cards.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = content
            )
        }
    }

}
