/*
 * Holds a shared default index, which is zero.
 */
package app.wallet.state;

public final class UiConstants {
    public static final int DEFAULT_INDEX = 0;
}
