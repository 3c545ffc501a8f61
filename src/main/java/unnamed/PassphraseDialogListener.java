/*
 * Enables and handles the positive button of a passphrase dialog. The dialog registers this as its
 * show listener. onShow fetches the button, subscribes to both inputs and runs the check once;
 * after that, every edit reruns afterTextChanged to enable or disable OK.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * Wires the passphrase dialog once it is shown: OK is enabled while a passphrase is typed (and,
 * when a confirmation is asked for, the two match); it closes the dialog and hands the passphrase
 * to onResult.
 */
public final class PassphraseDialogListener implements DialogInterface.OnShowListener, TextWatcher {
    public final AlertDialog dialog;
    public final Function1<String, ?> onResult;
    public final Context context;
    public final EditText passphraseInput;
    public final EditText confirmInput;
    public final boolean requireConfirmation;
    /**
     * Null until onShow runs; afterTextChanged must not run before then.
     */
    private Button button;

    public PassphraseDialogListener(AlertDialog dialog, Function1<String, ?> onResult, Context context, EditText passphraseInput,
            EditText confirmInput, boolean requireConfirmation) {
        this.dialog = dialog;
        this.onResult = onResult;
        this.context = context;
        this.passphraseInput = passphraseInput;
        this.confirmInput = confirmInput;
        this.requireConfirmation = requireConfirmation;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The dialog's buttons exist only once it is shown, which is why this happens here, and
        // first, because afterTextChanged uses the button.
        button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        passphraseInput.addTextChangedListener(this);
        if (confirmInput != null) {
            confirmInput.addTextChangedListener(this);
        }
        // Sets the starting state: with the fields empty, OK starts disabled.
        afterTextChanged(null);
        // This listener replaces the dialog's own positive handling, so it dismisses the dialog
        // itself and then passes on the raw, untrimmed text.
        button.setOnClickListener(view -> {
            dialog.dismiss();
            onResult.invoke(passphraseInput.getText().toString());
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String passphrase = passphraseInput.getText().toString();
        // E.g. "abc" and "abc" enable OK, "abc" and "abd" don't, and an empty passphrase never
        // does.
        button.setEnabled(!passphrase.isEmpty() && (!requireConfirmation || passphrase.equals(confirmInput.getText().toString())));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
