/*
 * Pickup request body that lists package strings under the JSON key package.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import json.JsonFieldName

data class AwbRequestDtoModel(
    @JsonFieldName("package")
    val packageList:List<String>
){
    /**
     * Builds the text by hand from the list's own toString, since this class does not extend
     * JsonToStringBase.
     */
    override fun toString(): String {
        return "AwbRequestDtoModel(packageList=$packageList)"
    }
}
