package app.submit.ui;

import al.UnitValue;

import android.os.Build;

import j2.MutableState;

import pl.Function0;

import u.CameraSetupParams;

import w.CameraProperties;

import x.DynamicRangeSet;

import ak.Checks;

public final class DynamicRangeAction implements Function0 {

    public final int kind;
    public final Object target;

    public DynamicRangeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

			case 0:
				((MutableState) target).setValue(Boolean.TRUE);
				return UnitValue.INSTANCE;

			case 1:
				((Function0) target).invoke();
				// Kind 1 runs the callback and always reports true.
				return Boolean.TRUE;

			default:
				CameraSetupParams cameraSetupParams = (CameraSetupParams) target;
                // The dynamic range is read when invoked, not when this action is built.
                CameraProperties dynamicRange = (CameraProperties) cameraSetupParams.dynamicRange.getValue();
                DynamicRangeSet compat = DynamicRangeSet.from(dynamicRange);
				// Throws below API 33 before any conversion is attempted.
				Checks.require(
						"DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
				);
                Object profiles = compat.impl.toDynamicRangeProfiles();
                return profiles;
		}
    }
}
