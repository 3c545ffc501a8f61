/*
 * Holds the speed-limits screen's reusable pieces: a top bar whose back button emits a navigate-up
 * event, and three alert dialogs that share one Cancel button. The limits and time dialogs keep
 * their field text in local state, seeded from their arguments through paired converters: kib and
 * bytes for KiB/s, hhmm and minutesOf for times. They convert the text back only when OK is
 * pressed. No dialog changes anything itself; each hands its result to the caller's callback, and
 * only the limits dialog also calls onDismiss afterwards.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The speed-limits screen's parts that the first commit names but doesn't hold: its top bar, the
 * limits dialog (download and upload in KiB/s, empty for none), the schedule's time dialog (HH:MM)
 * and a choice dialog.
 */
public abstract class SpeedLimitsKt {
    /** The top bar: the screen's title and a back button. */
    public static Function2<Composer, Integer, Unit> topBar(AppNavigator navigator) {
        return (c, ch) -> {
            AppBarKt.TopAppBar((c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.speed_limits_title, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, null, (c2, ch2) -> {
                IconButtonKt.IconButton(() -> {
                    // The back button only emits NavigateUpDestination on the navigator's events.
                    // Whatever collects that flow performs the navigation.
                    navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
                    return Unit.INSTANCE;
                }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, c2, 0, 0);
                return Unit.INSTANCE;
            }, null, c, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** A limit as the dialog shows it: KiB/s, empty for none. */
    static String kib(int bytesPerSecond) {
        // Inverse of bytes for whole KiB: 102400 gives "100", and 1500 gives "1" because the
        // division rounds down. A limit of 0 or below gives an empty field.
        return bytesPerSecond > 0 ? String.valueOf(bytesPerSecond / 1024) : "";
    }

    /** A limit typed in KiB/s as bytes per second; empty, 0 or not a number is none. */
    static int bytes(String kib) {
        try {
            // The text is trimmed and negatives are clamped to 0: " 50 " gives 51200 and "-5"
            // gives 0. Both "" and "abc" throw NumberFormatException and fall through to 0.
            return Math.max(0, Integer.parseInt(kib.trim())) * 1024;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The limits dialog: OK hands the typed limits to onLimits and closes it. */
    public static void LimitsDialog(String title, SpeedLimitChanges limits, Function1 onLimits, Function0 onDismiss, Composer composer, int changed) {
        // Opens a replace group around the remembered states; endReplaceGroup at the end of this
        // method closes it.
        composer.startReplaceGroup(-1189632171);
        // The fields start from the passed limits converted by kib, so a stored 0 opens as an
        // empty field.
        MutableState download = SettingsPagesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(kib(limits.getDownloadLimit()), SnapshotStateKt.structuralEqualityPolicy()));
        MutableState upload = SettingsPagesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(kib(limits.getUploadLimit()), SnapshotStateKt.structuralEqualityPolicy()));
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss, (c, ch) -> {
            ButtonKt.TextButton(() -> {
                // Both texts are converted at the moment OK is pressed. onDismiss runs only after
                // onLimits, so the dialog closes once the new limits have been handed over.
                onLimits.invoke(new SpeedLimitChanges(bytes((String) download.getValue()), bytes((String) upload.getValue())));
                return onDismiss.invoke();
            }, null, false, null, null, null, (scope, c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.ok, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, c, 0, 510);
            return Unit.INSTANCE;
        }, null, cancelButton(onDismiss), (c, ch) -> {
            TextKt.Text(title, null, c, 0);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            ColumnKt.Column(null, null, null, (scope, c2, ch2) -> {
                limitField(download, R.string.download_kib_per_sec, c2);
                limitField(upload, R.string.upload_kib_per_sec, c2);
                TextKt.Text(StringResources_androidKt.stringResource(R.string.leave_empty_for_unlimited, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, c, 0, 0);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        composer.endReplaceGroup();
    }

    /**
     * Shared by the limits and time dialogs. The field shows the state's text and writes every
     * edit back unchanged, so parsing waits until OK is pressed.
     */
    static void limitField(MutableState value, int labelRes, Composer composer) {
        OutlinedTextFieldKt.OutlinedTextField((String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, null, true, (c, ch) -> {
            TextKt.Text(StringResources_androidKt.stringResource(labelRes, c, 0), null, c, 0);
            return Unit.INSTANCE;
        }, null, null, null, true, composer, 0, 0);
    }

    /** The schedule's time dialog: the time of day as HH:MM; OK hands its minutes to onTime. */
    public static void TimeDialog(String title, int minutes, Function1 onTime, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-276934215);
        // The field starts at the passed minutes as HH:MM, so 1290 opens as "21:30".
        MutableState time = SettingsPagesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(hhmm(minutes), SnapshotStateKt.structuralEqualityPolicy()));
        // Reparsed on every composition from the current text. Each edit writes into time and
        // recomposes, so OK is enabled only while the text is a valid time.
        Integer typed = minutesOf((String) time.getValue());
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss, (c, ch) -> {
            ButtonKt.TextButton(() -> {
                // The text is parsed again when OK is clicked, and onTime gets the minutes on
                // success. This dialog never calls onDismiss itself, so closing is left to whoever
                // supplied onTime.
                Integer chosen = minutesOf((String) time.getValue());
                return chosen != null ? onTime.invoke(chosen) : Unit.INSTANCE;
            }, null, typed != null, null, null, null, (scope, c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.ok, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, c, 0, 506);
            return Unit.INSTANCE;
        }, null, cancelButton(onDismiss), (c, ch) -> {
            TextKt.Text(title, null, c, 0);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            limitField(time, R.string.time_of_day_label, c);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        composer.endReplaceGroup();
    }

    /** Minutes of the day as HH:MM. */
    public static String hhmm(int minutes) {
        // Both parts are zero-padded to two digits: 450 gives "07:30" and 1439 gives "23:59".
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** HH:MM (or H:MM) as minutes of the day; null when it is no time of day. */
    static Integer minutesOf(String text) {
        // Splits on colons after trimming, so " 7:05 " gives the parts "7" and "05".
        String[] parts = text.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            // Without exactly two parts the minutes become -1, which the range check rejects. So
            // "7" and "7:05:00" both give null.
            int mins = parts.length == 2 ? Integer.parseInt(parts[1]) : -1;
            // Accepts hours 0–23 and minutes 0–59 only: "7:05" gives 425, while "24:00" and "7:60"
            // give null. An empty or non-numeric part throws and returns null below.
            return hours >= 0 && hours < 24 && mins >= 0 && mins < 60 ? hours * 60 + mins : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A dialog of labels, the selected one marked; a tap hands that label's index to onSelect. */
    public static void ChoiceDialog(String title, List<String> labels, int selected, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(1495718839);
        // Unlike the other dialogs, Cancel is passed as the second argument and no other button is
        // given, so Cancel is this dialog's only button.
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss, cancelButton(onDismiss), null, null, (c, ch) -> {
            TextKt.Text(title, null, c, 0);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            ColumnKt.Column(null, null, null, (scope, c2, ch2) -> {
                for (int i = 0; i < labels.size(); i++) {
                    // The click lambda needs a value that stays fixed, so it captures this copy of
                    // i rather than the loop variable.
                    int index = i;
                    c2.startReplaceGroup(i);
                    // A row is marked when its index equals selected, so a selected value outside
                    // the list marks no row. A tap only calls onSelect with the index and leaves
                    // closing the dialog to the caller.
                    SurfaceKt.Surface(() -> onSelect.invoke(index), null, true, i == selected, (c3, ch3) -> {
                        TextKt.Text(labels.get(index), null, c3, 0);
                        return Unit.INSTANCE;
                    }, c2, 0, 0);
                    c2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }, c, 0, 0);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16284);
        composer.endReplaceGroup();
    }

    static Function2<Composer, Integer, Unit> cancelButton(Function0 onDismiss) {
        return (c, ch) -> {
            // Cancel calls the same onDismiss the dialog receives for dismissal, so cancelling and
            // dismissing behave alike.
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, (scope, c2, ch2) -> {
                TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, c2, 0), null, c2, 0);
                return Unit.INSTANCE;
            }, c, 0, 510);
            return Unit.INSTANCE;
        };
    }
}
