/*
 * Builds settings-screen widgets by driving the Compose Composer directly. Each composable opens a
 * restart group, packs one change slot per parameter into a flags word, and skips its body when
 * every slot reports unchanged. Otherwise it creates or reuses layout nodes, fills in their
 * measure policy, locals, key hash and modifier, and emits Text, Switch, button or dialog content.
 * It then stores a lambda that reruns it with the same arguments. openNotificationSettings picks
 * one outcome for the status worker and notification access, and intervalLabel reads the shared
 * static option lists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import dev.acamol.qbit.R;
import dev.welteria.qbit.worker.StatusWorker;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings pages' rows and dialogs: a title row, a switch row, a section header, the banners
 * for blocked notifications and local network access, the interval dialog, and the options of
 * theme, interval and language. (SettingsScreen, another version's single settings page, waits in
 * SettingsUiKt.2.java.)
 */
public abstract class SettingsUiKt {
   public static final String[] ACCEPTED_MIME_TYPES;
   /**
    * Each Pair holds an Int value and the string resource that labels it: -1, 1 and 2, in that
    * order.
    */
   public static final List THEME_OPTIONS;
   /**
    * Long millisecond values in ascending order, 5000 to 300000, each paired with its label
    * resource. For example, 300000 ms pairs with interval_5_minutes. intervalLabel finds labels
    * only through this list.
    */
   public static final List INTERVAL_OPTIONS;
   /**
    * Language codes paired with label resources; the first entry reuses the theme_system_default
    * label.
    */
   public static final List LANGUAGE_OPTIONS;

