// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher registered with the
// activity's ActivityResultRegistry while the call is in the composition; a result reaches the
// latest onResult.
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistryKt {
    @SuppressWarnings("unchecked")
    public static <I, O> ActivityResultLauncher<I> rememberLauncherForActivityResult(ActivityResultContract<I, O> contract,
            Function1<? super O, ?> onResult, Composer composer, int changed) {
        composer.startReplaceGroup(-1408504823);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof ActivityResultRegistryOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) context;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {null, null};
            composer.updateRememberedValue(remembered);
        }
        Object[] holder = (Object[]) remembered;
        holder[0] = onResult;
        if (holder[1] == null) {
            // The key is a fresh random UUID held only by remember, unlike activity-compose, which
            // keeps it in rememberSaveable so that a result pending across activity recreation
            // still arrives.
            holder[1] = owner.getActivityResultRegistry().register(UUID.randomUUID().toString(), contract,
                    result -> ((Function1<Object, ?>) holder[0]).invoke(result));
        }
        ActivityResultLauncher<I> launcher = (ActivityResultLauncher<I>) holder[1];
        EffectsKt.DisposableEffect(launcher, scope -> (DisposableEffectResult) launcher::unregister, composer, 0);
        composer.endReplaceGroup();
        return launcher;
    }
}
