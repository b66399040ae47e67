package app.auth2

import app.api.ApiService
import app.domain.result.RequestException
import app.domain.result.Result
import app.eta.logErrorMessage
import app.models.FetchAttachmentResponseModel
import app.models.GetOtpModel
import changepassword.model.ChangePasswordModel
import veldetra.app.data.remote.dto.request.login.FetchBranchesRequest
import veldetra.app.data.remote.dto.request.login.Geo
import veldetra.app.data.remote.dto.request.login.GetOtpRequestBody
import veldetra.app.data.remote.dto.request.login.ProgressRequestBody
import veldetra.app.data.remote.dto.request.login.UpdateFcmTokenRequest
import veldetra.app.data.remote.dto.request.login.UserJson
import veldetra.app.data.remote.dto.request.login.VerifyOtpRequestBody
import veldetra.app.data.remote.dto.request.login.VerifyUserNamePasswordRequest
import veldetra.app.data.remote.dto.request.login.toDomainModel
import veldetra.app.data.remote.dto.request.profile.changePassword.ChangePasswordRequestDto
import veldetra.app.data.remote.dto.request.profile.uploadPic.UploadPicRequestModel
import veldetra.app.data.remote.dto.response.home.profile.toDomainModel
import veldetra.app.data.remote.dto.response.login.toGetOtpModel
import veldetra.app.data.remote.dto.response.login.toVerifyOtpModel
import veldetra.app.data.remote.dto.response.profile.changePassword.toDomainModel
import consignment.HttpErrorLogger
import json.JsonConverter
import consignment.SentryReporter
import json.ErrorResponse
import app.network.NewAuthApis
import api.UserApi
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.network.SafeApiCall
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Implements ApiService by wrapping each UserApi call in the private safeApiCall, so every public
 * method returns a Result instead of throwing, except on coroutine cancellation.
 */
