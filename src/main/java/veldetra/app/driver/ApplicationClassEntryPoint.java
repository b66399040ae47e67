/*
 * Hilt entry point installed in the singleton component that lets ApplicationClass have its fields
 * injected; BaseHiltApplication.onCreate casts the component to this type to call it.
 */
package veldetra.app.driver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ApplicationClass.class)
@GeneratedEntryPoint
public interface ApplicationClassEntryPoint
{
    void injectApplicationClass(ApplicationClass applicationClass);
}
