/*
 * Gson request body that asks for branches near one point, sent under geo.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class FetchBranchesRequest(
    @SerializedName("geo")
    val geo: Geo
)
