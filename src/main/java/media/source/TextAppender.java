/*
 * String helpers: appendLong puts the number after the text ("id", 7 gives "id7");
 * appendBooleanChar appends to the caller's builder, changing it.
 */
package media.source;

public final class TextAppender {
    public final static String appendLong(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    public final static String appendBooleanChar(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }
}
