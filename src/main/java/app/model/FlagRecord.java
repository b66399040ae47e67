/*
 * Record that adds only a selected flag to the shared record fields.
 */
package app.model;

public final class FlagRecord extends RecordBase {
    public boolean selected;

}
