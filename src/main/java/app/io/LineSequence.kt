/*
 * Reads a BufferedReader line by line as a lazy sequence. Every iterator shares the reader, so a
 * second iterator continues where the first one stopped.
 */
package app.io

import java.io.BufferedReader

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        val iterator =  object : Iterator<String> {
            var nextValue: String? = null
            var done = false

            override fun hasNext(): Boolean {
                // Reads one line ahead and caches it, and done stops further reads after the end
                // of the stream.
                if (nextValue == null && !done) {
                    nextValue = reader.readLine()
                    if (nextValue == null) done = true
                }
                return nextValue != null
            }

            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val answer = nextValue
                nextValue = null
                return answer!!
            }
        }

        return iterator
    }
}
