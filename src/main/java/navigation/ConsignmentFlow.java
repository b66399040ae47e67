/*
 * Holds consignment flow kinds; CreateConsignmentFlow is a singleton whose instances all compare
 * equal, share one fixed hash code and print as its name.
 */
package navigation;

public abstract class ConsignmentFlow {

    public static final class CreateConsignmentFlow extends ConsignmentFlow {
        public static final ConsignmentFlow.CreateConsignmentFlow INSTANCE = new ConsignmentFlow.CreateConsignmentFlow();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConsignmentFlow.CreateConsignmentFlow)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, so it stays consistent with equals, which treats every
            // CreateConsignmentFlow as equal.
            return -1599070908;
        }

        @Override
        public final String toString() {
            return "CreateConsignmentFlow";
        }
    }
}
