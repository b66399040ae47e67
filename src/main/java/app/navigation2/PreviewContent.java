/*
 * Restartable composable block that draws an icon in the app's icon style.
 */
package app.navigation2;

import app.ui.components.IconKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.ColorKt;

/**
 * Draws the app icon (Icons.Filled.Lock) with the shared icon tint.
 */
public final class PreviewContent implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // Değişiklik yoksa grup atlanır.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconKt.AppIcon(null, LockKt.getLock(Icons.Filled.INSTANCE), ColorKt.iconTint, composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
