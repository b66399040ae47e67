/*
 * Inclusive char range whose equality and hash treat every empty range (first after last) as one
 * value, so EMPTY equals any other empty range.
 */
package chars.range

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    companion object { val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar()) }
    override fun equals(other: Any?) : Boolean {
return if (other is CharRange) {
            if(first.compareTo(last) > 0 && other.first.compareTo(other.last) > 0) {
                return true
            }
            first == other.first && last == other.last
        } else {
            false
        }
    }
    /**
     * Empty ranges all hash to -1 to match equals; otherwise 'a'..'c' gives 31*97+99 = 3106.
     */
    override fun hashCode() : Int {
        if(first.compareTo(last) > 0) {
            return -1
        }
        return 31 * first.code + last.code
    }
    override fun toString() = "$first..$last"
}
