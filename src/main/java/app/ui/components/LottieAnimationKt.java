package app.ui.components;

import android.content.Context;
import android.graphics.Matrix;
import android.provider.Settings;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.di2.BuilderPreconditions;

import dm.SnapshotStateKt;

import el.CoroutineContext;

import j2.Composer;
import j2.ComposerImpl;
import j2.EffectsKt;
import j2.LaunchedEffectImpl;
import j2.MutableState;
import j2.ProvidableCompositionLocal;
import j2.RecomposeScopeImpl;
import j2.State;

import lf.LottieComposition;
import lf.LottieCompositionCache;

import pf.LottieAnimatable;
import pf.LottieAnimatableImpl;
import pf.LottieAnimationEffect;
import pf.LottieAnimationRunner;
import pf.LottieCancellationBehavior;
import pf.LottieCompositionCacheKt;
import pf.LottieCompositionResult;
import pf.LottieCompositionSpec;
import pf.LottieComposableKt;
import pf.LottieLoader;

import zf.MatrixHolder;

import java.util.Arrays;

public final class LottieAnimationKt {
    /**
     * Plays raw resource i. Bit 2 of i3 means the modifier was left at its default.
     */
    public static final void LottieAnimation(int i, Modifier modifier, Composer composeCompanion, int i2, int i3) {
        Modifier modifier2;
        int i4;
        ComposerImpl restartGroup = composeCompanion.startRestartGroup(-36198123);
        // Parameter i uses the low flag bits: 4 when it changed, 2 when it is the same.
        int i5 = (restartGroup.changed(i) ? 4 : 2) | i2;
        if ((i3 & 2) != 0) {
            // 48 includes bit 16, so the skip test below treats a defaulted modifier as unchanged.
            i4 = i5 | 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i4 = i5 | (restartGroup.changed(modifier) ? 32 : 16);
        }
        // Mask 19 keeps bit 0 and the "same" bits of both parameters (2 and 16). Only a result of
        // 18 allows skipping. For example, i and modifier both unchanged with no forced bit gives
        // 2 | 16 = 18.
        if (restartGroup.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
            if ((i3 & 2) != 0) {
                // The default is substituted only after the skip test, so the restart block at the
                // end receives this modifier.
                modifier2 = BuilderPreconditions.withSize(LayoutModifiers.Default, 3.0f, 3.0f);
            }
            Object obj = Composer.Companion.Empty;
            // Remembered slots are read in call order. Reordering these reads, or making one
            // conditional, makes later reads return another slot's value.
            Object rememberedValue = restartGroup.rememberedValue();
            if (rememberedValue == obj) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            final State mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = restartGroup.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f));
                restartGroup.updateRememberedValue(rememberedValue2);
            }
            final State mutableState2 = (MutableState) rememberedValue2;
            LottieCompositionSpec.RawRes rawRes = new LottieCompositionSpec.RawRes(i);
            restartGroup.startReplaceableGroup(-1248473602);
            LottieLoader iterator = new LottieLoader(3, null);
            ProvidableCompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) restartGroup.consume(compositionLocal);
            restartGroup.startReplaceableGroup(1388713953);
            boolean changed = restartGroup.changed(rawRes);
            Object rememberedValue3 = restartGroup.rememberedValue();
            // A new resource discards the previous result, so a composition loaded for one id is
            // not shown for another.
            if (changed || rememberedValue3 == obj) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(new LottieCompositionResult());
                restartGroup.updateRememberedValue(rememberedValue3);
            }
            final MutableState mutableState3 = (MutableState) rememberedValue3;
            restartGroup.end(false);
            restartGroup.startReplaceableGroup(1388714244);
            // The non-short-circuit | calls changed() for both keys, so each key keeps its slot.
            boolean changed2 = restartGroup.changed(rawRes) | restartGroup.changed("__LottieInternalDefaultCacheKey__");
            Object rememberedValue4 = restartGroup.rememberedValue();
            if (changed2 || rememberedValue4 == obj) {
                rememberedValue4 = LottieCompositionCacheKt.cacheLottieComposition(context, rawRes, "__LottieInternalDefaultCacheKey__", true);
                restartGroup.updateRememberedValue(rememberedValue4);
            }
            final LottieCompositionCache lottieCompositionCache = (LottieCompositionCache) rememberedValue4;
            restartGroup.end(false);
            // Loading restarts when rawRes changes. The cache key is a constant.
            EffectsKt.LaunchedEffect(rawRes, "__LottieInternalDefaultCacheKey__", new LottieAnimationEffect(iterator, context, rawRes, mutableState3, null), restartGroup);
            LottieCompositionResult lottieCompositionResult = (LottieCompositionResult) mutableState3.getValue();
            restartGroup.end(false);
            LottieComposition lottieComposition = (LottieComposition) lottieCompositionResult.getValue();
            Boolean isPlaying = (Boolean) mutableState.getValue();
            boolean booleanValue = isPlaying;
            final float floatValue = ((Number) mutableState2.getValue()).floatValue();
            restartGroup.startReplaceableGroup(683659508);
            // A non-finite speed throws IllegalArgumentException. The remembered speed is 1.0f, so
            // the shown paths pass this check.
            if (Float.isInfinite(floatValue) || Float.isNaN(floatValue)) {
                throw new IllegalArgumentException(("Speed must be a finite number. It is " + floatValue + ".").toString());
            }
            restartGroup.startReplaceableGroup(2024497114);
            restartGroup.startReplaceableGroup(-610207850);
            Object lottieAnimatableImpl = restartGroup.rememberedValue();
            if (lottieAnimatableImpl == obj) {
                lottieAnimatableImpl = new LottieAnimatableImpl();
                restartGroup.updateRememberedValue(lottieAnimatableImpl);
            }
            LottieAnimatable lottieAnimatableImpl2 = (LottieAnimatable) lottieAnimatableImpl;
            restartGroup.end(false);
            restartGroup.end(false);
            restartGroup.startReplaceableGroup(-180606964);
            Object obj2 = restartGroup.rememberedValue();
            if (obj2 == obj) {
                obj2 = SnapshotStateKt.mutableStateOf(isPlaying);
                restartGroup.updateRememberedValue(obj2);
            }
            MutableState mutableState4 = (MutableState) obj2;
            restartGroup.end(false);
            restartGroup.startReplaceableGroup(-180606834);
            // A change in any of these five keys restarts the runner. keys[2] is always null and
            // keys[4] is always Integer.MAX_VALUE.
            Object[] keys = new Object[5];
            keys[0] = lottieComposition;
            keys[1] = isPlaying;
            keys[2] = null;
            Object consume = restartGroup.consume(compositionLocal);
            Matrix matrix = MatrixHolder.Identity;
            // Speed is scaled by the system animator duration scale.
            float speed = floatValue / Settings.Global.getFloat(((Context) consume).getContentResolver(), "animator_duration_scale", 1.0f);
            restartGroup.end(false);
            // For example, speed 1.0 with a scale of 2.0 gives 0.5. The scaled value is a key, so
            // a different scale read on recomposition restarts the runner.
            keys[3] = speed;
            keys[4] = Integer.MAX_VALUE;
            // Built on every pass, but installed only when a key changed or no effect is stored
            // yet.
            LottieAnimationRunner lottieAnimationRunner = new LottieAnimationRunner(booleanValue, lottieAnimatableImpl2, lottieComposition, speed, LottieCancellationBehavior.Immediately, mutableState4, null);
            CoroutineContext coroutineContext = restartGroup.coroutineContext;
            Object[] copiedKeys = Arrays.copyOf(keys, 5);
            boolean keysChanged = false;
            // |= is used instead of a short-circuit so changed() runs for every key. Stopping
            // early would misalign the slots read after it.
            for (Object key : copiedKeys) {
                keysChanged |= restartGroup.changed(key);
            }
            Object rememberedValue5 = restartGroup.rememberedValue();
            if (keysChanged || rememberedValue5 == obj) {
                restartGroup.updateRememberedValue(new LaunchedEffectImpl(coroutineContext, lottieAnimationRunner));
            }
            restartGroup.end(false);
            // (i4 << 3) & 896 moves the modifier bits 16..112 up to 128..896, the third
            // parameter's place. For example, 16 becomes 128.
            LottieComposableKt.LottieAnimation((LottieComposition) lottieCompositionResult.getValue(), ((Number) lottieAnimatableImpl2.getValue()).floatValue(), modifier2, restartGroup, (i4 << 3) & 896);
        } else {
            restartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps the same i3, so a defaulted modifier is replaced again when the
            // block re-runs.
            endRestartGroup.block = new LottieAnimationDefaultLambda(i, modifier2, i2, i3);
        }
    }

}
