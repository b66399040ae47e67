/*
 * Filter choices, each with a fixed label string; Canceled's label is spelled "cancelled".
 */
package app.wallet.state;

public enum FilterStatus {
    All(""),
    Success("success"),
    Pending("pending"),
    Canceled("cancelled");

    public final String label;

    FilterStatus(String label) {
        this.label = label;
    }
}
