/*
 * Retrofit interface for the driver's messages, balance, transactions, withdrawals, credit and
 * support requests. Every call is a POST, and each method has the Java form of a Kotlin suspend
 * function: a Continuation last parameter and an Object return.
 */
package driver.api;

import veldetra.app.data.remote.dto.request.profile.fetchTransaction.FetchTransactionsRequestBody;
import veldetra.app.data.remote.dto.request.profile.withdraw.WithdrawRequestBody;
import veldetra.app.data.remote.dto.request.profile.supportMessage.SupportMessageRequestDto;
import veldetra.app.data.remote.dto.response.profile.fetchCredit.FetchAvailableBalanceResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchCredit.FetchCreditResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchMessages.FetchMessagesResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchTransactions.FetchTransactionsDto;
import veldetra.app.data.remote.dto.response.profile.supportMessage.SupportMessageResponseDto;
import veldetra.app.data.remote.dto.response.profile.withdraw.WithdrawResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with "/", so Retrofit resolves each one from the root of the base URL's host, not
 * from any path the base URL carries.
 */
public interface DriverApiService {

    /**
     * Sends a POST with no body; the reply is parsed into FetchMessagesResponseDto.
     */
    @POST("/fetchMessages")
    Object fetchMessages(Continuation<? super FetchMessagesResponseDto> continuation);

    @POST("/fetchDriverWithdrawable")
    Object fetchAvailableBalance(Continuation<? super FetchAvailableBalanceResponseDto> continuation);

    /**
     * The request body is serialized by whatever converter the Retrofit instance is built with.
     */
    @POST("/fetchDriverTransaction")
    Object fetchTransactions(@Body FetchTransactionsRequestBody body,Continuation<? super FetchTransactionsDto> continuation);

    /**
     * Posts the withdrawal request and resumes with the server's WithdrawResponseDto.
     */
    @POST("/requestForSettleDriver")
    Object requestWithdraw(@Body WithdrawRequestBody body, Continuation<? super WithdrawResponseDto> continuation);

    @POST("/fetchDriverCredit")
    Object fetchCredit(Continuation<? super FetchCreditResponseDto> continuation);

    /**
     * Posts the support message body and resumes with the server's SupportMessageResponseDto.
     */
    @POST("/sendSupportMessage")
    Object sendSupportMessage(@Body SupportMessageRequestDto body, Continuation<? super SupportMessageResponseDto> continuation);
}
