package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import com.google.gson.annotations.SerializedName

data class AwbRequestDtoModel(
    @SerializedName("package")
    val packageList:List<String>
){
    /**
     * Written by hand because this class does not extend JsonToStringBase.
     */
    override fun toString(): String {
        return "AwbRequestDtoModel(packageList=$packageList)"
    }
}
