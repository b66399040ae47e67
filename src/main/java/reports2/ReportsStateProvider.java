/*
 * Derives report values by kind from a held target: kind 0 maps a selected date pair to a
 * DateFilter, kind 1 tells whether a numeric State is above zero, and other kinds read the item
 * list from a listing state's lazy content.
 */
package reports2;

import kotlin.Lazy;
import kotlin.Pair;

import dates.DateRanges;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import listing.ListingState;

import androidx.compose.runtime.State;

public final class ReportsStateProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ReportsStateProvider(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Pair range = (Pair) this.target;
                // Today is tested before yesterday; a pair equal to neither range maps to
                // NoneFilter.
                return DateRanges.sameRange(range, DateRanges.today()) ? DateFilter.TodayFilter.INSTANCE : DateRanges.sameRange(range, DateRanges.yesterday()) ? DateFilter.YesterdayFilter.INSTANCE : DateFilter.NoneFilter.INSTANCE;
            }
            case 1:
                // Example: a value of 0.0 gives false, and 0.5 gives true.
                return ((Number) ((State) this.target).getValue()).floatValue() > 0.0F;
            default: {
                Pair pair = (Pair) ((Lazy) ((ListingState) this.target).content).getValue();
                List list;
                if (pair != null) {
                    list = (List) pair.first;
                    if (list != null) {
                        return list;
                    }
                }
                // A null pair or a null first element yields a new empty list instead of null.
                list = new ArrayList<>();
                return list;
            }
        }
    }
}
