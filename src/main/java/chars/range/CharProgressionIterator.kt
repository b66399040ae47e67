/*
 * Yields chars from start toward end by step, stopping after the one equal to end; if step points
 * away from end, more starts false and next throws at once.
 */
package chars.range

class CharProgressionIterator(
    start: Char,
    end: Char,
    val step: Int,
) : Iterator<Char> {
    val end: Int = end.code
    var more: Boolean
    var nextValue: Int
    init {
        more = if (step > 0) (start.compareTo(end) <= 0) else (start.compareTo(end) >= 0)
        nextValue = if (more) start.code else end.code
    }
    override fun hasNext() = more
    override fun next(): Char {
        var value = nextValue
        // Example: 'a' to 'c' with step 1 returns a, b, then c, and returning c clears more.
        if(value == end) {
            if(!more) throw NoSuchElementException()
            more = false
        } else {
            nextValue = nextValue + step
        }
        return value.toChar()
    }
}
