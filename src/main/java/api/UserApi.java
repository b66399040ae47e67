/*
 * Declares the Retrofit endpoints for sign-in, session, profile, attachment and branch calls. Each
 * method takes a Kotlin Continuation and returns Object, so Retrofit runs it as a suspending call
 * and resumes with the response type named in the continuation's bound. Requests travel in one of
 * three ways: as a single query parameter named input, as a converted body, or as form or
 * multipart fields.
 */
package api;

import veldetra.app.data.remote.dto.request.login.AttachmentResponse;
import veldetra.app.data.remote.dto.request.login.FetchBranchesRequest;
import veldetra.app.data.remote.dto.request.login.FetchBranchesResponse;
import veldetra.app.data.remote.dto.request.login.GetOtpRequestBody;
import veldetra.app.data.remote.dto.request.login.PersonalInfoResponse;
import veldetra.app.data.remote.dto.request.login.SubmitBranchesResponse;
import veldetra.app.data.remote.dto.request.login.UpdateFcmTokenRequest;
import veldetra.app.data.remote.dto.request.login.VerifyOtpRequestBody;
import veldetra.app.data.remote.dto.request.login.VerifyUserNamePasswordRequest;
import veldetra.app.data.remote.dto.request.profile.changePassword.ChangePasswordRequestDto;
import veldetra.app.data.remote.dto.request.profile.uploadPic.UploadPicRequestModel;
import veldetra.app.data.remote.dto.response.home.profile.LogoutResponseDto;
import veldetra.app.data.remote.dto.response.login.GetOtpResponseDto;
import veldetra.app.data.remote.dto.response.login.VerifyOtpResponseDto;
import veldetra.app.data.remote.dto.response.profile.changePassword.ChangePassResponseDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UserApi {
    /**
     * The whole request object becomes the value of the query parameter input rather than a body,
     * so its converted string form is what the server receives; verifyOtp, login and
     * updateFcmToken send theirs the same way.
     */
    @POST("/send_otp")
    Object sendOtp(@Query("input") GetOtpRequestBody getOtpRequestBody, Continuation<? super GetOtpResponseDto> continuation);

    @POST("/verify_otp")
    Object verifyOtp(@Query("input") VerifyOtpRequestBody verifyOtpRequestBody, Continuation<? super VerifyOtpResponseDto> continuation);

    /**
     * Sends no parameters of its own and returns the same response type as verifyOtp and login.
     */
    @POST("/refresh_token")
    Object refreshToken(Continuation<? super VerifyOtpResponseDto> continuation);

    @POST("/login")
    Object login(@Query("input") VerifyUserNamePasswordRequest verifyUserNamePasswordRequest, Continuation<? super VerifyOtpResponseDto> continuation);

    @POST("/logout")
    Object logout(Continuation<? super LogoutResponseDto> continuation);

    @POST("/updateProfilePic")
    Object updateProfilePic(@Body UploadPicRequestModel uploadPicRequestModel, Continuation<? super ChangePassResponseDto> continuation);

    @POST("/changePassword")
    Object changePassword(@Body ChangePasswordRequestDto changePasswordRequestDto, Continuation<? super ChangePassResponseDto> continuation);

    /**
     * Sends seven form-encoded fields under the snake_case names shown; Retrofit leaves out any
     * field whose argument is null.
     */
    @FormUrlEncoded
    @POST("/update_user")
    Object updateUser(@Field("first_name") String firstName, @Field("last_name") String lastName, @Field("national_code") String nationalCode, @Field("mobile") String mobile, @Field("password") String password, @Field("confirm_password") String confirmPassword, @Field("address") String address, Continuation<? super PersonalInfoResponse> continuation);

    /**
     * Each element of parts goes out as its own multipart part, so callers set the part names,
     * file names and content types.
     */
    @Multipart
    @POST("/upload_attachment")
    Object uploadAttachment(@Part List<MultipartBody.Part> parts, Continuation<? super AttachmentResponse> continuation);

    @POST("/fetch_branch")
    Object fetchBranches(@Body FetchBranchesRequest fetchBranchesRequest, Continuation<? super FetchBranchesResponse> continuation);

    /**
     * With no leading slash this path resolves against the base URL's path, not the host root used
     * by the other endpoints; each map entry becomes one form field with its Integer value sent as
     * text.
     */
    @FormUrlEncoded
    @POST("apply_to_branch")
    Object applyToBranch(@FieldMap Map<String, Integer> attachments, Continuation<? super SubmitBranchesResponse> continuation);

    /**
     * With Unit as the result type, the response body is not turned into any object.
     */
    @POST("/update_token")
    Object updateFcmToken(@Query("input") UpdateFcmTokenRequest updateFcmTokenRequest, Continuation<? super Unit> continuation);

}
