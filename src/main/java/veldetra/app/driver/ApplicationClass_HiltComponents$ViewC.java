/*
 * Abstract view-scoped component type with no members beyond ViewComponent and GeneratedComponent.
 */
package veldetra.app.driver;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class ApplicationClass_HiltComponents$ViewC implements ViewComponent, GeneratedComponent
{
}
