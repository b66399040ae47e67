package domain

import app.domain.result.Result
import app.model.transactions.TransactionList
import app.withdraw.WithdrawModel
import app.repository.MessagesRepository
import model.AvailableBalanceModel
import model.CreditModel
import support.SupportMessageModel

/** The driver's wallet, inbox ([MessagesRepository]) and support calls (repository2.ProfileRepositoryImpl). */
interface WalletApi : MessagesRepository {
    suspend fun fetchCredit(): Result<CreditModel>

    suspend fun withdraw(balance: String): Result<WithdrawModel>

    suspend fun fetchAvailableBalance(): Result<AvailableBalanceModel>

    /** One page of transactions with the given status ("" for all); pages start at 1. */
    suspend fun fetchTransactions(fromDate: Long, toDate: Long, transactionsType: String, page: Int, perPage: Int): Result<TransactionList>

    suspend fun fetchSupportMessage(title: String, body: String): Result<SupportMessageModel>
}
