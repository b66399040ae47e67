package json

import com.google.gson.Gson

/** Parses a JSON text (an error body, most often) into the given class with Gson. */
class JsonConverter {
    fun <T> fromJson(classOfT: Class<T>, json: String): T = Gson().fromJson(json, classOfT)

    /** An error body that is empty or not JSON (a gateway's HTML page) reads as one without a message. */
    @JvmName("fromJsonErrorResponse")
    fun fromJson(classOfT: Class<ErrorResponse>, json: String): ErrorResponse =
        runCatching { Gson().fromJson(json, classOfT) }.getOrNull() ?: ErrorResponse()
}
