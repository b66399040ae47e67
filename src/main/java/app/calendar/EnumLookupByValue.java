/*
 * Reads a month number from a shared state and scans PersianMonth in declaration order to find the
 * matching label.
 */
package app.calendar;

import app.month.PersianMonth;

import androidx.compose.runtime.MutableState;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

public final class EnumLookupByValue implements Function0 {
    public final MutableState valueState;

    public EnumLookupByValue(MutableState valueState) {
        this.valueState = valueState;
    }

    // Returns the label of the month whose number equals the state's value.
    @Override
    public final Object invoke() {
        PersianMonth month;
        PersianMonth[] values = PersianMonth.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                month = values[i];
                // The state is read again on every pass, and the first matching constant in
                // declaration order wins.
                if (month.monthNumber == ((Number) this.valueState.getValue()).intValue()) {
                    break;
                }
                i++;
            } else {
                // A number that no PersianMonth carries ends the scan with this exception instead
                // of a null label.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        return month.label;
    }
}
