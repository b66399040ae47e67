package veldetra.app.driver;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Hilt root of the app; BaseHiltApplication (its generated base) builds the singleton component
 * and injects it in onCreate.
 */
@HiltAndroidApp
public class ApplicationClass extends BaseHiltApplication
{
}
