package json

import com.google.gson.Gson

/** Parses a JSON text (an error body, most often) into the given class with Gson. */
class JsonConverter {
    fun <T> fromJson(classOfT: Class<T>, json: String): T = Gson().fromJson(json, classOfT)
}
