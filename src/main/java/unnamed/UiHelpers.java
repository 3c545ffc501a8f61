/*
 * Builds the backup dialogs from plain views: a check-box export dialog, an import dialog with a
 * merge or replace choice, and a passphrase prompt. createScrollContainer and createSectionHeader
 * supply the shared layout and headings, and sectionLabel names each SettingsSection. Each dialog
 * is created with null button listeners, then handed with its views and callback to a listener set
 * through setOnShowListener before show(). updateButtonEnabled and updateImportSelection recompute
 * a positive button's enabled state from the same Pair and Triple rows these dialogs build.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.AppPreferences;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The backup's dialogs, plain Android views in an AppCompat AlertDialog: what to export, the
 * passphrase, and what to import and how. The rest of the decompiled class waits in
 * pending/unnamed/UiHelpers.2.java.
 */
public abstract class UiHelpers {

  /**
   * Returns the ScrollView as first and the inner vertical LinearLayout as second. Callers add
   * children to layout. Padding is 24dp on the sides, 8dp on top and 0 below, truncated to int; at
   * density 2.625 that is 63px and 21px.
   */
  public static Pair<ScrollView, LinearLayout> createScrollContainer(Context context) {
      float density = context.getResources().getDisplayMetrics().density;
      int horizontalPadding = (int) (24 * density);
      int verticalPadding = (int) (8 * density);

      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);

      ScrollView scrollView = new ScrollView(context);
      // A ScrollView takes a single direct child, so callers must add their rows to the inner
      // layout and never to the ScrollView itself.
      scrollView.addView(layout);