class AuthRepositoryImpl(
    private val authApis: UserApi,
    private val newApis: NewAuthApis,
    private val safeApiCall: SafeApiCall,
) : ApiService {

    /**
     * Backing flow returned by getFlow; the repository instance is also handed to each
     * PageLoadProgressTracker created in submitAttachments.
     */
    private val _state = MutableStateFlow(0)
    override fun getFlow(): MutableStateFlow<Int> = _state

    // Runs the call only when online and maps any failure to a RequestException.
    private inline fun <reified T> safeApiCall(call: () -> T): Result<T> {
        // Connectivity is checked before call runs, so when offline the request is never sent and
        // the caller gets the NetworkConnection error.
        if (!safeApiCall.networkMonitor.isConnected()) {
            "safeApiCall".logErrorMessage("API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }
        return try {
            val v = call()
            Result.Success(v)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every non-cancellation failure is reported first and then classified by
            // toRequestException, which needs the reified T for its 4xx branch.
            SentryReporter.report("API call failed with exception: ", e.message, "safeApiCall", e)
            Result.Error(e.toRequestException<T>())
        }
    }

    private inline fun <reified T> Exception.toRequestException(): RequestException {
        return when (this) {
            is HttpException -> {
                val code = code()
                // The body is read once into a string here; a missing response or error body
                // becomes an empty string.
                val errorBody = response()?.errorBody()?.string().orEmpty()
                // The error body is parsed separately in each branch.
                val parseErrorMessage = { JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message }
                // The exact 403 and 408 branches come before the 400..499 range, so they take
                // precedence. For example, 404 falls to the client-error range, 503 becomes
                // ServerError, and 302 reaches else as UnknownError.
                when (code) {
                    403 -> {
                        val msg = parseErrorMessage()
                        Sentry.captureMessage("$code : $msg", SentryLevel.ERROR)
                        // Only a 403 carries the server's message into the error, with an empty
                        // string when the body has none.
                        RequestException.RequestError.AuthenticationError(msg.orEmpty())
                    }

                    408 -> {
                        Sentry.captureMessage("$code : ${parseErrorMessage()}", SentryLevel.ERROR)
                        RequestException.RequestError.TimeOut
                    }

                    in 400..499 -> {
                        HttpErrorLogger.log(code, "HTTP Client Error: ", " - ", errorBody, "safeApiCall")
                        try {
                            JsonConverter().fromJson(T::class.java, errorBody)
                            Sentry.captureMessage("$code : ${parseErrorMessage()}", SentryLevel.ERROR)
                            RequestException.RequestError.UnknownError
                        } catch (ignored: Exception) {
                            Sentry.captureMessage("$code : ${parseErrorMessage()}", SentryLevel.ERROR)
                            RequestException.RequestError.ParseError
                        }
                    }

                    in 500..599 -> {
                        Sentry.captureMessage("$code : ${parseErrorMessage()}", SentryLevel.ERROR)
                        RequestException.RequestError.ServerError
                    }

                    else -> {
                        Sentry.captureMessage("$code : ${parseErrorMessage()}", SentryLevel.ERROR)
                        RequestException.RequestError.UnknownError
                    }
                }
            }

            is SocketTimeoutException -> RequestException.RequestError.TimeOut
            is IOException -> RequestException.RequestError.TimeOut
            else -> RequestException.RequestError.UnknownError
        }
    }

    override suspend fun getOtp(mobile: String): Result<GetOtpModel> =
        safeApiCall { authApis.sendOtp(GetOtpRequestBody(mobile)).toGetOtpModel() }

    override suspend fun verifyOtp(mobile: String, otp: String) =
        safeApiCall { authApis.verifyOtp(VerifyOtpRequestBody(mobile, otp)).toVerifyOtpModel() }

    override suspend fun refreshToken() =
        safeApiCall { authApis.refreshToken().toVerifyOtpModel() }

    override suspend fun updateFcmToken(token: String, deviceType: String) =
        safeApiCall { authApis.updateFcmToken(UpdateFcmTokenRequest(token, deviceType)) }

    /**
     * Coordinates are wrapped in Geo inside the request body. The mapped branch list comes back
     * through the same Result wrapper.
     */
    override suspend fun fetchBranches(lat: Double, lng: Double) =
        safeApiCall { authApis.fetchBranches(FetchBranchesRequest(Geo(lat, lng))).toDomainModel() }

    override suspend fun submitPersonalInfo(
        fName: String,
        lName: String,
        fatherName: String,
        nationalCode: String,
        birthDate: String,
        gender: String,
        inviteCode: String,
    ) = safeApiCall {
        // Fields are passed positionally, so the argument order here must match the order of
        // updateUser's parameters.
        authApis.updateUser(
            fName,
            lName,
            fatherName,
            nationalCode,
            birthDate,
            gender,
            inviteCode
        ).toDomainModel()
    }

    override suspend fun verifyUsernameAndPassword(userName: String, password: String) =
        safeApiCall {
            authApis.login(
                VerifyUserNamePasswordRequest(
                    UserJson(userName, password)
                )
            )
                .toVerifyOtpModel()
        }

    override suspend fun submitAttachments(
        identityCard: ByteArray,
        birthCertificate: ByteArray,
        confirmedCV: ByteArray,
        selfie: ByteArray,
    ): Result<FetchAttachmentResponseModel> {

        // The parts are built before safeApiCall runs, so they are assembled even when the
        // connectivity check later returns an error.
        val parts = mutableListOf<MultipartBody.Part>()
        // Advances only for non-empty attachments, which keeps the form indices contiguous.
        var index = 0
        // Progress map shared by all trackers of this upload and keyed by attachment index;
        // insertion order follows the index.
        val progressMap = linkedMapOf<Int, Long>()
        // The sum of all four sizes is the denominator every tracker receives. Empty arrays add
        // zero to it.
        val totalBytes =
            identityCard.size.toLong() + birthCertificate.size.toLong() + confirmedCV.size.toLong() + selfie.size.toLong()

        fun addAttachmentPart(typeCode: String, bytes: ByteArray) {
            // An empty array adds no parts and leaves index unchanged. If identityCard is empty,
            // birthCertificate is sent as attachments[0] with type "11".
            if (bytes.isEmpty()) return
            parts.add(
                MultipartBody.Part.createFormData(
                    "attachments[$index][type]", null, typeCode.toRequestBody()
                )
            )
            val progressRequestBody =
                ProgressRequestBody(
                    bytes,
                    "image/jpeg".toMediaType(),
                    PageLoadProgressTracker(progressMap, index, totalBytes, this)
                )
            parts.add(
                MultipartBody.Part.createFormData(
                    "attachments[$index][file]",
                    "doc_$typeCode.jpg",
                    progressRequestBody
                )
            )
            // Increments only after both the type part and the file part are added, so the two
            // parts of one attachment share an index.
            index++
        }

        // The calls run in a fixed order, so the indices follow this order among the non-empty
        // files.
        addAttachmentPart("10", identityCard)
        addAttachmentPart("11", birthCertificate)
        addAttachmentPart("12", confirmedCV)
        addAttachmentPart("13", selfie)

        return safeApiCall {
            authApis.uploadAttachment(parts).toDomainModel()
        }
    }

    override suspend fun applyToBranch(branchIds: List<Int>) =
        safeApiCall {
            authApis.applyToBranch(
                branchIds.mapIndexed { index, id ->
                    val key = "branch_ids[$index]"
                    key to id
                }.toMap()
            )
                .toDomainModel()
        }

    override suspend fun logOut() =
        safeApiCall { authApis.logout().toDomainModel() }

    override suspend fun updateProfilePicture(pic: String) =
        safeApiCall { authApis.updateProfilePic(UploadPicRequestModel(pic)).toDomainModel() }

    override suspend fun changePassword(
        oldPassword: String,
        password: String,
        confirmPassword: String,
    ): Result<ChangePasswordModel> =
        safeApiCall { authApis.changePassword(ChangePasswordRequestDto(oldPassword, password, confirmPassword)).toDomainModel() }
}
