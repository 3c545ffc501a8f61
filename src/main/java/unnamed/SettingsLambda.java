/*
 * A composable function object that draws one TextButton. Its click writes the three MutableStates
 * handed in by the caller, who keeps and shares them.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm dialog's clear button (kind 0): closes the dialog, marks the saved pinned
 * certificate as cleared and drops a newly trusted one, so that a save pins none.
 */
public final class SettingsLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final MutableState confirmDialogState;
    public final MutableState certificateClearedState;
    public final MutableState pinnedCertificateState;

    public SettingsLambda(MutableState confirmDialogState, MutableState certificateClearedState, MutableState pinnedCertificateState, byte kind) {
        this.kind = kind;
        this.confirmDialogState = confirmDialogState;
        this.certificateClearedState = certificateClearedState;
        this.pinnedCertificateState = pinnedCertificateState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ButtonKt.TextButton(() -> {
            confirmDialogState.setValue(Boolean.FALSE);
            certificateClearedState.setValue(Boolean.TRUE);
            // Null drops a certificate trusted during this edit, while the cleared flag covers the
            // one already saved; both writes are needed for a save to pin none.
            pinnedCertificateState.setValue(null);
            return Unit.INSTANCE;
        }, null, true, null, null, null, ComposableSingletons$ServerSettingsKt.clearCertificateContent, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
