/*
 * Sets up an AlertDialog once it is shown, because getButton returns null before then. Each item's
 * checkbox gets a listener that holds the positive button and the whole item list. The button's
 * enabled state is set once up front, and the button's click handling is replaced with
 * ExportDialogClickListener, which receives the dialog, selection lists and select-all checkbox.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.app.AlertDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class CheckboxDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ArrayList items;
    public final ArrayList selectedItems;
    public final Function3 sortState;
    public final CheckBox selectAllCheckBox;

    public CheckboxDialogShowListener(AlertDialog alertDialog, Function3 selectionSettings, CheckBox checkBox, ArrayList arrayList, ArrayList arrayList2) {
        this.dialog = alertDialog;
        this.items = arrayList;
        this.selectedItems = arrayList2;
        this.sortState = selectionSettings;
        this.selectAllCheckBox = checkBox;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ArrayList itemList = this.items;
        Iterator it = itemList.iterator();
        while (it.hasNext()) {
            // Each item must be a Pair whose second value is a CheckBox, or this cast throws
            // ClassCastException.
            CheckBox checkBox = (CheckBox) ((Pair) it.next()).getSecond();
            checkBox.setOnCheckedChangeListener(new ButtonCheckedListener(button, itemList));
        }
        // Sets the starting enabled state before any checkbox changes, since the listeners react
        // only to later changes.
        UiHelpers.updateButtonEnabled(button, itemList);
        // Putting a listener directly on the button replaces the dialog's own handler, so a click
        // no longer dismisses the dialog automatically.
        button.setOnClickListener(new ExportDialogClickListener(alertDialog, this.sortState, this.selectAllCheckBox, itemList, this.selectedItems));
    }
}
