/*
 * Flattens the response into a TransactionList, turning objects into the page and repeating
 * objects.total at the top level.
 */
@file:JvmName("FetchTransactionsDtoKt")

package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import app.model.transactions.TransactionList

fun FetchTransactionsDto.toDomainModel() = TransactionList(
    page = objects.toDomainModel(),
    message = message,
    result = result,
    total = objects.total
)
