/*
 * Builds the speed-limit settings screen in Compose. showSpeedLimits resolves a
 * SpeedLimitsViewModel, starts a load effect tied to the lifecycle, collects four flows into
 * state, and lays out a Scaffold whose content and dialogs share four remembered state slots.
 * These slots hold the limits under edit (global or alternate), the time field being picked, and
 * whether the days picker is open. A non-null or true slot shows the matching dialog after the
 * Scaffold, and its handlers write back to the model. showSyncStatus renders one status row from a
 * result holding limits or an error, and getScheduleDayLabel turns a ScheduleDays entry into
 * display text for the days dialog.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.collections.CollectionsKt;

import dev.acamol.qbit.R;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The speed-limits screen (route "speedLimits") with its status row and the schedule days'
 * labels. (The library helpers that the decompiler merged into this class wait in
 * ComposeHelpers.2.java.)
 */
public abstract class ComposeHelpers {
    /**
     * Renders title with a status line: summary once limits are loaded, a failure message when the
     * outcome is a failure, otherwise a loading text. A click on the loaded row hands the limits to
     * retryCallback (which opens their dialog); setError, a retry button, is rendered only on error.
     */
    public static final void showSyncStatus(String title, String summary, Object result, Function1 retryCallback, Function0 setError, Composer composer, int changed) {
        composer = composer.startRestartGroup(1601957578);
        // Each parameter gets a three-bit slot from bit 1: 2, 16, 128 and 8192 mean unchanged for
        // title, summary, result and setError, and 4, 32, 256 and 16384 mean changed.
        // retryCallback's slot bit, 1024, is not compared here and comes only through changed.
        // With all four unchanged and changed = 1024, dirty & 9363 is 9362 and the body is
        // skipped; with changed = 0 it is 8338 and the body runs.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changedInstance(result) ? 256 : 128) | (composer.changedInstance(setError) ? 16384 : 8192);
        // statusText keeps summary only in the loaded branch; the other two branches overwrite it.
        String statusText = summary;
        // The body runs unless bit 0 is clear and every slot reads unchanged, that is dirty & 9363
        // equals 9362; otherwise composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Throwable error = null;
            SpeedLimitChanges limits;
            // A null result leaves both limits and error null, which falls through to the loading
            // text.
            if (result != null) {
                limits = (SpeedLimitChanges) SpeedLimitsViewModelKt.resultValue(result);
                error = SpeedLimitsViewModelKt.resultError(result);
            } else {
                limits = null;
            }
            Object empty = Composer.Companion.getEmpty();
            // Each branch opens a replace group with its own key even when it is empty, so moving
            // between loaded, failed and loading swaps whole groups and values remembered inside
            // one branch are not matched to another.
            if (limits != null) {
                composer.startReplaceGroup(1882953042);
                composer.endReplaceGroup();
            } else if (error != null) {
                composer.startReplaceGroup(1882955375);
                // The failure's own message (describeError's formatter takes the error), else the
                // sync failure text.
                Function1 getString = ErrorTypeKt.rememberMessageHandler(composer);
                statusText = ErrorTypeKt.describeError(error, getString, StringResources_androidKt.stringResource(R.string.status_sync_data_failure, composer, 0));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1882961337);
                statusText = StringResources_androidKt.stringResource(R.string.loading_ellipsis, composer, 0);
                composer.endReplaceGroup();
            }
            boolean hasError = error != null;
            boolean hasLimits = limits != null;
            // The click lambda is remembered and rebuilt only when the limits instance changes, so
            // it captures the limits currently shown; with no limits loaded a click does nothing.
            boolean changedLimits = composer.changedInstance(limits);
            Object onClick = composer.rememberedValue();
            if (changedLimits || onClick == empty) {
                SpeedLimitChanges loaded = limits;
                onClick = (Function0) () -> {
                    if (loaded != null) {
                        retryCallback.invoke(loaded);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            // dirty & 14 forwards only title's three change bits, which sit where the row's first
            // parameter expects them.
            SettingsRows.row(title, statusText, hasError, null, hasLimits, (Function0) onClick, composer, dirty & 14, 8);
            if (error != null) {
                composer.startReplaceGroup(-1757528624);
                // The retry button gets 16 horizontal and 0 vertical padding; dirty >> 12 & 14
                // shifts setError's slot from bits 13 to 15 down to bits 1 to 3, the position of
                // the button's first parameter.
                ButtonKt.TextButton(setError, PaddingKt.padding(Modifier.Companion, 16.0F, 0.0F), false, null, null, null, (scope, c, ch) -> {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.retry_action, c, 0), null, c, 0);
                    return Unit.INSTANCE;
                }, composer, dirty >> 12 & 14 | 0x30000030, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1757367176);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On restart the runtime calls showSyncStatus again with the same arguments; changed | 1
        // sets bit 0, which makes shouldExecute run the body.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                showSyncStatus(title, summary, result, retryCallback, setError, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes the full screen for navigator; four state slots are handed to SpeedLimitsContent
     * and read after the Scaffold to pick which dialog, if any, to show.
     */
    public static final void showSpeedLimits(AppNavigator navigator, SpeedLimitsViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-675572087);
        // viewModel's slot is forced to 16, so with mask 19 only navigator and bit 0 decide
        // skipping.
        int dirty = changed | (composer.changed(navigator) ? 4 : 2) | 16;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-argument step, so a restart with
            // valid defaults can skip resolving the model again.
            composer.startDefaults();
            // Unless bit 0 of changed is set and the defaults are valid, the passed viewModel is
            // replaced by one resolved from the current owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner nothing further runs.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                // Creation extras come from the owner's defaults when it offers them, else the
                // empty set; the model is then taken from the owner's store, so the same owner
                // yields the same instance across compositions.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (SpeedLimitsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SpeedLimitsViewModel.class), owner, null, factory, extras, composer, 0, 0);
            }
            composer.endDefaults();
            // The context is read here only to be handed to SpeedLimitsContent.
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // The effect block is remembered under the same two keys as LaunchedEffect, so when
            // the lifecycle or the model changes, the running load is cancelled and restarted with
            // a new SpeedLimitsLoadEffect.
            boolean changedKeys = composer.changedInstance(lifecycle) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedKeys || effect == empty) {
                effect = new SpeedLimitsLoadEffect(lifecycle, viewModel);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(viewModel, lifecycle, (Function2) effect, composer, 0);
            // Only the schedule is read in this function, so a schedule change recomposes it; the
            // other three states go to the content unread, and their changes recompose only where
            // they are read.
            State settingsState = SnapshotStateKt.collectAsState(viewModel.altSpeedEnabled, null, composer, 0, 1);
            State limitsState = SnapshotStateKt.collectAsState(viewModel.globalLimits, null, composer, 0, 1);
            State altSpeedState = SnapshotStateKt.collectAsState(viewModel.altLimits, null, composer, 0, 1);
            SpeedSchedule schedule = (SpeedSchedule) SnapshotStateKt.collectAsState(viewModel.schedule, null, composer, 0, 1).getValue();
            // Each slot is remembered with no key, created on first composition and kept
            // afterwards: limits under edit for the global dialog, the same for the alternate
            // dialog, whether the days picker is open (false at first), and which time field is
            // being picked. Null or false means closed.
            Object globalSlot = composer.rememberedValue();
            if (globalSlot == empty) {
                globalSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(globalSlot);
            }
            MutableState globalLimitsDialog = (MutableState) globalSlot;
            Object altSlot = composer.rememberedValue();
            if (altSlot == empty) {
                altSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(altSlot);
            }
            MutableState altLimitsDialog = (MutableState) altSlot;
            Object daysSlot = composer.rememberedValue();
            if (daysSlot == empty) {
                daysSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(daysSlot);
            }
            MutableState showDaysPicker = (MutableState) daysSlot;
            Object timeSlot = composer.rememberedValue();
            if (timeSlot == empty) {
                timeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(timeSlot);
            }
            MutableState timePickerTarget = (MutableState) timeSlot;
            // Only topBar and content are supplied: 509, binary 111111101, sets bits 0 and 2 to 8,
            // so every other defaultable argument takes its default.
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-2108952243, true, SpeedLimitsKt.topBar(navigator), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1634625688, true, new SpeedLimitsContent(viewModel, schedule, localContext, limitsState, globalLimitsDialog, settingsState, altSpeedState, altLimitsDialog, timePickerTarget, showDaysPicker), composer, 54),
                    composer, 805306416, 509);
            // The global dialog shows while its slot holds limits; the save handler is keyed on
            // the model only, and the dismiss handler needs no key because the slot object itself
            // is remembered once.
            SpeedLimitChanges globalLimits = (SpeedLimitChanges) globalLimitsDialog.getValue();
            if (globalLimits == null) {
                composer.startReplaceGroup(253492632);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(253492633);
                String globalLabel = StringResources_androidKt.stringResource(R.string.global_speed_limits_label, composer, 0);
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object setGlobalLimits = composer.rememberedValue();
                if (changedViewModel || setGlobalLimits == empty) {
                    SpeedLimitsViewModel model = viewModel;
                    setGlobalLimits = (Function1<SpeedLimitChanges, Unit>) changes -> {
                        model.setGlobalLimits$app(changes);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(setGlobalLimits);
                }
                Function1 onGlobalLimits = (Function1) setGlobalLimits;
                Object dismissGlobal = composer.rememberedValue();
                if (dismissGlobal == empty) {
                    dismissGlobal = SettingsPagesKt.close(globalLimitsDialog, null);
                    composer.updateRememberedValue(dismissGlobal);
                }
                SpeedLimitsKt.LimitsDialog(globalLabel, globalLimits, onGlobalLimits, (Function0) dismissGlobal, composer, 3072);
                composer.endReplaceGroup();
            }
            // Same pattern for the alternate limits, with setAltLimits$app as the save target and
            // its own group keys.
            SpeedLimitChanges altLimits = (SpeedLimitChanges) altLimitsDialog.getValue();
            if (altLimits == null) {
                composer.startReplaceGroup(253764347);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(253764348);
                String altLabel = StringResources_androidKt.stringResource(R.string.alternate_speed_limits_label, composer, 0);
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object setAltLimits = composer.rememberedValue();
                if (changedViewModel || setAltLimits == empty) {
                    SpeedLimitsViewModel model = viewModel;
                    setAltLimits = (Function1<SpeedLimitChanges, Unit>) changes -> {
                        model.setAltLimits$app(changes);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(setAltLimits);
                }
                Function1 onAltLimits = (Function1) setAltLimits;
                Object dismissAlt = composer.rememberedValue();
                if (dismissAlt == empty) {
                    dismissAlt = SettingsPagesKt.close(altLimitsDialog, null);
                    composer.updateRememberedValue(dismissAlt);
                }
                SpeedLimitsKt.LimitsDialog(altLabel, altLimits, onAltLimits, (Function0) dismissAlt, composer, 3072);
                composer.endReplaceGroup();
            }
            ScheduleTimeField timeField = (ScheduleTimeField) timePickerTarget.getValue();
            // The time dialog needs both a target field and a loaded schedule; FROM edits
            // the schedule's start, and any other target edits its end.
            if (timeField != null && schedule != null) {
                composer.startReplaceGroup(254100605);
                boolean isFrom = timeField == ScheduleTimeField.FROM;
                String timeLabel = StringResources_androidKt.stringResource(isFrom ? R.string.alt_speed_schedule_from_label : R.string.alt_speed_schedule_to_label, composer, 0);
                // The dialog opens at the chosen bound, in minutes.
                int time = isFrom ? schedule.fromMinutes : schedule.toMinutes;
                // The handler copies the schedule with only the picked bound replaced: editing TO
                // on a schedule from 60 to 120 and picking 90 gives 60 to 90. It then clears the
                // target to close the dialog, and it is rebuilt when the model, the field or the
                // schedule changes, so it copies the current schedule.
                boolean changedTimeKeys = composer.changedInstance(viewModel) | composer.changed(isFrom) | composer.changedInstance(schedule);
                Object onTimeSelected = composer.rememberedValue();
                if (changedTimeKeys || onTimeSelected == empty) {
                    SpeedLimitsViewModel model = viewModel;
                    SpeedSchedule current = schedule;
                    onTimeSelected = (Function1<Integer, Unit>) minutes -> {
                        model.setSchedule(isFrom ? new SpeedSchedule(current.enabled, minutes, current.toMinutes, current.days)
                                : new SpeedSchedule(current.enabled, current.fromMinutes, minutes, current.days));
                        timePickerTarget.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onTimeSelected);
                }
                Function1 onTime = (Function1) onTimeSelected;
                Object dismissTime = composer.rememberedValue();
                if (dismissTime == empty) {
                    dismissTime = SettingsPagesKt.close(timePickerTarget, null);
                    composer.updateRememberedValue(dismissTime);
                }
                SpeedLimitsKt.TimeDialog(timeLabel, time, onTime, (Function0) dismissTime, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(254834809);
                composer.endReplaceGroup();
            }
            // The days dialog lists every entry of ScheduleDays by label and preselects the
            // schedule's days.
            if ((Boolean) showDaysPicker.getValue() && schedule != null) {
                composer.startReplaceGroup(254895445);
                String daysLabel = StringResources_androidKt.stringResource(R.string.alt_speed_schedule_days_label, composer, 0);
                // The label loop runs in its own replace group because getScheduleDayLabel opens a
                // group for each entry.
                composer.startReplaceGroup(-684508793);
                EnumEntries days = ScheduleDays.getEntries();
                // Capacity is the entries' size, so the list is filled without growing.
                ArrayList<String> dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                for (Object day : days) {
                    dayLabels.add(getScheduleDayLabel((ScheduleDays) day, composer));
                }
                composer.endReplaceGroup();
                // The preselected index is the position of schedule.days in the entries list.
                int indexOf = days.indexOf(schedule.days);
                boolean changedDaysKeys = composer.changedInstance(viewModel) | composer.changedInstance(schedule) | composer.changedInstance(days);
                Object onDaysSelected = composer.rememberedValue();
                if (changedDaysKeys || onDaysSelected == empty) {
                    SpeedLimitsViewModel model = viewModel;
                    SpeedSchedule current = schedule;
                    // The chosen index maps back to an entry through days.get, the other schedule
                    // fields are kept, and setting the flag to false closes the picker.
                    onDaysSelected = (Function1<Integer, Unit>) index -> {
                        model.setSchedule(new SpeedSchedule(current.enabled, current.fromMinutes, current.toMinutes, (ScheduleDays) days.get(index)));
                        showDaysPicker.setValue(false);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onDaysSelected);
                }
                Function1 onDays = (Function1) onDaysSelected;
                Object dismissDays = composer.rememberedValue();
                if (dismissDays == empty) {
                    // The days slot is closed with false rather than null, matching its Boolean
                    // start value.
                    dismissDays = SettingsPagesKt.close(showDaysPicker, false);
                    composer.updateRememberedValue(dismissDays);
                }
                SpeedLimitsKt.ChoiceDialog(daysLabel, dayLabels, indexOf, onDays, (Function0) dismissDays, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(255391321);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart passes back the resolved model with bit 0 set, so with valid defaults the
        // resolution block is skipped and this same instance is kept.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SpeedLimitsViewModel resolved = viewModel;
            scope.updateScope((c, ch) -> {
                showSpeedLimits(navigator, resolved, c, RuntimeCalls.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Weekday names use the first locale of the context's configuration, while the fixed labels
     * come from string resources read through the composer.
     */
    public static final String getScheduleDayLabel(ScheduleDays day, Composer composer) {
        Locale locale = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().getLocales().get(0);
        // Ordinals 0 to 2 map to fixed string resources, and 3 to 9 map to Monday through Sunday
        // in the composer's locale; any other ordinal throws.
        switch (day.ordinal()) {
            // Each case opens a replace group with its own key, even the weekday cases that read
            // nothing through the composer, so every entry has a distinct group at this position.
            case 0:
                {
                    composer.startReplaceGroup(780351592);
                    String label = StringResources_androidKt.stringResource(R.string.schedule_days_every_day, composer, 0);
                    composer.endReplaceGroup();
                    return label;
                }
            case 1:
                {
                    composer.startReplaceGroup(780354406);
                    String label = StringResources_androidKt.stringResource(R.string.schedule_days_weekday, composer, 0);
                    composer.endReplaceGroup();
                    return label;
                }
            case 2:
                {
                    composer.startReplaceGroup(780357158);
                    String label = StringResources_androidKt.stringResource(R.string.schedule_days_weekend, composer, 0);
                    composer.endReplaceGroup();
                    return label;
                }
            case 3:
                {
                    composer.startReplaceGroup(780359851);
                    composer.endReplaceGroup();
                    // TextStyle.FULL gives the full weekday name, such as Monday in an English
                    // locale.
                    return DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 4:
                {
                    composer.startReplaceGroup(780361740);
                    composer.endReplaceGroup();
                    return DayOfWeek.TUESDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 5:
                {
                    composer.startReplaceGroup(780363726);
                    composer.endReplaceGroup();
                    return DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 6:
                {
                    composer.startReplaceGroup(780365741);
                    composer.endReplaceGroup();
                    return DayOfWeek.THURSDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 7:
                {
                    composer.startReplaceGroup(780367659);
                    composer.endReplaceGroup();
                    return DayOfWeek.FRIDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 8:
                {
                    composer.startReplaceGroup(780369581);
                    composer.endReplaceGroup();
                    return DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 9:
                {
                    composer.startReplaceGroup(780371499);
                    composer.endReplaceGroup();
                    return DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, locale);
                }
            default:
                composer.startReplaceGroup(780350673);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
    }

}