   /**
    * Draws a tappable padded column with the title in bodyLarge and, when present, the subtitle
    * below it in bodyMedium and onSurfaceVariant. Bit 1 of defaults marks the subtitle as omitted,
    * and it is then drawn as null.
    */
   public static final void TitleWithSubtitle(String title, String subtitle, Function0 onClick, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(1056019627);
      // Each parameter owns a three-bit slot from bit 1 upward: title in bits 1-3, subtitle in
      // 4-6, onClick in 7-9. A value of 4 in a slot means the argument differs from the last run,
      // 2 means it is the same. Bit 0 is the force bit.
      int dirty = (composer.changed(title) ? 4 : 2) | changed;
      int subtitleDefaulted = defaults & 2;
      int flags;
      String shownSubtitle;
      if (subtitleDefaulted != 0) {
         // An omitted subtitle is marked static (0x30 fills its slot), so it is never compared.
         flags = dirty | 0x30;
         shownSubtitle = subtitle;
      } else {
         shownSubtitle = subtitle;
         flags = dirty | (composer.changed(subtitle) ? 32 : 16);
      }

      // onClick is compared only when the caller left its slot empty; otherwise the caller's slot
      // value is kept.
      if ((changed & 0x180) == 0) {
         flags |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // Worked example: title same (2), subtitle same (16), onClick same (128) gives 146, and 146
      // & 0x93 is 146, so the body is skipped unless bit 0 forces it. A changed title gives 148,
      // and 148 & 0x93 is 144, so the body runs.
      if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         if (subtitleDefaulted != 0) {
            // The default is applied only when the body runs; a skipped pass leaves shownSubtitle
            // as passed, and the restart lambda reuses that value.
            shownSubtitle = null;
         }

         // padding comes after clickable in the chain, so the tap area includes the 16 dp padding
         // around the text.
         Modifier clickableModifier = PaddingKt.padding(ClickableKt.clickable(Modifier.Companion, false, null, onClick, 15), 16.0F);
         // Children stack from the start edge with a 2 dp gap between title and subtitle.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
         // The key hash, current locals and materialized modifier are read before the node is
         // opened, because they describe the node's position in the current composition.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // No node can be built without an applier. This path ends in an exception, and throw null
         // raises a NullPointerException if invalidApplier() returns.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // The first composition creates the layout node; later runs reuse the node already in
         // place.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer key = keyHash;
         composer.apply(key, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
         Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
         // flags & 0xe hands title's slot to Text unchanged, so Text can make its own skip
         // decision from the same information.
         TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.getBodyLarge(), composer, flags & 0xe, 0, 131070);
         if (shownSubtitle != null) {
            // Both branches open a group with its own key, the empty one included. When the
            // subtitle switches between null and text, the old content is replaced rather than
            // matched against the wrong group.
            composer.startReplaceGroup(-1240644545);
            TextStyle subtitleStyle = typography.getBodyMedium();
            // The subtitle group sits in bits 4-6, so >> 3 & 0xe moves it to bits 1-3, because
            // shownSubtitle is Text's first argument. 131066 differs from 131070 only in bit 2,
            // the argument that here carries a color.
            TextKt.Text(shownSubtitle, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, flags >> 3 & 0xe, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1240467411);
            composer.endReplaceGroup();
         }

         // Closes the column node opened by startReusableNode; every startReusableNode needs
         // exactly one endNode.
         composer.endNode();
      } else {
         // Nothing changed, so the output from the previous run is kept as it is.
         composer.skipToGroupEnd();
      }

      // A null scope means there is nothing to rerun, so no lambda is stored.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope gets the same arguments, changed and defaults. A new parameter must be added
         // here too, or a rerun would draw without it.
         String restartSubtitle = shownSubtitle;
         scope.updateScope((c, ch) -> {
            // changed | 1 sets bit 0 before the call; shouldExecute receives that bit as its
            // second argument.
            TitleWithSubtitle(title, restartSubtitle, onClick, c, RuntimeCalls.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * When the body runs it always shows an AlertDialog. onClick is both its dismiss request and
    * the Cancel button action, so closing by either route goes through onClick. Slots: title 1-3,
    * subtitle 4-6, currentIntervalMs 7-9, onSelected 10-12.
    */
   public static final void IntervalSettingItem(String title, String subtitle, long currentIntervalMs, Function1 onSelected, Function0 onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(-161474505);
      // onClick is never compared here, so its slot (bits 13-15) holds only what the caller put in
      // changed.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(currentIntervalMs) ? 256 : 128) | (composer.changedInstance(onSelected) ? 2048 : 1024);
      // 0x2493 tests bit 0 and all five slots. A skip therefore also needs the caller to have
      // marked onClick unchanged.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // The dialog's button only closes it (SwitchLambda kind 21); an option is chosen by a tap
         // on it.
         AndroidAlertDialog_androidKt.AlertDialog(onClick, ComposableLambdaKt.rememberComposableLambda(990575343, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                  ButtonKt.TextButton(onClick, null, false, null, null, null,
                        (scope, c2, ch2) -> {
                           TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, c2, 0), null, c2, 0);
                           return Unit.INSTANCE;
                        }, c, 0, 510);
                  return Unit.INSTANCE;
               }, composer, 54), null, null,
               ComposableLambdaKt.rememberComposableLambda(1013776235, true, new TitleContent(title, (byte) 3), composer, 54),
               ComposableLambdaKt.rememberComposableLambda(2093318282, true, new IntervalContentLambda(subtitle, onSelected, onClick, currentIntervalMs), composer, 54), null, 0L,
               0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, ch) -> {
            IntervalSettingItem(title, subtitle, currentIntervalMs, onSelected, onClick, c, RuntimeCalls.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a row: a column that takes the leftover width holds an error-colored title and a
    * message, and a text button at the end calls onClick. With one parameter, the skip test is
    * (dirty & 3) != 2.
    */
   public static final void LocalNetworkBlockedContent(Function0 onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(734667852);
      // The applier is read once and checked before the first node is created; both nested nodes
      // rely on that single check.
      Applier applier = composer.getApplier();
      int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // 16 dp horizontal and 8 dp vertical padding around the whole banner.
         Modifier padding = PaddingKt.padding(Modifier.Companion, 16.0F, 8.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padding);
         // The same node factory builds both the row and the inner column.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         composer.apply(rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         composer.apply(rowLocals, setLocals);
         Integer rowKey = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         composer.apply(rowKey, setKeyHash);
         Function1 setInitialized = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         composer.apply(rowModifier, setModifier);
         // With weight 1 and fill, the column takes all width left after the button, which pushes
         // the button to the end of the row.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
         // The column is opened inside the row node, so it becomes the row's first child.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.apply(columnPolicy, setMeasurePolicy);
         composer.apply(columnLocals, setLocals);
         composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         composer.apply(columnModifier, setModifier);
         String title = StringResources_androidKt.stringResource(R.string.local_network_blocked_title, composer, 0);
         Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
         TextStyle titleStyle = typography.getBodyLarge();
         ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
         // Error color marks the title; the message below uses onSurfaceVariant.
         TextKt.Text(title, null, colorScheme.getError(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String message = StringResources_androidKt.stringResource(R.string.local_network_blocked_message, composer, 0);
         TextStyle messageStyle = typography.getBodyMedium();
         TextKt.Text(message, null, colorScheme.getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
         // Closes the column before the button is emitted, so the button is the column's sibling
         // inside the row rather than a third line of text.
         composer.endNode();
         // The button, labeled with enable_action, passes onClick straight through; dirty & 0xe
         // forwards onClick's slot as the button's first slot.
         ButtonKt.TextButton(onClick, null, false, null, null, null, (scope, c, ch) -> {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.enable_action, c, 0), null, c, 0);
            return Unit.INSTANCE;
         }, composer, dirty & 0xe | 0x30000000, 510);
         // Closes the row; the two endNode calls pair with the two startReusableNode calls in
         // reverse order.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, ch) -> {
            LocalNetworkBlockedContent(onClick, c, RuntimeCalls.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Same row, column and button layout as LocalNetworkBlockedContent, differing only in the
    * title, message and button label resources. A layout change made to one banner is not picked
    * up by the other.
    */
   public static final void NotificationsBlockedContent(Function0 onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(-823678749);
      Applier applier = composer.getApplier();
      int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier padding = PaddingKt.padding(Modifier.Companion, 16.0F, 8.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padding);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         composer.apply(rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         composer.apply(rowLocals, setLocals);
         Integer rowKey = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         composer.apply(rowKey, setKeyHash);
         Function1 setInitialized = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         composer.apply(rowModifier, setModifier);
         // Weighted column, so the settings button stays at the end of the row.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.apply(columnPolicy, setMeasurePolicy);
         composer.apply(columnLocals, setLocals);
         composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         composer.apply(columnModifier, setModifier);
         // Title and message come from the notifications_blocked resources and are resolved again
         // on every run that is not skipped.
         String title = StringResources_androidKt.stringResource(R.string.notifications_blocked_title, composer, 0);
         Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
         TextStyle titleStyle = typography.getBodyLarge();
         ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
         TextKt.Text(title, null, colorScheme.getError(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String message = StringResources_androidKt.stringResource(R.string.notifications_blocked_message, composer, 0);
         TextStyle messageStyle = typography.getBodyMedium();
         TextKt.Text(message, null, colorScheme.getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
         // Ends the text column; the button below goes into the row.
         composer.endNode();
         // The button is labeled with settings_label and calls onClick with no arguments.
         ButtonKt.TextButton(onClick, null, false, null, null, null, (scope, c, ch) -> {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.settings_label, c, 0), null, c, 0);
            return Unit.INSTANCE;
         }, composer, dirty & 0xe | 0x30000000, 510);
         // Closes the outer row.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, ch) -> {
            NotificationsBlockedContent(onClick, c, RuntimeCalls.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Emits one Text in titleSmall and the primary color, with 16 dp padding on the start, top and
    * end and 4 dp below, so the header sits close to the rows that follow.
    */
   public static final void SectionHeader(String title, Composer composer, int changed) {
      composer = composer.startRestartGroup(-27460950);
      int dirty = changed | (composer.changed(title) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
         long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getPrimary();
         // Unlike the 131070 and 131066 masks elsewhere, 131064 also clears bit 1, because the
         // padding modifier is passed at that position along with the color.
         TextKt.Text(title, PaddingKt.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 4.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
               composer, dirty & 0xe, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, ch) -> {
            SectionHeader(title, c, RuntimeCalls.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * The checks run in a fixed order. With all four flags off, it cancels the status worker and
    * stops. With notifications already enabled, it schedules the status worker. Otherwise it asks for the runtime permission
    * where one can be asked for, and falls back to the system page.
    */
   public static final void openNotificationSettings(Context context, ActivityResultLauncher launcher, boolean isNotificationsEnabled, boolean isNotificationRefreshEnabled, boolean isTorrentAlertEnabled, boolean isTorrentListRefreshEnabled) {
      // Any one flag set is enough to get past this check.
      if (!isNotificationsEnabled && !isNotificationRefreshEnabled && !isTorrentAlertEnabled && !isTorrentListRefreshEnabled) {
         StatusWorker.Companion.cancel(context);
         return;
      }

      // areNotificationsEnabled reports whether the app may post at all. When it may, the worker
      // is scheduled and no permission or settings page is involved.
      if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
         StatusWorker.Companion.schedule(context);
         return;
      }

      // Runtime notification permission exists from API level 33 on; otherwise open the system settings
      int sdk = Build.VERSION.SDK_INT;
      // A check result other than 0 (PERMISSION_GRANTED) means the permission is not held.
      // Example: API 34 with the permission missing leads to the request, while API 34 with the
      // permission held but notifications switched off falls through to the settings page.
      if (sdk >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
         // This path returns without scheduling the worker; anything after the user's answer is up
         // to the callback the launcher was registered with.
         launcher.launch("android.permission.POST_NOTIFICATIONS");
         return;
      }

      // Below API 33, any case with notifications disabled ends here, on the app's notification
      // page, named by EXTRA_APP_PACKAGE.
      context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
   }

   /**
    * This getter and the three below each unbox the State's value; a null value throws a
    * NullPointerException on unboxing.
    */
   public static final boolean isNotificationsEnabled(androidx.compose.runtime.State state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isNotificationRefreshEnabled(androidx.compose.runtime.State state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isTorrentAlertEnabled(androidx.compose.runtime.State state) {
      return (Boolean) state.getValue();
   }

   public static final boolean isTorrentListRefreshEnabled(androidx.compose.runtime.State state) {
      return (Boolean) state.getValue();
   }

   /**
    * Draws a row with title and optional subtitle on the left and a Switch on the right. Slots:
    * title 1-3, checked 4-6, subtitle 7-9, enabled 10-12, onCheckedChange 13-15. Bit 3 of defaults
    * marks enabled as omitted, and it then defaults to true.
    */
   public static final void SwitchSettingItem(String title, boolean checked, String subtitle, boolean enabled, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(1830388414);
      Applier applier = composer.getApplier();
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128);
      int enabledDefaulted = defaults & 8;
      int withEnabled;
      if (enabledDefaulted != 0) {
         // 0xc00 marks the omitted enabled slot as static, so it is never compared.
         withEnabled = dirty | 0xc00;
      } else {
         withEnabled = dirty | (composer.changed(enabled) ? 2048 : 1024);
      }

      int flags = withEnabled | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
      // Worked example: all five slots same gives 2|16|128|1024|8192 = 9362, so the body is
      // skipped; a changed checked (32 instead of 16) gives 9378, and 9378 & 0x2493 is 9362 - 16 =
      // 9346, so the body runs.
      if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         if (enabledDefaulted != 0) {
            enabled = true;
         }

         // A disabled row is drawn at 0.38 alpha; an enabled one is fully opaque.
         Modifier faded = AlphaKt.alpha(Modifier.Companion, enabled ? 1.0F : 0.38F);
         // The toggle (ToggleLambda) holds checked and onCheckedChange. It is rebuilt when the checked group
         // reads 32 or the callback group reads 16384. If either test is dropped, the stored
         // instance keeps the old checked value and the row hands a stale value to the callback.
         int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe000) == 16384 ? 1 : 0);
         Object onToggle = composer.rememberedValue();
         // The lambda is also built on first composition, when no value has been remembered yet.
         if (invalid != 0 || onToggle == Composer.Companion.getEmpty()) {
            boolean toggleChecked = checked;
            onToggle = (Function0) () -> onCheckedChange.invoke(!toggleChecked);
            composer.updateRememberedValue(onToggle);
         }

         // The whole row is clickable only when enabled. A tap sends the inverse of checked: if
         // checked is true, a tap calls onCheckedChange(false).
         Modifier clickableModifier = PaddingKt.padding(ClickableKt.clickable(faded, enabled, null, (Function0) onToggle, 14), 16.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         composer.apply(rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         composer.apply(rowLocals, setLocals);
         Integer rowKey = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         composer.apply(rowKey, setKeyHash);
         Function1 setInitialized = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         composer.apply(rowModifier, setModifier);
         // The weighted text column keeps 16 dp of space before the switch.
         Modifier textPadding = PaddingKt.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         composer.apply(columnPolicy, setMeasurePolicy);
         composer.apply(columnLocals, setLocals);
         composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeUiNode.Companion.reconcile(composer, setInitialized);
         composer.apply(columnModifier, setModifier);
         Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
         TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.getBodyLarge(), composer, flags & 0xe, 0,
               131070);
         if (subtitle != null) {
            composer.startReplaceGroup(-1000911060);
            TextStyle subtitleStyle = typography.getBodyMedium();
            // flags >> 6 & 0xe moves the subtitle slot from bits 7-9 down to bits 1-3, since the
            // subtitle is this Text's first argument.
            TextKt.Text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                  flags >> 6 & 0xe, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1000714582);
            composer.endReplaceGroup();
         }

         composer.endNode();
         // The Switch calls onCheckedChange itself, with its own new value. The shifts move
         // checked from bits 4-6 to 1-3, onCheckedChange from 13-15 to 4-6, and enabled from 10-12
         // to 13-15.
         SwitchKt.Switch(checked, onCheckedChange, null, enabled, null, composer, flags >> 3 & 0xe | flags >> 9 & 0x70 | flags << 3 & 0xe000, 108);
         // Closes the row after the switch; the first endNode above closed the text column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // SwitchBlock is handed the same arguments, changed and defaults that this call received.
         scope.updateScope(new SwitchBlock(title, checked, subtitle, enabled, onCheckedChange, changed, defaults));
      }

   }

   /**
    * This is a linear search for the option whose first equals intervalMs. If nothing matches, or the
    * list is empty, the interval_5_seconds label is returned. A stored value of 45000 would
    * therefore show as five seconds.
    */
   public static final String intervalLabel(long intervalMs, Composer composer) {
      // The do-while stops at the first pair whose Long value equals intervalMs, or sets match to
      // null once the list runs out. Example: 60000 stops at the fourth pair and yields
      // interval_1_minute.
      Iterator iterator = INTERVAL_OPTIONS.iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
      } while (((Number) ((Pair) match).getFirst()).longValue() != intervalMs);

      Pair option = (Pair) match;
      // A miss falls back to the interval_5_seconds label.
      return StringResources_androidKt.stringResource(option != null ? ((Number) option.getSecond()).intValue() : R.string.interval_5_seconds, composer, 0);
   }

   static {
      ACCEPTED_MIME_TYPES = new String[]{"application/json", "application/octet-stream", "*/*"};
      THEME_OPTIONS = CollectionsKt.listOf(new Pair[]{new Pair(-1, R.string.theme_system_default), new Pair(1, R.string.theme_light), new Pair(2, R.string.theme_dark)});
      // The values are boxed Longs, and intervalLabel reads them with Number.longValue before
      // comparing.
      INTERVAL_OPTIONS = CollectionsKt.listOf(new Pair[]{new Pair(5000L, R.string.interval_5_seconds), new Pair(10000L, R.string.interval_10_seconds), new Pair(30000L, R.string.interval_30_seconds), new Pair(60000L, R.string.interval_1_minute), new Pair(300000L, R.string.interval_5_minutes)});
      LANGUAGE_OPTIONS = CollectionsKt.listOf(new Pair[]{new Pair("", R.string.theme_system_default), new Pair("en", R.string.language_english), new Pair("he", R.string.language_hebrew)});
   }
}
