/*
 * Draws the lock screen's single button, which starts the biometric or credential prompt through
 * the activity's app-lock manager when pressed. One string resource serves as both the button's
 * label and the prompt's title. The click handler is remembered across recompositions, so the
 * Button keeps the same lambda until the activity or the title changes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.LockActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * LockActivity's content (kind 0): the lock screen, a button that asks for the device's biometric
 * or credential (the same prompt the screen shows on its own when it is resumed).
 */
public final class LockScreenContent implements Function2<Composer, Integer, Unit> {
    public final LockActivity activity;
    public final byte kind;

    public LockScreenContent(LockActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips this recomposition when the low two change bits equal 2 and the composer permits
        // skipping; the remembered handler is left as it was.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = StringResources_androidKt.stringResource(R.string.unlock_prompt_title, composer, 0);
        // A bitwise OR rather than || so that both checks run, since each changed call records its
        // input in the composer's slots and must not be short-circuited.
        boolean changedInputs = composer.changedInstance(activity) | composer.changed(title);
        Object unlock = composer.rememberedValue();
        // The handler is rebuilt on first composition or when an input changes; after a locale
        // switch, for example, the new title reaches both the label and the prompt.
        if (changedInputs || unlock == Composer.Companion.getEmpty()) {
            unlock = (Function0<Unit>) () -> {
                // The prompt uses the same title the button shows, read when this lambda was
                // built.
                BiometricAuthenticator.authenticate(activity.getAppLockManager(), title, null, 6);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(unlock);
        }
        ButtonKt.Button((Function0<?>) unlock, null, true,
                ComposableLambdaKt.rememberComposableLambda(-1877455151, true, (Function3<RowScope, Composer, Integer, Unit>) (scope, labelComposer, labelChanged) -> {
                    if (!labelComposer.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        TextKt.Text(title, null, labelComposer, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 54),
                composer, 0);
        return Unit.INSTANCE;
    }
}
