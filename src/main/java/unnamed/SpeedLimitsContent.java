/*
 * Builds the speed-limits screen's scrolling column from state read while it composes. The column
 * has one switch for the alternative limits, one status row each for the global and the
 * alternative limits, and a section that edits the schedule when one is known. Only the two
 * switches reach the server, through the view model. The limit rows and the schedule's time rows
 * just write the shared dialog and picker states they were given. Both limit rows share one retry,
 * which reloads every value through the view model.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The speed-limits screen's content (ComposeHelpers.showSpeedLimits): the switch to the
 * alternative limits, the global and the alternative limits (a tap opens their dialog; a failed
 * read offers a retry), and the alternative limits' schedule (on or off, from, to, days).
 */
public final class SpeedLimitsContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final SpeedLimitsViewModel viewModel;
    public final SpeedSchedule schedule;
    public final Context context;
    /**
     * Holds the boxed Result of the global limits, or null while they load. It is read through
     * resultValue, so the row's summary is null both while loading and after a failure.
     */
    public final State limitsState;
    /**
     * Receives the limits that the global row hands back when it is tapped.
     */
    public final MutableState globalLimitsDialog;
    /**
     * Holds whether the alternative limits apply, as a Boolean or null. Null leaves the switch off
     * and disabled.
     */
    public final State settingsState;
    public final State altSpeedState;
    public final MutableState altLimitsDialog;
    /**
     * Set to FROM or TO by the schedule's time rows, to record which end of the schedule is being
     * edited.
     */
    public final MutableState timePickerTarget;
    public final MutableState showDaysPicker;

    public SpeedLimitsContent(SpeedLimitsViewModel viewModel, SpeedSchedule schedule, Context context, State limitsState, MutableState globalLimitsDialog,
            State settingsState, State altSpeedState, MutableState altLimitsDialog, MutableState timePickerTarget, MutableState showDaysPicker) {
        this.viewModel = viewModel;
        this.schedule = schedule;
        this.context = context;
        this.limitsState = limitsState;
        this.globalLimitsDialog = globalLimitsDialog;
        this.settingsState = settingsState;
        this.altSpeedState = altSpeedState;
        this.altLimitsDialog = altLimitsDialog;
        this.timePickerTarget = timePickerTarget;
        this.showDaysPicker = showDaysPicker;
    }

    /** "↓ 100 KiB/s ↑ Unlimited" for loaded limits, else null. */
    String summary(Object result) {
        // resultValue yields null for a null (still loading) result and for a failed one, so
        // neither gives a summary. Worked: download 102400 and upload 0 fill the two parts with
        // "100 KiB/s" and the unlimited text.
        SpeedLimitChanges limits = (SpeedLimitChanges) SpeedLimitsViewModelKt.resultValue(result);
        if (limits == null) {
            return null;
        }
        return context.getString(R.string.speed_limits_summary, limit(limits.getDownloadLimit()), limit(limits.getUploadLimit()));
    }

    /**
     * Integer division rounds down to whole KiB: 102400 gives 100 and 150000 gives 146. Zero or
     * any negative value shows the unlimited text.
     */
    String limit(int bytesPerSecond) {
        return bytesPerSecond > 0 ? bytesPerSecond / 1024 + " " + context.getString(R.string.unit_kib_per_sec) : context.getString(R.string.unlimited);
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Rereads every value, not just the one that failed, because load reloads the whole
        // screen.
        Function0<Unit> retry = () -> {
            viewModel.load();
            return Unit.INSTANCE;
        };
        // The scaffold padding is applied outside the scroll modifier, so the whole max-size
        // column scrolls inside the bars.
        ColumnKt.Column(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.FillWholeMaxSize, padding), ScrollKt.rememberScrollState(composer), true, false),
                null, null, (scope, c, ch) -> {
                    // Read inside the column's content, so the switch follows settingsState. Null
                    // means the mode has not loaded or failed to load.
                    Boolean altOn = (Boolean) settingsState.getValue();
                    // The switch shows off unless the value is TRUE, and stays disabled until a
                    // value is known. Its callback ignores the new value and asks the view model
                    // to toggle, which then rereads the mode from the server.
                    SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.use_alternate_speed_limits_label, c, 0), Boolean.TRUE.equals(altOn),
                            StringResources_androidKt.stringResource(R.string.use_alternate_speed_limits_subtitle, c, 0), altOn != null, (Function1<Boolean, Unit>) on -> {
                                viewModel.toggleAltSpeed();
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    // The summary and the raw result both come from the same state. The tap
                    // callback stores the limits handed over by showSyncStatus in
                    // globalLimitsDialog.
                    ComposeHelpers.showSyncStatus(StringResources_androidKt.stringResource(R.string.global_speed_limits_label, c, 0), summary(limitsState.getValue()),
                            limitsState.getValue(), (Function1<SpeedLimitChanges, Unit>) limits -> {
                                globalLimitsDialog.setValue(limits);
                                return Unit.INSTANCE;
                            }, retry, c, 0);
                    // Same as the global row, but it reads altSpeedState and writes
                    // altLimitsDialog.
                    ComposeHelpers.showSyncStatus(StringResources_androidKt.stringResource(R.string.alternate_speed_limits_label, c, 0), summary(altSpeedState.getValue()),
                            altSpeedState.getValue(), (Function1<SpeedLimitChanges, Unit>) limits -> {
                                altLimitsDialog.setValue(limits);
                                return Unit.INSTANCE;
                            }, retry, c, 0);
                    // Different group keys for the with-schedule and without-schedule branches let
                    // Compose tell the two shapes apart when the schedule appears or disappears.
                    // Both paths close the group at endReplaceGroup.
                    c.startReplaceGroup(schedule != null ? 1 : 2);
                    if (schedule != null) {
                        SettingsUiKt.SectionHeader(StringResources_androidKt.stringResource(R.string.alt_speed_schedule_label, c, 0), c, 0);
                        // Flipping this switch sends a new schedule that keeps from, to and days
                        // and changes only enabled. The other values come from the schedule
                        // captured when this content was built.
                        SettingsUiKt.SwitchSettingItem(StringResources_androidKt.stringResource(R.string.alt_speed_schedule_enabled_label, c, 0), schedule.enabled, null, false,
                                (Function1<Boolean, Unit>) on -> {
                                    viewModel.setSchedule(new SpeedSchedule(on, schedule.fromMinutes, schedule.toMinutes, schedule.days));
                                    return Unit.INSTANCE;
                                }, c, 0, 8);
                        // Times are minutes of the day shown as HH:MM, so 450 shows as 07:30. A
                        // tap only records which end of the schedule to edit.
                        SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.alt_speed_schedule_from_label, c, 0), SpeedLimitsKt.hhmm(schedule.fromMinutes),
                                () -> {
                                    timePickerTarget.setValue(ScheduleTimeField.FROM);
                                    return Unit.INSTANCE;
                                }, c, 0, 0);
                        SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.alt_speed_schedule_to_label, c, 0), SpeedLimitsKt.hhmm(schedule.toMinutes),
                                () -> {
                                    timePickerTarget.setValue(ScheduleTimeField.TO);
                                    return Unit.INSTANCE;
                                }, c, 0, 0);
                        SettingsUiKt.TitleWithSubtitle(StringResources_androidKt.stringResource(R.string.alt_speed_schedule_days_label, c, 0),
                                ComposeHelpers.getScheduleDayLabel(schedule.days, c), SettingsPagesKt.open(showDaysPicker), c, 0, 0);
                    }
                    c.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
