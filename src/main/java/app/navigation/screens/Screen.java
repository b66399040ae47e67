/*
 * Names navigation screens by a route string; each screen type is a subclass, and ReportsScreen is
 * one shared instance whose route is "reports-screen".
 */
package app.navigation.screens;

public abstract class Screen {
   public final String route;

   public Screen(String route) {
      this.route = route;
   }

   public static final class ReportsScreen extends Screen {
      /**
       * Single shared instance; the static route below is read from it.
       */
      public static final Screen.ReportsScreen INSTANCE = new Screen.ReportsScreen("reports-screen");
      /** The route string, readable from Kotlin as a static member. */
      public static final String route = ((Screen) INSTANCE).route;

      public ReportsScreen(String route) {
         super(route);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // Any ReportsScreen equals any other, even one built with a different route through the
         // public constructor, so hashCode must return one fixed value to match.
         if (!(other instanceof Screen.ReportsScreen)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return 1494378671;
      }

      @Override
      public final String toString() {
         return "ReportsScreen";
      }
   }
}
