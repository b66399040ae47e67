/*
 * Gson shape of one message entry: a numeric id plus date, from, title and color, all kept as
 * unparsed strings.
 */
package veldetra.app.data.remote.dto.response.profile.fetchMessages

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String
)
