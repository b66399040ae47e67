/*
 * Defines navigation destinations as Route subclasses, each carrying its route string and exposing
 * one shared instance. Equality depends only on the subclass, not on the string, and hashCode
 * returns a per-class constant so equal objects hash alike. toString gives a display name that
 * differs from the route string.
 */
package app.nav.route;

public abstract class Route {
    /**
     * The navigation key; for example, LoginFlow.instance holds "login-flow-nested-graph".
     */
    public final String route;

    public Route(String route) {
        this.route = route;
    }

    public static final class LoginFlow extends Route {
		public static final LoginFlow instance = new LoginFlow(
				"login-flow-nested-graph"
		);

		/**
		 * Any two LoginFlow objects are equal, so new LoginFlow("x").equals(LoginFlow.instance) is
		 * true even though their routes differ.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof LoginFlow)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			// A fixed value, consistent with equals, which ignores the route string.
			return 290116111;
		}

		@Override
		public final String toString() {
			// Returns the class name, not the route string passed to the constructor.
			return "LoginFlow";
		}

		/**
		 * Public, so further instances can be made, though all of them compare equal to instance.
		 */
		public LoginFlow(String route) {
            super(route);
        }
    }

	public static final class PhoneNumberOtpScreen extends Route {
		public static final PhoneNumberOtpScreen instance = new PhoneNumberOtpScreen(
				"phoneNumberOTP-screen"
		);

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof PhoneNumberOtpScreen)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -866074104;
		}

		@Override
		public final String toString() {
			// Spelled with OTP in capitals, unlike the class name, and different from the route
			// "phoneNumberOTP-screen".
			return "PhoneNumberOTPScreen";
		}

		public PhoneNumberOtpScreen(String route) {
			super(route);
		}
	}

	public static final class PhoneNumberEntryScreen extends Route {
		public static final PhoneNumberEntryScreen instance = new PhoneNumberEntryScreen(
				"phoneNumberEntry-screen"
		);

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof PhoneNumberEntryScreen)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return -93360689;
		}

		@Override
		public final String toString() {
			return "PhoneNumberEntryScreen";
		}

		public PhoneNumberEntryScreen(String route) {
			super(route);
		}
	}


	public static final class SignUpScreen extends Route {
		public static final SignUpScreen instance = new SignUpScreen(
				"SignUp-screen"
		);

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof SignUpScreen)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 1295881964;
		}

		@Override
		public final String toString() {
			return "SignUpScreen";
		}

		public SignUpScreen(String route) {
			super(route);
		}
	}


	public static final class UserNameLoginScreen extends Route {
		public static final UserNameLoginScreen instance = new UserNameLoginScreen(
				"UserNameLoginScreen-screen"
		);

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UserNameLoginScreen)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			return 502831671;
		}

		@Override
		public final String toString() {
			return "UserNameLoginScreen";
		}

		public UserNameLoginScreen(String route) {
			super(route);
		}
	}

}
