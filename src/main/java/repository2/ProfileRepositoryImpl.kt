package repository2

import json.JsonConverter
import json.ErrorResponse
import veldetra.app.data.remote.dto.request.profile.fetchTransaction.FetchTransactionsRequestBody
import veldetra.app.data.remote.dto.request.profile.withdraw.WithdrawRequestBody
import veldetra.app.data.remote.dto.request.profile.supportMessage.SupportMessageRequestDto
import veldetra.app.data.remote.dto.response.profile.fetchCredit.toDomainModel
import veldetra.app.data.remote.dto.response.profile.fetchMessages.toDomainModel
import veldetra.app.data.remote.dto.response.profile.fetchTransactions.toDomainModel
import veldetra.app.data.remote.dto.response.profile.supportMessage.toDomainModel
import veldetra.app.data.remote.dto.response.profile.withdraw.toDomainModel
import logging.ApiLogger
import consignment.SentryReporter
import consignment.HttpErrorLogger
import app.domain.result.Result
import app.domain.result.RequestException
import driver.api.DriverApiService
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import model.AvailableBalanceModel
import model.CreditModel
import app.withdraw.WithdrawModel
import app.model.transactions.TransactionList
import messages.MessagesList
import support.SupportMessageModel
import retrofit2.HttpException
import app.network.SafeApiCall
import domain.WalletApi

class ProfileRepositoryImpl (
    private val profileApis: DriverApiService,
    private val safeApiCall: SafeApiCall
) : WalletApi {

    override suspend fun fetchCredit(): Result<CreditModel> {
        // When offline, the method returns a NetworkConnection error before any request is made,
        // so neither the API nor the Sentry reporting in toErrorResult is reached.
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val creditModel = profileApis.fetchCredit()
            Result.Success(creditModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, CreditModel::class.java)
        }
    }

    override suspend fun withdraw(balance: String): Result<WithdrawModel> {
        // The balance string is passed into the request body as is, with no parsing or validation
        // here.
        val requestModel = WithdrawRequestBody(balance)
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val withdrawRepositoryModel =
                profileApis.requestWithdraw(requestModel)
            Result.Success(withdrawRepositoryModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, WithdrawModel::class.java)
        }
    }

    override suspend fun fetchAvailableBalance(): Result<AvailableBalanceModel> {
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val availableBalanceModel = profileApis.fetchAvailableBalance()
            Result.Success(availableBalanceModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, AvailableBalanceModel::class.java)
        }
    }

    override suspend fun fetchTransactions(
        fromDate: Long,
        toDate: Long,
        transactionsType: String,
        page: Int,
        perPage: Int,
    ): Result<TransactionList> {
        // Page numbers are sent as strings, so page 2 with perPage 20 becomes "2" and "20" in the
        // body alongside the transaction type.
        val requestModel = FetchTransactionsRequestBody(
            transactionsType,
            page.toString(),
            perPage.toString()
        )
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val transactionsRepositoryModel =
                profileApis.fetchTransactions(
                    requestModel
                )
            Result.Success(transactionsRepositoryModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, TransactionList::class.java)
        }
    }

    override suspend fun fetchMessages(): Result<MessagesList> {
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val messagesListRepositoryModel = profileApis.fetchMessages()
            Result.Success(messagesListRepositoryModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, MessagesList::class.java)
        }
    }

    /**
     * The title and body are sent in a SupportMessageRequestDto, and the server's reply is mapped
     * to SupportMessageModel.
     */
    override suspend fun fetchSupportMessage(title: String, body: String): Result<SupportMessageModel> {
        if (!safeApiCall.networkMonitor.isConnected()) {
            ApiLogger.logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val supportMessageRepositoryModel =
                profileApis.sendSupportMessage(SupportMessageRequestDto(title, body))
            Result.Success(supportMessageRepositoryModel.toDomainModel())
        } catch (e: Exception) {
            toErrorResult(e, SupportMessageModel::class.java)
        }
    }

    /**
     * classType is the domain model expected from the failed call, and it is used only by the 4xx
     * branch to test whether the error body parses as that type.
     */
    private fun toErrorResult(e: Exception, classType: Class<*>): Result.Error {
        // The callers catch Exception, which includes CancellationException, so rethrowing here
        // keeps coroutine cancellation propagating instead of reporting it as a failed request.
        if (e is CancellationException) throw e
        // Every non-cancellation failure is reported once here; the HTTP branches below also
        // capture a separate message built from the status code.
        SentryReporter.report("API call failed with exception: ", e.message, "safeApiCall", e)
        // The outer when classifies by exception type, so an HttpException is mapped by status
        // code, a SocketTimeoutException or any other IOException becomes TimeOut, and anything
        // else becomes UnknownError.
        return Result.Error(when (e) {
            is HttpException -> {
                // The error body is read once into a string and reused by every branch, with an
                // empty string when there is no response or body.
                val errorBodyString = e.response()?.errorBody()?.string() ?: ""
                val errorCode = e.code()
                when (errorCode) {
                    // Because when takes the first matching branch, 403 and 408 are handled here
                    // before the 400..499 range, so 404 falls into the range but 403 does not.
                    403->{
                        val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                        // The message is interpolated as is, so a missing one is captured as the
                        // text "null", for example "403 : null".
                        Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                        // This return exits the whole function directly with AuthenticationError,
                        // carrying the server's message or an empty string when none is present.
                        return Result.Error(RequestException.RequestError.AuthenticationError(message.orEmpty()))
                    }

                    408 ->{
                        val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                        Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                        // A 408 response maps to the same TimeOut error as socket timeouts and IO
                        // failures.
                        RequestException.RequestError.TimeOut
                    }

                    in 400..499 ->{
                        // Client errors other than 403 and 408 are also logged with the raw error
                        // body under the safeApiCall tag.
                        HttpErrorLogger.logHttpError(
                            errorCode,
                            "HTTP Client Error: ",
                            " - ",
                            errorBodyString,
                            "safeApiCall"
                        )
                        // An error body that does not parse as the expected model is reported as a parse error
                        try {
                            // The parsed value is discarded, and the call serves only as a check:
                            // for example, a 422 whose body does not parse as classType returns
                            // ParseError, while one that parses falls through to UnknownError.
                            JsonConverter().fromJson(classType, errorBodyString)
                        } catch (jsonException: Exception) {
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                            Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                            return Result.Error(RequestException.RequestError.ParseError)
                        }
                        val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                        Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                        RequestException.RequestError.UnknownError
                    }

                    in 500..599 ->{
                        val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                        Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                        // Any status from 500 to 599 becomes ServerError after its message is
                        // captured.
                        RequestException.RequestError.ServerError
                    }

                    else -> {
                        // This branch covers codes outside 400..599, such as a 302, and maps them
                        // to UnknownError.
                        val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString).error?.message
                        Sentry.captureMessage("$errorCode : $message", SentryLevel.ERROR)
                        RequestException.RequestError.UnknownError
                    }
                }
            }
            is SocketTimeoutException -> RequestException.RequestError.TimeOut
            is IOException -> RequestException.RequestError.TimeOut
            else -> RequestException.RequestError.UnknownError
        })
    }
}
