/*
 * Defines navigation destinations as a base class holding a route string plus six singleton
 * subclasses, one per screen. Each subclass exposes INSTANCE and a static copy of its route,
 * equals any instance of its own class, and reports a fixed hash code and its simple name as text.
 */
package app.navigation;

public abstract class ScreenRoute {
    /**
     * Set once by the constructor; each subclass's INSTANCE passes its literal route, e.g.
     * "wallet-screen".
     */
    public final String route;

    public ScreenRoute(String route) {
        this.route = route;
    }

    /**
     * Route "account-screen".
     */
    public static final class AccountScreen extends ScreenRoute {
        /**
         * INSTANCE is declared before route, so it is built first; swapping them would make
         * route's initializer read a null INSTANCE and fail class initialization.
         */
        public static final AccountScreen INSTANCE = new AccountScreen("account-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            // Identity is a shortcut; otherwise any AccountScreen matches whatever its route,
            // since the constructor is public.
            if (this == obj) {
                return true;
            }
            return obj instanceof AccountScreen;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats all instances of
            // the class as equal.
            return 265686089;
        }

        @Override
        public final String toString() {
            // Returns the simple class name, not the route.
            return "AccountScreen";
        }

        public AccountScreen(String route) {
            super(route);
        }
    }

    /**
     * Route "profile-screen"; same singleton pattern as AccountScreen.
     */
    public static final class ProfileScreen extends ScreenRoute {
        public static final ProfileScreen INSTANCE = new ProfileScreen("profile-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Matches by class alone, so new ProfileScreen("x") equals INSTANCE.
            return obj instanceof ProfileScreen;
        }

        @Override
        public final int hashCode() {
            return 77233861;
        }

        @Override
        public final String toString() {
            return "ProfileScreen";
        }

        public ProfileScreen(String route) {
            super(route);
        }
    }

    /**
     * Route "changePassword-screen", the only route here in mixed case; same singleton pattern.
     */
    public static final class ChangePasswordScreen extends ScreenRoute {
        public static final ChangePasswordScreen INSTANCE = new ChangePasswordScreen("changePassword-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ChangePasswordScreen;
        }

        @Override
        public final int hashCode() {
            return 1751199079;
        }

        @Override
        public final String toString() {
            return "ChangePasswordScreen";
        }

        public ChangePasswordScreen(String route) {
            super(route);
        }
    }

    /**
     * Route "customer-support-screen"; same singleton pattern.
     */
    public static final class CustomerSupportScreen extends ScreenRoute {
        public static final CustomerSupportScreen INSTANCE = new CustomerSupportScreen("customer-support-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CustomerSupportScreen;
        }

        @Override
        public final int hashCode() {
            return 823875885;
        }

        @Override
        public final String toString() {
            return "CustomerSupportScreen";
        }

        public CustomerSupportScreen(String route) {
            super(route);
        }
    }

    /**
     * Route "messages-screen"; same singleton pattern.
     */
    public static final class MessagesScreen extends ScreenRoute {
        public static final MessagesScreen INSTANCE = new MessagesScreen("messages-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof MessagesScreen;
        }

        @Override
        public final int hashCode() {
            return 1944257416;
        }

        @Override
        public final String toString() {
            return "MessagesScreen";
        }

        public MessagesScreen(String route) {
            super(route);
        }
    }

    /**
     * Route "wallet-screen"; same singleton pattern.
     */
    public static final class WalletScreen extends ScreenRoute {
        public static final WalletScreen INSTANCE = new WalletScreen("wallet-screen");
        /** The route string, readable from Kotlin as a static member. */
        public static final String route = ((ScreenRoute) INSTANCE).route;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof WalletScreen;
        }

        @Override
        public final int hashCode() {
            return 1154010229;
        }

        @Override
        public final String toString() {
            return "WalletScreen";
        }

        public WalletScreen(String route) {
            super(route);
        }
    }
}
