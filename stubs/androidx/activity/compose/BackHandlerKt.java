// Stand-in for activity-compose's BackHandler: while enabled, the activity's back press calls
// onBack; the callback is registered with the activity's OnBackPressedDispatcher while the call is
// in the composition.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    /**
     * defaults is ignored, so a call that leaves enabled out passes the compiler's placeholder
     * false; activity-compose uses true then.
     */
    public static void BackHandler(boolean enabled, Function0<?> onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Callback();
            composer.updateRememberedValue(remembered);
        }
        Callback callback = (Callback) remembered;
        callback.onBack = onBack;
        EffectsKt.SideEffect(() -> {
            callback.setEnabled(enabled);
            return Unit.INSTANCE;
        }, composer, 0);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ComponentActivity activity = (ComponentActivity) context;
        EffectsKt.DisposableEffect(activity, scope -> {
            activity.getOnBackPressedDispatcher().addCallback(activity, callback);
            return (DisposableEffectResult) callback::remove;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    private static final class Callback extends OnBackPressedCallback {
        Function0<?> onBack;

        Callback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }
}
