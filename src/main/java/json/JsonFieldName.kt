package json

/** The JSON name of a field: the DTOs' name for Gson's SerializedName. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
