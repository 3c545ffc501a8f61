/*
 * Click handler for an export dialog. It keeps the server rows and the group rows whose CheckBox
 * is checked, maps them to a set of int server ids and a set of SettingsSection values, dismisses
 * the dialog, and then invokes the callback with both sets and the include-colors checkbox state.
 * Row order is kept while filtering, but the sets remove duplicates.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Set;

import androidx.appcompat.app.AlertDialog;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class ExportDialogClickListener implements View.OnClickListener {
    public final ArrayList serverRows;
    public final ArrayList groupRows;
    public final AlertDialog dialog;
    public final Function3 callback;
    public final CheckBox includeColorsBox;

    public ExportDialogClickListener(AlertDialog dialog, Function3 callback, CheckBox includeColorsBox, ArrayList serverRows, ArrayList groupRows) {
        this.serverRows = serverRows;
        this.groupRows = groupRows;
        this.dialog = dialog;
        this.callback = callback;
        this.includeColorsBox = includeColorsBox;
    }

    @Override
    public final void onClick(View view) {
        ArrayList checkedServers = new ArrayList();
        ArrayList serverRowStates = this.serverRows;
        int serverRowCount = serverRowStates.size();
        int serverRowIndex = 0;
        // Each row must be a Pair whose second element is a CheckBox, or the cast throws
        // ClassCastException.
        while (serverRowIndex < serverRowCount) {
            Object entry = serverRowStates.get(serverRowIndex);
            serverRowIndex++;
            if (((CheckBox) ((Pair) entry).getSecond()).isChecked()) {
                checkedServers.add(entry);
            }
        }
        // The list is sized to the number of checked rows, and intValue narrows any numeric id, so
        // a Long 7 becomes Integer 7.
        ArrayList serverIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedServers, 10));
        int checkedServerCount = checkedServers.size();
        int checkedServerIndex = 0;
        while (checkedServerIndex < checkedServerCount) {
            Object serverEntry = checkedServers.get(checkedServerIndex);
            serverIds.add(Integer.valueOf(((Number) ((Pair) serverEntry).getFirst()).intValue()));
            checkedServerIndex++;
        }
        // Duplicate ids collapse, so two checked rows with id 3 give {3}; when nothing is checked
        // the result is an empty set, not null.
        Set serverIdSet = CollectionsKt.toSet(serverIds);
        ArrayList checkedGroups = new ArrayList();
        ArrayList groupRowStates = this.groupRows;
        int groupRowCount = groupRowStates.size();
        int groupRowIndex = 0;
        while (groupRowIndex < groupRowCount) {
            Object entry = groupRowStates.get(groupRowIndex);
            groupRowIndex++;
            if (((CheckBox) ((Pair) entry).getSecond()).isChecked()) {
                checkedGroups.add(entry);
            }
        }
        ArrayList groupIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedGroups, 10));
        int checkedGroupCount = checkedGroups.size();
        int checkedGroupIndex = 0;
        while (checkedGroupIndex < checkedGroupCount) {
            Object groupEntry = checkedGroups.get(checkedGroupIndex);
            // Group rows carry SettingsSection values, not numeric IDs.
            SettingsSection group = (SettingsSection) ((Pair) groupEntry).getFirst();
            groupIds.add(group);
            checkedGroupIndex++;
        }
        Set groupIdSet = CollectionsKt.toSet(groupIds);
        // The dialog is dismissed before the callback runs; the checkbox is still read afterwards
        // through the held reference.
        this.dialog.dismiss();
        Boolean includeColors = this.includeColorsBox.isChecked();
        // The argument order is servers, then groups, then the colours flag.
        this.callback.invoke((Set)serverIdSet, (Set)groupIdSet, (Boolean) includeColors);
    }
}
