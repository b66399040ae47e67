/*
 * Abstract view-scoped component for views tied to a fragment, with no members beyond its two
 * interfaces.
 */
package veldetra.app.driver;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class ApplicationClass_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent
{
}
