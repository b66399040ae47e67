/*
 * A no-argument callback whose kind chooses what to do with target: run a thunk, clear a boolean
 * state, report the best text block score, read a composer value, or assemble a
 * CombinedDeviceSetup for one camera. The last case gathers up to two device-setup sources and
 * combines them in order. The first is a class named in the app manifest, and the second comes
 * from the platform on newer API levels.
 */
package app.submit.ui;

import a3.CollectionHelpers;

import al.UnitValue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;

import app.auth.otp.ThunkFunction;

import j2.Composer;
import j2.MutableState;

import java.util.ArrayList;

import pl.Function0;

import text.style.TextBlock;
import text.style.TextBlockList;

import u.CameraSetupParams;

import x0.CombinedDeviceSetup;
import x0.DeviceSetupProvider;
import x0.PlatformDeviceSetupProvider;

public final class CameraActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public CameraActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

			case 0:
				((ThunkFunction) target).invoke();
				return UnitValue.INSTANCE;

			case 1:
				((MutableState) target).setValue(Boolean.FALSE);
				return UnitValue.INSTANCE;

			case 2:

				// Finds the highest-scoring block. Strict less-than keeps the first of equal
				// scores, so scores 0.4, 0.9, 0.9 select index 1. An empty list yields 0.0.
				ArrayList blocks = ((TextBlockList) target).blocks;
				TextBlock maxByOrNull = null;
				if (!blocks.isEmpty()) {
					maxByOrNull = (TextBlock) blocks.get(0);
                    float maxScore = maxByOrNull.content.metrics.getScore();
					int lastIndex = CollectionHelpers.lastIndex(blocks);

					if (1 <= lastIndex) {
						int i = 1;
						while (true) {
							TextBlock next = (TextBlock) blocks.get(i);
                            float score = next.content.metrics.getScore();
							if (Float.compare(maxScore, score) < 0) {
								maxByOrNull = next;
								maxScore = score;
							}
							if (i == lastIndex) {
								break;
							}
							i++;
						}
					}
				}
				float threshold = 0.0f;
				TextBlock maxByOrNull2 = maxByOrNull;
                if (maxByOrNull2 == null)
					return threshold;
                return maxByOrNull2.content.metrics.getScore();

			case 3:
				return ((Composer) target).readValue();

			default:
				CameraSetupParams cameraSetupParams = (CameraSetupParams) target;
                Context context = cameraSetupParams.context;
                int apiLevel = Build.VERSION.SDK_INT;
                PlatformDeviceSetupProvider apiCompat = null;
                // The platform provider is built only on API 35 or higher; below that, apiCompat
                // stays null and is skipped.
                if (apiLevel >= 35) {
                    apiCompat = new PlatformDeviceSetupProvider(context);
                }
                PackageInfo packageInfo = null;
                DeviceSetupProvider playServicesCompat = null;
                try {
                    // Flag 128 is GET_META_DATA, which is needed so each service's metaData bundle
                    // is filled in. A NameNotFoundException leaves packageInfo null, and no
                    // manifest provider is used.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128 | PackageManager.GET_SERVICES);
				} catch (PackageManager.NameNotFoundException unused) {
				}

				if (packageInfo != null) {
					ServiceInfo[] services = packageInfo.services;
                    if (services != null) {
						String implProviderClassName = null;
                        for (ServiceInfo serviceInfo : services) {
							BaseBundle bundle = serviceInfo.metaData;
							if (bundle != null) {
								String className = bundle.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                if (className != null) {
                                    // At most one service may name a provider class; a second one
                                    // aborts with IllegalStateException.
                                    if (implProviderClassName != null) {
                                        throw new IllegalStateException("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
									} else {
										implProviderClassName = className;
									}
                                }
							}
						}
						if (implProviderClassName != null) {
							try {
								// The named class needs a public constructor taking a Context. Any
								// reflection failure, including a wrong type at the cast, is
								// wrapped in IllegalStateException.
								DeviceSetupProvider newInstance = (DeviceSetupProvider) Class.forName(implProviderClassName).getConstructor(Context.class).newInstance(context);
								playServicesCompat = newInstance;
							} catch (Exception e) {
								throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
							}
						}
					}
				}

				String cameraId = cameraSetupParams.cameraId;

				ArrayList list = new ArrayList();
				if (playServicesCompat != null)
					list.add(playServicesCompat.getDeviceSetup(cameraId));

				// A platform provider that throws UnsupportedOperationException is left out rather
				// than failing the whole setup. If neither source remains, the combined setup gets
				// an empty list.
				if (apiCompat != null) {
					try {
						list.add(apiCompat.getDeviceSetup(cameraId));
					} catch (UnsupportedOperationException unused2) {
					}
				}
				return new CombinedDeviceSetup(list);
		}
    }
}
