@file:JvmName("ObjectModelKt")

package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import app.model.transactions.PageModel

/**
 * Rows keep their order. An empty rows list gives an empty transactions list.
 */
fun ObjectModelDto.toDomainModel() = PageModel(
    total = total,
    page = page,
    rows = rows.map { it.toDomainModel() }
)
