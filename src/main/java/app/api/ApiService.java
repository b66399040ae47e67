/*
 * Declares the app's remote operations as suspend functions seen from Java. Each method takes a
 * Continuation as its last parameter and returns Object, which is either the finished value or the
 * coroutine suspension marker. Every outcome is wrapped in Result, typed with the model that call
 * yields.
 */
package app.api;

import app.domain.result.Result;
import app.model3.LogOutModel;
import app.models.FetchAttachmentResponseModel;
import app.models.FetchBranchesResponseModel;
import app.models.GetOtpModel;
import app.models.LoginStateModel;
import app.models.StepResultModel;
import app.models.SubmitBranchesResponseModel;
import changepassword.model.ChangePasswordModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ApiService {
    /**
     * Hands out a mutable integer state flow, so any holder can both observe it and write to it.
     */
    MutableStateFlow<Integer> getFlow();

    Object verifyUsernameAndPassword(String username, String password, Continuation<? super Result<LoginStateModel>> continuation);

    Object logOut(Continuation<? super Result<LogOutModel>> continuation);

    Object refreshToken(Continuation<? super Result<LoginStateModel>> continuation);

    Object getOtp(String mobile, Continuation<? super Result<GetOtpModel>> continuation);

    Object applyToBranch(List<Integer> branchIds, Continuation<? super Result<SubmitBranchesResponseModel>> continuation);

    Object verifyOtp(String mobile, String code, Continuation<? super Result<LoginStateModel>> continuation);

    /**
     * The seven strings carry no field names, so argument order is the only contract between
     * callers and the implementation.
     */
    Object submitPersonalInfo(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, Continuation<? super Result<StepResultModel>> continuation);

    Object changePassword(String oldPassword, String newPassword, String repeatedPassword, Continuation<? super Result<ChangePasswordModel>> continuation);

    /**
     * The four byte arrays are matched by position only, in the same way as the strings above.
     */
    Object submitAttachments(byte[] first, byte[] second, byte[] third, byte[] fourth, Continuation<? super Result<FetchAttachmentResponseModel>> continuation);

    /**
     * Result<Unit> reports only success or failure and carries no payload.
     */
    Object updateFcmToken(String userNo, String token, Continuation<? super Result<Unit>> continuation);

    Object fetchBranches(double latitude, double longitude, Continuation<? super Result<FetchBranchesResponseModel>> continuation);

    /**
     * Shares ChangePasswordModel as its result type with changePassword and takes the picture as a
     * URI string, not bytes.
     */
    Object updateProfilePicture(String pictureUri, Continuation<? super Result<ChangePasswordModel>> continuation);
}
