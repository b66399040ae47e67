/*
 * Turns a MessagesList into LazyColumn content, where each item becomes a MessageBubble given its
 * title as the text and its date as the timestamp.
 */
package app.feed.ui

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import messages.MessagesList

/**
 * Content lambda for LazyColumn in transactions screen.
 */
class TransactionListContent(
    val transactionGroup:MessagesList,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        val stores = transactionGroup.items

            // With no key, rows are tracked by position, and a null contentType puts every row in
            // one reuse pool.
            scope.items(
                items = stores,
                key = null,
                contentType = { null },
                itemContent = { item ->
                    MessageBubble(
                        message = item.title,
                        timestamp = item.date
                    )
                }
            )

    }
}
