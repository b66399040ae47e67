package json

import com.google.gson.annotations.SerializedName

/** Error body of the backend: `{"error": {"code": ..., "message": "..."}}`. */
data class ErrorResponse(
    @SerializedName("error") val error: ErrorDetail? = null,
) {
    data class ErrorDetail(
        @SerializedName("code") val code: Int? = null,
        @SerializedName("message") val message: String? = null,
    )
}
