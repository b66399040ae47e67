/*
 * Result and message of an enable or disable request, printed as DisableEnableResponseModel.
 */
package app.model2

data class DisableEnableResponse2(val result:Boolean, val message:String){

    override fun toString(): String {
        return "DisableEnableResponseModel(result=$result, message=$message)"
    }


}
