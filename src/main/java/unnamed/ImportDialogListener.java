/*
 * Runs once when the import dialog appears and attaches all of its behaviour: listeners on the
 * mode group, on every server box and on the Import button. Each server row is a triple of config
 * id, a Boolean and its box; each section row pairs a SettingsSection with its box.
 * UiHelpers.updateImportSelection owns the boxes' enabled state, and the listeners here only read
 * it, so the two must agree on which boxes count.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function4;

/**
 * Wires the import dialog once it is shown (its buttons exist only then): the mode keeps the
 * servers' boxes and the Import button in step (UiHelpers.updateImportSelection);
 * Import hands the enabled and checked servers' ids, the checked groups, the colours' box and the
 * mode to the callback.
 */
public final class ImportDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Function4<Set<Integer>, Set<SettingsSection>, Boolean, ImportMode, ?> callback;
    public final CheckBox colorsCheckBox;
    public final RadioButton mergeRadio;
    public final RadioGroup importModeGroup;
    public final ArrayList<Triple<Integer, Boolean, CheckBox>> serverSelections;
    public final ArrayList<Pair<SettingsSection, CheckBox>> sectionWrappers;

    public ImportDialogListener(AlertDialog dialog, Function4<Set<Integer>, Set<SettingsSection>, Boolean, ImportMode, ?> callback,
            CheckBox colorsCheckBox, RadioButton mergeRadio, RadioGroup importModeGroup,
            ArrayList<Triple<Integer, Boolean, CheckBox>> serverSelections, ArrayList<Pair<SettingsSection, CheckBox>> sectionWrappers) {
        this.dialog = dialog;
        this.callback = callback;
        this.colorsCheckBox = colorsCheckBox;
        this.mergeRadio = mergeRadio;
        this.importModeGroup = importModeGroup;
        this.serverSelections = serverSelections;
        this.sectionWrappers = sectionWrappers;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Every mode change re-applies the selection rules, which can re-check, disable or enable
        // boxes and the button.
        importModeGroup.setOnCheckedChangeListener((group, id) -> UiHelpers.updateImportSelection(serverSelections, button, importModeGroup, mergeRadio));
        // A server's box only enables Import or not: the mode's choice of the saved servers' boxes
        // is made again only when the mode changes, so they can be unchecked.
        for (Triple<Integer, Boolean, CheckBox> selection : serverSelections) {
            selection.getThird().setOnCheckedChangeListener((box, checked) -> {
                boolean enabled = false;
                for (Triple<Integer, Boolean, CheckBox> other : serverSelections) {
                    // Import is enabled when at least one box is both enabled and checked. For
                    // example, a box that is disabled but checked, alone, leaves Import disabled.
                    enabled |= other.getThird().isEnabled() && other.getThird().isChecked();
                }
                button.setEnabled(enabled);
            });
        }
        // Applies the rules once for the initially checked mode, since no change event has fired
        // yet.
        UiHelpers.updateImportSelection(serverSelections, button, importModeGroup, mergeRadio);
        // Replacing the button's click listener stops the dialog from closing on its own, so
        // dismiss is called explicitly below.
        button.setOnClickListener(view -> {
            // The insertion order follows the rows, and an id that appears twice is kept once.
            Set<Integer> serverIds = new LinkedHashSet<>();
            for (Triple<Integer, Boolean, CheckBox> selection : serverSelections) {
                if (selection.getThird().isEnabled() && selection.getThird().isChecked()) {
                    serverIds.add(selection.getFirst());
                }
            }
            Set<SettingsSection> sections = new LinkedHashSet<>();
            for (Pair<SettingsSection, CheckBox> row : sectionWrappers) {
                if (row.getSecond().isChecked()) {
                    sections.add(row.getFirst());
                }
            }
            // When there is no colours box, colours are not imported.
            boolean colors = colorsCheckBox != null && colorsCheckBox.isChecked();
            // The mode is MERGE only when the merge radio is the checked one; any other id,
            // including none checked, gives REPLACE.
            ImportMode mode = importModeGroup.getCheckedRadioButtonId() == mergeRadio.getId() ? ImportMode.MERGE : ImportMode.REPLACE;
            dialog.dismiss();
            callback.invoke(serverIds, sections, colors, mode);
        });
    }
}