      return new Pair<>(scrollView, layout);
  }

  /**
   * Enables the button when at least one pair's second is a checked CheckBox; an empty list
   * disables it. Each second must be a CheckBox or the cast throws.
   */
  public static final void updateButtonEnabled(Button button, ArrayList<Pair<?, CheckBox>> checkBoxes) {
      boolean enabled = false;
      if (!checkBoxes.isEmpty()) {
          for (Pair<?, CheckBox> wrapper : checkBoxes) {
              if (wrapper.getSecond().isChecked()) {
                  enabled = true;
                  // The loop stops at the first checked box, so the remaining boxes are not read.
                  break;
              }
          }
      }
      button.setEnabled(enabled);
  }

  /**
   * The export dialog: a check box for each preference group and one for the category colours, then
   * one for each saved server, all checked. Export stays disabled while no server is checked; it
   * hands the checked server ids, the checked groups and the colours' box to the callback.
   */
  public static void showExportDialog(Context context, List<ServerConfig> servers, Function3<Set<Integer>, Set<SettingsSection>, Boolean, ?> callback) {
      Pair<ScrollView, LinearLayout> scrollWrapper = createScrollContainer(context);
      LinearLayout layout = scrollWrapper.getSecond();
      // Passing true drops the header's top padding, because this is the first row under the
      // container's own top padding.
      layout.addView(createSectionHeader(context, context.getString(R.string.app_settings_section_header), true));
      ArrayList<Pair<SettingsSection, CheckBox>> groupRows = new ArrayList<>();
      // Each box is paired with its section in getEntries order, so the checked boxes can be
      // mapped back to sections without reading their labels.
      for (SettingsSection section : SettingsSection.getEntries()) {
          CheckBox checkBox = new CheckBox(context);
          checkBox.setText(sectionLabel(context, section));
          checkBox.setChecked(true);
          layout.addView(checkBox);
          groupRows.add(new Pair<>(section, checkBox));
      }
      CheckBox colorsCheckBox = new CheckBox(context);
      colorsCheckBox.setText(context.getString(R.string.category_colors_label));
      colorsCheckBox.setChecked(true);
      layout.addView(colorsCheckBox);

      // false gives this header 16dp of top padding, separating the servers from the groups above.
      layout.addView(createSectionHeader(context, context.getString(R.string.servers_title), false));
      ArrayList<Pair<Integer, CheckBox>> serverRows = new ArrayList<>();
      // Rows are keyed by getConfigId rather than list position; an empty server list still shows
      // the servers header, just with no boxes under it.
      for (ServerConfig server : servers) {
          CheckBox checkBox = new CheckBox(context);
          checkBox.setText(server.getServerName());
          checkBox.setChecked(true);
          layout.addView(checkBox);
          serverRows.add(new Pair<>(server.getConfigId(), checkBox));
      }

      // Both buttons get null listeners here; what Export and Cancel do is left to the show
      // listener, which receives the dialog and every row.
      AlertDialog dialog = new AlertDialog.Builder(context)
              .setTitle(context.getString(R.string.export_configuration_label))
              .setView(scrollWrapper.getFirst())
              .setNegativeButton(context.getString(R.string.cancel), null)
              .setPositiveButton(context.getString(R.string.export_action), null)
              .create();
      // Registered before show() so it is in place when the dialog first appears.
      dialog.setOnShowListener(new CheckboxDialogShowListener(dialog, callback, colorsCheckBox, serverRows, groupRows));
      dialog.show();
  }

  /**
   * Builds the import dialog: a merge or replace choice that starts on merge, a box for each
   * preference group the backup holds, a colours box only when there are colours, and a box for
   * each backup server. Servers whose id is already in existingIds get a marked label and are
   * flagged in their row. The radio buttons, group, rows and callback go to ImportDialogListener.
   */
  public static void showImportDialog(Context context, ConfigBackup options, Set<Integer> existingIds, Function4<Set<Integer>, Set<SettingsSection>, Boolean, ImportMode, ?> callback) {
      AppPreferences preferences = options.preferences;
      // getClass() is used as a null check: a null context throws NullPointerException here,
      // before any view is built.
      context.getClass();

      Pair<ScrollView, LinearLayout> scrollWrapper = createScrollContainer(context);
      ScrollView scrollView = scrollWrapper.getFirst();
      LinearLayout layout = scrollWrapper.getSecond();

      String importModeHeader = context.getString(R.string.import_mode_section_header);
      importModeHeader.getClass();
      layout.addView(createSectionHeader(context, importModeHeader, true));

      RadioGroup importModeGroup = new RadioGroup(context);
      importModeGroup.setOrientation(RadioGroup.VERTICAL);

      RadioButton mergeRadio = new RadioButton(context);
      // RadioGroup tracks its buttons by view id, so each needs a unique generated id for check()
      // and getCheckedRadioButtonId() to tell merge from replace.
      mergeRadio.setId(View.generateViewId());
      mergeRadio.setText(context.getString(R.string.merge_with_current_label));

      RadioButton replaceRadio = new RadioButton(context);
      replaceRadio.setId(View.generateViewId());
      replaceRadio.setText(context.getString(R.string.replace_everything_label));

      importModeGroup.addView(mergeRadio);
      importModeGroup.addView(replaceRadio);
      // Merge is checked only after both buttons are in the group, so it starts as the selected
      // mode.
      importModeGroup.check(mergeRadio.getId());
      layout.addView(importModeGroup);

      // The groups the backup names; naming none means "all sections" when preferences exist and
      // "none" otherwise.
      Set<SettingsSection> availableSections = SettingsSection.keysOf(options);
      // The backup's own colours win; the preferences' colours are used only when that field is
      // null. An empty map is not null, so with an empty map here and colours in the preferences,
      // colorsEmpty is true and no colours box appears.
      Map categoryColors = options.categoryColors;
      if (categoryColors == null) {
          categoryColors = preferences != null ? preferences.getCategoryColors() : null;
      }
      boolean colorsEmpty = categoryColors == null || categoryColors.isEmpty();

      // The app settings header is added only when at least one group box or the colours box will
      // follow it.
      if (!availableSections.isEmpty() || !colorsEmpty) {
          String appSettingsHeader = context.getString(R.string.app_settings_section_header);
          appSettingsHeader.getClass();
          layout.addView(createSectionHeader(context, appSettingsHeader, false));
      }

      ArrayList<SettingsSection> matchingSections = new ArrayList<>();
      // Walking getEntries instead of availableSections keeps the boxes in enum order, whatever
      // order the set returns.
      for (SettingsSection next : SettingsSection.getEntries()) {
          if (availableSections.contains(next)) {
              matchingSections.add(next);
          }
      }
      // collectionSizeOrDefault only sizes the list: it uses the collection's size, or 10 for a
      // non-collection.
      ArrayList<Pair<SettingsSection, CheckBox>> sectionWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingSections, 10));
      int size = matchingSections.size();
      for (int i = 0; i < size; i++) {
          SettingsSection section = matchingSections.get(i);
          CheckBox checkBox = new CheckBox(context);
          String label = sectionLabel(context, section);
          label.getClass();
          checkBox.setText(label);
          checkBox.setChecked(true);
          layout.addView(checkBox);
          sectionWrappers.add(new Pair<>(section, checkBox));
      }

      // Stays null when there are no colours, and is passed on as null to the listener.
      CheckBox colorsCheckBox = null;
      if (!colorsEmpty) {
          colorsCheckBox = new CheckBox(context);
          colorsCheckBox.setText(context.getString(R.string.category_colors_label));
          colorsCheckBox.setChecked(true);
          layout.addView(colorsCheckBox);
      }

      // The servers header is always added, even when the backup holds no servers.
      String serversHeader = context.getString(R.string.servers_title);
      serversHeader.getClass();
      layout.addView(createSectionHeader(context, serversHeader, false));

      List<ServerConfig> servers = options.servers;
      ArrayList<Triple<Integer, Boolean, CheckBox>> serverSelections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servers, 10));
      for (ServerConfig server : servers) {
          boolean alreadyExists = existingIds.contains(server.getConfigId());
          CheckBox serverCheckBox = new CheckBox(context);
          String serverLabel = alreadyExists
                  ? context.getString(R.string.backup_server_already_added, server.getServerName())
                  : server.getServerName();
          serverCheckBox.setText(serverLabel);
          serverCheckBox.setChecked(true);
          layout.addView(serverCheckBox);
          // Each row holds the id, the already-exists flag and the box, which
          // updateImportSelection reads as second and third.
          serverSelections.add(new Triple<>(server.getConfigId(), alreadyExists, serverCheckBox));
      }

      AlertDialog dialog = new AlertDialog.Builder(context)
              .setTitle(context.getString(R.string.import_configuration_label))
              .setView(scrollView)
              .setNegativeButton(context.getString(R.string.cancel), null)
              .setPositiveButton(context.getString(R.string.import_action), null)
              .create();
      dialog.setOnShowListener(new ImportDialogListener(dialog, callback, colorsCheckBox, mergeRadio, importModeGroup, serverSelections, sectionWrappers));
      dialog.show();
  }

  /**
   * First syncs each existing-server box with the mode: under merge it is disabled and unchecked,
   * under replace it is enabled and checked again, even if the user had unchecked it. Then the
   * button is enabled only if some box is both enabled and checked. For example, with one existing
   * and one new server under merge, only the new box counts, so the button is enabled while that
   * box is checked. With only existing servers under merge, the button is disabled.
   */
  public static final void updateImportSelection(ArrayList<Triple<Integer, Boolean, CheckBox>> selections,
                                                  Button positiveButton,
                                                  RadioGroup importModeGroup,
                                                  RadioButton mergeRadio) {
      for (Triple<Integer, Boolean, CheckBox> selection : selections) {
          boolean isExisting = selection.getSecond();
          CheckBox checkBox = selection.getThird();
          if (isExisting) {
              // Rows without the flag are never touched, so the user's choice on new servers
              // survives mode changes.
              boolean isMerge = importModeGroup.getCheckedRadioButtonId() == mergeRadio.getId();
              checkBox.setEnabled(!isMerge);
              checkBox.setChecked(!isMerge);
          }
      }

      boolean enabled = false;
      if (!selections.isEmpty()) {
          for (Triple<Integer, Boolean, CheckBox> selection : selections) {
              CheckBox checkBox = selection.getThird();
              if (checkBox.isEnabled() && checkBox.isChecked()) {
                  enabled = true;
                  break;
              }
          }
      }
      positiveButton.setEnabled(enabled);
  }

  /**
   * Shows a passphrase prompt with the same padding as createScrollContainer but no ScrollView. A
   * second field is added only when requireConfirmation is true. The fields, the flag and onResult
   * go to PassphraseDialogListener.
   */
  public static void showPassphraseDialog(Context context, String title, boolean requireConfirmation, Function1<String, ?> onResult) {
      context.getClass();
      title.getClass();

      float density = context.getResources().getDisplayMetrics().density;
      int horizontalPadding = (int) (24 * density);
      int verticalPadding = (int) (8 * density);

      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);

      EditText passphraseInput = new EditText(context);
      passphraseInput.setHint(context.getString(R.string.passphrase_label));
      passphraseInput.setInputType(0x81);
      layout.addView(passphraseInput);

      // Stays null without confirmation, so the listener has to rely on the flag rather than on
      // this field.
      EditText confirmInput = null;
      if (requireConfirmation) {
          confirmInput = new EditText(context);
          confirmInput.setHint(context.getString(R.string.confirm_passphrase_label));
          confirmInput.setInputType(0x81);
          layout.addView(confirmInput);
      }

      AlertDialog dialog = new AlertDialog.Builder(context)
              .setTitle(title)
              .setView(layout)
              .setNegativeButton(context.getString(R.string.cancel), null)
              .setPositiveButton(context.getString(R.string.ok), null)
              .create();
      dialog.setOnShowListener(new PassphraseDialogListener(dialog, onResult, context, passphraseInput, confirmInput, requireConfirmation));
      dialog.show();
  }


  /** A preference group's label in the backup's dialogs. */
  public static String sectionLabel(Context context, SettingsSection section) {
      // The label is chosen by ordinal, and every SettingsSection must have a case here.
      switch (section.ordinal()) {
          case 0:
              return context.getString(R.string.appearance_section_title);
          case 1:
              return context.getString(R.string.notifications_section_header);
          case 2:
              return context.getString(R.string.filters_and_sorting_label);
          case 3:
              return context.getString(R.string.privacy_section_title);
          default:
              // A fifth SettingsSection would reach this throw, so showExportDialog would fail
              // while building its fifth box.
              throw new NoWhenBranchMatchedException();
      }
  }

  /**
   * Makes a left-aligned TitleSmall heading coloured with the theme's colorPrimary; isFirst
   * decides whether it gets top spacing.
   */
  public static TextView createSectionHeader(
      Context context,
      String title,
      boolean isFirst) {
    float density = context.getResources().getDisplayMetrics().density;
    TextView headerView = new TextView(context);
    headerView.setText(title);
    headerView.setGravity(Gravity.START);
    headerView.setTextAppearance(R.style.TextAppearance_Material3_TitleSmall);

    TypedValue primaryColorTypedValue = new TypedValue();
    // Passing true resolves references, so data holds the colour itself rather than a resource
    // reference.
    context.getTheme().resolveAttribute(R.attr.colorPrimary, primaryColorTypedValue, true);
    headerView.setTextColor(primaryColorTypedValue.data);

    // Bottom padding is always 4dp; top padding is 16dp except on the first header. At density 2.0
    // that is 32px above and 8px below.
    int topPadding = isFirst ? 0 : (int) (16 * density);
    headerView.setPadding(0, topPadding, 0, (int) (4 * density));
    return headerView;
  }
}
