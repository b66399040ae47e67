/*
 * Represents the app's navigation flows, each identified by the route string given to the base
 * constructor. Each of the three subclasses exposes a shared instance with its own route. Its
 * equals checks only the type, so two objects of one subclass are equal even with different
 * routes. Consistent with that, hashCode is a fixed constant per subclass and toString returns the
 * class name.
 */
package app.nav;

public abstract class NavItemFlow {
    /**
     * Route string of the flow; no subclass includes it in equals or hashCode.
     */
    public final String route;

    public NavItemFlow(String route) {
        this.route = route;
    }

    public static final class ConsignmentsNavItemFlow extends NavItemFlow {
        public static final ConsignmentsNavItemFlow instance = new ConsignmentsNavItemFlow("consignments-navItem-screens");

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the type decides equality here; the route is not compared.
            if (!(other instanceof ConsignmentsNavItemFlow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 652113286;
        }

        @Override
        public String toString() {
            return "ConsignmentsNavItemFlow";
        }

        /**
         * Public, so callers can build objects with any route, and such an object still equals the
         * shared instance.
         */
        public ConsignmentsNavItemFlow(String route) {
            super(route);
        }
    }

    public static final class ProfileNavItemFlow extends NavItemFlow {
        public static final ProfileNavItemFlow instance = new ProfileNavItemFlow("profile-navItem-screens");

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileNavItemFlow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 882957955;
        }

        @Override
        public String toString() {
            return "ProfileNavItemFlow";
        }

        public ProfileNavItemFlow(String route) {
            super(route);
        }
    }

    public static final class ReportsNavItemFlow extends NavItemFlow {
        public static final ReportsNavItemFlow instance = new ReportsNavItemFlow("reports-navItem-screens");

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReportsNavItemFlow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2146939731;
        }

        @Override
        public String toString() {
            return "ReportsNavItemFlow";
        }

        public ReportsNavItemFlow(String route) {
            super(route);
        }
    }
}
