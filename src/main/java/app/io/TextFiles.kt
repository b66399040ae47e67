/*
 * Reads everything left in a BufferedReader into one String by copying it through a StringWriter.
 */
package app.io

import java.io.BufferedReader
import java.io.StringWriter

public object TextFiles {

    public const val NO_OFFSET: Int = 0

    public fun readText(reader: BufferedReader): String {
        val sb = StringWriter()
        reader.copyTo(sb)       // buffersize is default

        return sb.toString()
    }

}
