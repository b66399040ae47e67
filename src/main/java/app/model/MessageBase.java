/*
 * Root of the message types; gives each one a mutable int tag that is 0 until set.
 */
package app.model;

public abstract class MessageBase {

    public int tag;
}
