package wallet

import app.domain.result.Result
import domain.WalletApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The wallet's calls (credit, withdrawable balance, transaction pages, withdrawal), each a flow of
 * Loading then one result.
 */
class WalletUseCase @Inject constructor(val walletRepository: WalletApi) {
    fun fetchAvailableBalance(): Flow<Result<*>> = flow { fetchAvailableBalance(this@WalletUseCase) }

    fun fetchCredit(): Flow<Result<*>> = flow { fetchCredit(this@WalletUseCase) }

    /** [offset] is the page number (from 1) and [limit] the rows per page. */
    fun fetchTransactions(startMillis: Long, endMillis: Long, filter: String, offset: Int, limit: Int): Flow<Result<*>> =
        flow { fetchTransactions(this@WalletUseCase, startMillis, endMillis, filter, offset, limit) }

    fun withdraw(amount: String): Flow<Result<*>> = flow { withdraw(this@WalletUseCase, amount) }
}
