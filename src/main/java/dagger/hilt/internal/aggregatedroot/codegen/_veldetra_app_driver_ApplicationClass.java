/*
 * Marker class whose AggregatedRoot annotation records ApplicationClass as the HiltAndroidApp
 * root, with SingletonComponent as its root component; Hilt's annotation processing reads this
 * metadata when it generates the components.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "veldetra.app.driver.ApplicationClass",
    originatingRoot = "veldetra.app.driver.ApplicationClass",
    originatingRootPackage = "veldetra.app.driver",
    originatingRootSimpleNames = "ApplicationClass",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "veldetra.app.driver",
    rootSimpleNames = "ApplicationClass",
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent"
)
public class _veldetra_app_driver_ApplicationClass {
}
