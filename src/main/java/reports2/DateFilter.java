/*
 * Models the active quick date filter as one of three singleton subclasses: Today, Yesterday or
 * None. Equality is by type, so any two instances of one subclass are equal and return the same
 * fixed hash code, and toString returns the plain filter name. ReportsStateProvider picks a filter
 * by comparing a selected range with today's range and then yesterday's, and falls back to None.
 */
package reports2;

public abstract class DateFilter {

    public static final class TodayFilter extends DateFilter {
        public static final TodayFilter INSTANCE = new TodayFilter();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TodayFilter)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Fixed, so it agrees with equals, which treats every TodayFilter as equal.
            return -1918140971;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Today";
        }
    }

    public static final class YesterdayFilter extends DateFilter {
        public static final YesterdayFilter INSTANCE = new YesterdayFilter();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof YesterdayFilter)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -1125252586;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Yesterday";
        }
    }

    /**
     * Chosen by ReportsStateProvider when a range matches neither today nor yesterday.
     */
    public static final class NoneFilter extends DateFilter {
        public static final NoneFilter INSTANCE = new NoneFilter();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneFilter)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -1031885276;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "None";
        }
    }
}
