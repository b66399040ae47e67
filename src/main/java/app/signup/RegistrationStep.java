/*
 * Lists the four registration steps in order from PERSONAL_INFO through WAITING, each with a fixed
 * title string; ordinal() gives 0 to 3 in that order.
 */
package app.signup;

public enum RegistrationStep {

    PERSONAL_INFO("\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),
    ATTACHMENTS("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0645\u062f\u0627\u0631\u06a9"),
    BRANCH_SELECTION("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0639\u0628"),
    WAITING("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc");

    public final String title;

    RegistrationStep(String title) {
        this.title = title;
    }

}
