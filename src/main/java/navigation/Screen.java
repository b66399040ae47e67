/*
 * Defines navigation destinations as singleton subclasses, each passing its route string to the
 * shared base constructor. Each subclass exposes the route twice: through the inherited field and
 * through a static route copied from its INSTANCE, so Kotlin code can read it without an instance.
 * Equality is by type alone, so any two objects of one subclass are equal and share a fixed hash
 * code. toString gives a short screen name that differs from the route, which starts lower-case
 * and ends in -screen.
 */
package navigation;

public abstract class Screen {
    /**
     * Set once in the constructor and used as the navigation route string.
     */
    public final String route;

    public Screen(String route) {
        this.route = route;
    }

    public static final class ConsignmentsListScreen extends Screen {
        /**
         * INSTANCE must come before the static route below, since route copies from it; static
         * fields initialize in textual order, so swapping them would read a null INSTANCE and
         * throw.
         */
        public static final Screen.ConsignmentsListScreen INSTANCE = new Screen.ConsignmentsListScreen("consignmentsList-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((Screen) INSTANCE).route;

        public ConsignmentsListScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Screen.ConsignmentsListScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed, so it stays consistent with equals, which treats every ConsignmentsListScreen
            // as equal.
            return -323407982;
        }

        @Override
        public final String toString() {
            // Not the route: this prints ConsignmentsList, while navigation uses
            // consignmentsList-screen.
            return "ConsignmentsList";
        }
    }

    public static final class ConsignmentDetailScreen extends Screen {
        /**
         * Same ordering rule as ConsignmentsListScreen: INSTANCE first, then the static route
         * copied from it.
         */
        public static final Screen.ConsignmentDetailScreen INSTANCE = new Screen.ConsignmentDetailScreen("consignmentDetail-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((Screen) INSTANCE).route;

        public ConsignmentDetailScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Screen.ConsignmentDetailScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1537082544;
        }

        @Override
        public final String toString() {
            return "ConsignmentDetail";
        }
    }

    public static final class SubmitNotDeliveryScreen extends Screen {
        public static final Screen.SubmitNotDeliveryScreen INSTANCE = new Screen.SubmitNotDeliveryScreen("submitNotDelivery-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((Screen) INSTANCE).route;

        public SubmitNotDeliveryScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Screen.SubmitNotDeliveryScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1371787631;
        }

        @Override
        public final String toString() {
            return "SubmitNotDelivery";
        }
    }

    public static final class CustomerOtpScreen extends Screen {
        public static final Screen.CustomerOtpScreen INSTANCE = new Screen.CustomerOtpScreen("customerOtp-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((Screen) INSTANCE).route;

        public CustomerOtpScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Screen.CustomerOtpScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -163745329;
        }

        @Override
        public final String toString() {
            return "CustomerOtp";
        }
    }
}
