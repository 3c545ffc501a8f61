// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher registered with the
// activity's ActivityResultRegistry while the call is in the composition; its results go to the
// latest onResult.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <I, O> ActivityResultLauncher<I> rememberLauncherForActivityResult(ActivityResultContract<I, O> contract,
            Function1<O, ?> onResult, Composer composer, int changed) {
        composer.startReplaceGroup(-1408504823);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ComponentActivity activity = (ComponentActivity) context;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Function1[1];
            composer.updateRememberedValue(remembered);
        }
        Function1[] latest = (Function1[]) remembered;
        latest[0] = onResult;
        Object launcherSlot = composer.rememberedValue();
        if (launcherSlot == Composer.Companion.getEmpty()) {
            launcherSlot = activity.getActivityResultRegistry().register("compose:" + UUID.randomUUID(), contract,
                    result -> latest[0].invoke(result));
            composer.updateRememberedValue(launcherSlot);
        }
        ActivityResultLauncher<I> launcher = (ActivityResultLauncher<I>) launcherSlot;
        EffectsKt.DisposableEffect(launcher, scope -> (DisposableEffectResult) launcher::unregister, composer, 0);
        composer.endReplaceGroup();
        return launcher;
    }
}
