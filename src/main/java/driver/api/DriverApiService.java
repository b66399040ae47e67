package driver.api;

import veldetra.app.data.remote.dto.request.profile.fetchTransaction.FetchTransactionsRequestBody;
import veldetra.app.data.remote.dto.request.profile.withdraw.WithdrawRequestBody;
import veldetra.app.data.remote.dto.response.profile.fetchCredit.FetchAvailableBalanceResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchCredit.FetchCreditResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchMessages.FetchMessagesResponseDto;
import veldetra.app.data.remote.dto.response.profile.fetchTransactions.FetchTransactionsDto;
import veldetra.app.data.remote.dto.response.profile.supportMessage.SupportMessageResponseDto;
import veldetra.app.data.remote.dto.response.profile.withdraw.WithdrawResponseDto;

import coroutines.Continuation;

import http.Body;
import http.Post;

/**
 * Every endpoint is a POST, including plain fetches. Each method takes a Continuation that
 * receives the typed response.
 */
public interface DriverApiService {

    @Post("/fetchMessages")
    Object fetchMessages(Continuation<? super FetchMessagesResponseDto> continuation);

    @Post("/fetchDriverWithdrawable")
    Object fetchAvailableBalance(Continuation<? super FetchAvailableBalanceResponseDto> continuation);

    /**
     * Only the transaction and withdrawal calls send a request body.
     */
    @Post("/fetchDriverTransaction")
    Object fetchTransactions(@Body FetchTransactionsRequestBody body,Continuation<? super FetchTransactionsDto> continuation);

    @Post("/requestForSettleDriver")
    Object requestWithdraw(@Body WithdrawRequestBody body, Continuation<? super WithdrawResponseDto> continuation);

    @Post("/fetchDriverCredit")
    Object fetchCredit(Continuation<? super FetchCreditResponseDto> continuation);

    @Post("/sendSupportMessage")
    Object sendSupportMessage(Continuation<? super SupportMessageResponseDto> continuation);
}
