/*
 * Holds a message and a result flag that are compared by value.
 */
package pickup

class PickupResponseModel(
    val message: String,
    val result: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupResponseModel) return false
        return message == other.message &&
                result == other.result
    }

    /**
     * Combines both fields with the usual 31 multiplier, matching equals so that equal models hash
     * alike.
     */
    override fun hashCode(): Int {
        var result1 = message.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "PickupResponseModel(message=$message, result=$result)"
    }
}
