/*
 * Composable that plays a looping Lottie animation from a raw resource id, with its speed scaled
 * by the system animator setting. It records which parameters changed in a bit mask and skips its
 * body when nothing changed. Otherwise it loads the composition, drives a progress state and draws
 * it. It then registers LottieAnimationDefaultLambda as the block that re-runs it. Bit 2 of i3
 * requests the default modifier.
 */
package app.ui.components;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

public final class LottieAnimationKt {
    public static final void LottieAnimation(int i, Modifier modifier, Composer composeCompanion, int i2, int i3) {
        Modifier modifier2;
        int i4;
        Composer restartGroup = composeCompanion.startRestartGroup(-36198123);
        // The slot for i holds 4 if i differs from the last composition and 2 if not, merged into
        // the caller's flags i2.
        int i5 = (restartGroup.changed(i) ? 4 : 2) | i2;
        // When the default is requested, 48 marks the modifier as static, so it never counts as
        // changed; otherwise 32 means changed and 16 means unchanged.
        if ((i3 & 2) != 0) {
            i4 = i5 | 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i4 = i5 | (restartGroup.changed(modifier) ? 32 : 16);
        }
        // Mask 19 checks bit 0 plus the "unchanged" bits of both slots. With i unchanged (2), the
        // modifier unchanged (16) and bit 0 clear, the result is 18 and the body may be skipped.
        if (restartGroup.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            if ((i3 & 2) != 0) {
                // The default is computed only in the executing branch; a skipped call keeps the
                // passed value.
                modifier2 = Sizes.sizeDp(Modifier.Companion, 3.0f, 3.0f);
            }
            Object obj = Composer.Companion.getEmpty();
            Object rememberedValue = restartGroup.rememberedValue();
            // The empty sentinel means the slot holds nothing yet, so each state is created on the
            // first composition only. The two remember reads must keep this order to match their
            // slots.
            if (rememberedValue == obj) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedValue);
            }
            final State mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = restartGroup.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedValue2);
            }
            final State mutableState2 = (MutableState) rememberedValue2;
            LottieCompositionSpec rawRes = LottieSpecs.rawResSpec(i);
            // Loads (and caches) the composition; a new resource id starts a new load.
            LottieCompositionResult lottieCompositionResult = RememberLottieCompositionKt.rememberLottieComposition(rawRes, null, null, null, "__LottieInternalDefaultCacheKey__", null, restartGroup, 0, 46);
            ProvidableCompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            LottieComposition lottieComposition = (LottieComposition) lottieCompositionResult.getValue();
            Boolean isPlaying = (Boolean) mutableState.getValue();
            boolean booleanValue = isPlaying;
            final float floatValue = ((Number) mutableState2.getValue()).floatValue();
            // A NaN or infinite speed is rejected with IllegalArgumentException before the
            // division.
            if (Float.isInfinite(floatValue) || Float.isNaN(floatValue)) {
                throw new IllegalArgumentException(("Speed must be a finite number. It is " + floatValue + ".").toString());
            }
            // consume reads the current LocalContext value, which is cast to Context to reach its
            // content resolver.
            Object consume = restartGroup.consume(compositionLocal);
            // Speed is scaled by the system animator duration scale.
            float speed = floatValue / Settings.Global.getFloat(((Context) consume).getContentResolver(), "animator_duration_scale", 1.0f);
            // For example, speed 1.0 with a scale of 2.0 gives 0.5. The animation repeats forever
            // and restarts when the composition, the playing flag or the scaled speed changes.
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(lottieComposition, booleanValue, true, false, null, speed, Integer.MAX_VALUE, LottieCancellationBehavior.Immediately, false, false, restartGroup, 0, 0);
            // (i4 << 3) & 896 moves the modifier's bits 4–6 into bits 7–9, the slot of the library
            // call's third parameter. For example, an unchanged modifier's 16 becomes 128.
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(lottieComposition, progress.getProgress(), modifier2, false, false, false, false, RenderMode.AUTOMATIC, false, null, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), true, false, AsyncUpdates.AUTOMATIC, restartGroup, (i4 << 3) & 896, 0, 32760);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart block. Otherwise the lambda
        // re-invokes this method with the resolved modifier and the original i2 and i3.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LottieAnimationDefaultLambda(i, modifier2, i2, i3));
        }
    }

}
