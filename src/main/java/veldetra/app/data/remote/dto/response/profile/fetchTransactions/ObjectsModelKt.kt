/*
 * Maps one TransactionDto to TransactionModel by name; only value changes, from Long to a decimal
 * string, so 1500 becomes "1500".
 */
@file:JvmName("ObjectsModelKt")

package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import app.model.transactions.TransactionModel

fun TransactionDto.toDomainModel() =
    TransactionModel(
        type = type,
        date = date,
        value = value.toString(),
        description = description,
        status = status
    )
