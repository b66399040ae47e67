/*
 * Base class whose toString renders the runtime subclass as Gson JSON.
 */
package app.json

import com.google.gson.Gson

open class JsonToStringBase {
    final override fun toString(): String = Gson().toJson(this, javaClass)
}
