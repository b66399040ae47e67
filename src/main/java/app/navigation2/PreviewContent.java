package app.navigation2;

import app.ui.components.IconKt;

import c2.t_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.ColorKt;

/**
 * Draws the app icon from t_2.a() with the shared icon tint.
 */
public final class PreviewContent implements Function2<j_2, Integer, Unit> {
    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        int changed = num.intValue();
        // Değişiklik yoksa grup atlanır.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            IconKt.AppIcon(null, t_2.a(), ColorKt.iconTint, composer, 384, 1);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
