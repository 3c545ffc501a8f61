package unnamed;

import android.content.Context;
import android.content.res.Resources;

import dev.acamol.qbit.R;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Static Compose and encoding helpers; instances carry only kind, and only kind 2 changes hashCode
 * and toString.
 */
public abstract class ComposeHelpers {
    public static final int NONE = 0;
    public static zs1 cachedInstance;
    public static boolean isInitialized;
    public static Method cachedMethod;
    public final byte kind;

    public ComposeHelpers(byte kind) {
        this.kind = kind;
    }

    /**
     * Renders title with a status line: summary once limits are loaded, a failure message when the
     * outcome is an e71, otherwise a loading text. setError is rendered only on error.
     */
    public static final void showSyncStatus(String title, String summary, gp3 result, rg1 retryCallback, gg1 setError, rh1 composer, int changed) {
        composer.b0(1601957578);
        // Each argument has a 3-bit slot: 4, 32, 256 and 16384 mark a changed value, and 2, 16,
        // 128 and 8192 an unchanged one. retryCallback is not compared, so its slot comes only
        // from changed.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(summary) ? 32 : 16) | (composer.h(result) ? 256 : 128) | (composer.h(setError) ? 16384 : 8192);
        String statusText = summary;
        // The body runs unless bit 0 is clear and every slot reads unchanged, that is dirty & 9363
        // equals 9362; otherwise composer.S() is called instead.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            Resources resources = (Resources) composer.j(ka.c);
            Throwable error = null;
            pl4 limits;
            // A null result leaves both limits and error null, which selects the loading text
            // below.
            if (result != null) {
                Object outcome = result.a;
                limits = (pl4) hl0.D(outcome);
                if (outcome instanceof e71) {
                    error = ((e71) outcome).a;
                }
            } else {
                limits = null;
            }
            ol empty = se0.a;
            if (limits != null) {
                composer.Z(1882953042);
                composer.p(false);
            } else if (error != null) {
                composer.Z(1882955375);
                boolean changedResources = composer.h(resources);
                Object getString = composer.M();
                // The getString reference is cached in the slot table and rebuilt only when
                // resources change or the slot is still empty.
                if (changedResources || getString == empty) {
                    getString = new l(1, resources, Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, (byte) 24);
                    composer.j0(getString);
                }
                statusText = fj0.w(error, (rg1) getString, a14.v(R.string.status_sync_data_failure, composer));
                composer.p(false);
            } else {
                statusText = u13.q(composer, 1882961337, R.string.loading_ellipsis, composer, false);
            }
            boolean hasError = error != null;
            boolean hasLimits = limits != null;
            boolean changedLimits = composer.h(limits);
            Object onClick = composer.M();
            // The click handler is rebuilt only when limits change, and retryCallback is captured
            // at that moment.
            if (changedLimits || onClick == empty) {
                onClick = new n84(limits, retryCallback, (byte) 5);
                composer.j0(onClick);
            }
            // dirty & 14 forwards title's slot as the callee's first-argument state.
            kc4.a(title, statusText, hasError, null, hasLimits, (gg1) onClick, composer, dirty & 14, 8);
            if (error != null) {
                composer.Z(-1757528624);
                // dirty >> 12 & 14 moves setError's slot into the first-argument position, for
                // example 16384 >> 12 = 4.
                yk2.n(setError, xg4.X(wn2.a, 16.0F, 0.0F, 2), false, null, null, null, vq3.k, composer, dirty >> 12 & 14 | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.Z(-1757367176);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        // The restart scope re-invokes with the original arguments and changed, not dirty.
        wl3 scope = composer.s();
        if (scope != null) {
            scope.d = new x91(title, summary, result, retryCallback, setError, changed);
        }
    }

    /**
     * Speed-limit screen that collects state from viewModel and shows the global, alternate, time
     * and days dialogs when their remembered state is set.
     */
    public static final void showSpeedLimits(pl showBackground, ue4 viewModel, rh1 composer, int changed) {
        composer.b0(-675572087);
        // viewModel's slot is forced to 16, so with mask 19 only showBackground and bit 0 decide
        // skipping.
        int dirty = changed | (composer.f(showBackground) ? 4 : 2) | 16;
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            composer.U();
            // Unless bit 0 of changed is set and composer.y() is false, the passed viewModel is
            // replaced by one resolved from the current owner.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
            } else {
                xg5 owner = yd2.a(composer);
                // Without a ViewModelStoreOwner, vn.r is called with the message and nothing
                // further runs.
                if (owner == null) {
                    vn.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ug5 factory = ml0.B(z04.i(owner), composer);
                wn0 extras = z04.h(owner);
                viewModel = (ue4) m04.y(um3.a(ue4.class), owner, null, factory, extras, composer);
            }
            composer.q();
            Context localContext = (Context) composer.j(ka.b);
            ra2 lifecycle = ((oa2) composer.j(td2.a)).h();
            // The lifecycle effect is recreated when either lifecycle or viewModel changes.
            boolean changedKeys = composer.h(lifecycle) | composer.h(viewModel);
            Object effect = composer.M();
            ol empty = se0.a;
            if (changedKeys || effect == empty) {
                effect = new dd4(lifecycle, viewModel, null, (byte) 3);
                composer.j0(effect);
            }
            f4.i(viewModel, lifecycle, (vg1) effect, composer);
            kr2 settingsState = fl0.k(viewModel.x, composer);
            kr2 limitsState = fl0.k(viewModel.A, composer);
            kr2 altSpeedState = fl0.k(viewModel.C, composer);
            n7 schedule = (n7) fl0.k(viewModel.G, composer).getValue();
            // The four dialog states are created once and survive recomposition; null or false
            // means the dialog is closed.
            Object globalSlot = composer.M();
            if (globalSlot == empty) {
                globalSlot = ey3.m(null);
                composer.j0(globalSlot);
            }
            kr2 globalLimitsDialog = (kr2) globalSlot;
            Object altSlot = composer.M();
            if (altSlot == empty) {
                altSlot = ey3.m(null);
                composer.j0(altSlot);
            }
            kr2 altLimitsDialog = (kr2) altSlot;
            Object daysSlot = composer.M();
            if (daysSlot == empty) {
                daysSlot = ey3.m(Boolean.FALSE);
                composer.j0(daysSlot);
            }
            kr2 showDaysPicker = (kr2) daysSlot;
            Object timeSlot = composer.M();
            if (timeSlot == empty) {
                timeSlot = ey3.m(null);
                composer.j0(timeSlot);
            }
            kr2 timePickerTarget = (kr2) timeSlot;
            nx3.b(null, wv.U(-2108952243, new sg0(showBackground, (byte) 9), composer), null, null, null, 0, 0L, 0L, null,
                    wv.U(1634625688, new rl4(viewModel, schedule, localContext, limitsState, globalLimitsDialog, settingsState, altSpeedState, altLimitsDialog, timePickerTarget, showDaysPicker), composer),
                    composer, 805306416, 509);
            // A non-null value both opens the dialog and supplies the limits it edits.
            pl4 globalLimits = (pl4) globalLimitsDialog.getValue();
            if (globalLimits == null) {
                composer.Z(253492632);
                composer.p(false);
            } else {
                composer.Z(253492633);
                String globalLabel = a14.v(R.string.global_speed_limits_label, composer);
                boolean changedViewModel = composer.h(viewModel);
                Object setGlobalLimits = composer.M();
                if (changedViewModel || setGlobalLimits == empty) {
                    // Bound reference to setGlobalLimits, rebuilt only when viewModel changes.
                    l function = new l(1, viewModel, ue4.class, "setGlobalLimits", "setGlobalLimits$app(Ldev/acamol/qbit/ui/server/SpeedLimitChanges;)V", 0, (byte) 25);
                    composer.j0(function);
                    setGlobalLimits = function;
                }
                rg1 onGlobalLimits = (rg1) setGlobalLimits;
                Object dismissGlobal = composer.M();
                if (dismissGlobal == empty) {
                    dismissGlobal = new b94(globalLimitsDialog, (byte) 10);
                    composer.j0(dismissGlobal);
                }
                ny3.c(globalLabel, globalLimits, onGlobalLimits, (gg1) dismissGlobal, composer, 3072);
                composer.p(false);
            }
            pl4 altLimits = (pl4) altLimitsDialog.getValue();
            if (altLimits == null) {
                composer.Z(253764347);
                composer.p(false);
            } else {
                composer.Z(253764348);
                String altLabel = a14.v(R.string.alternate_speed_limits_label, composer);
                boolean changedViewModel = composer.h(viewModel);
                Object setAltLimits = composer.M();
                if (changedViewModel || setAltLimits == empty) {
                    l function = new l(1, viewModel, ue4.class, "setAltLimits", "setAltLimits$app(Ldev/acamol/qbit/ui/server/SpeedLimitChanges;)V", 0, (byte) 26);
                    composer.j0(function);
                    setAltLimits = function;
                }
                rg1 onAltLimits = (rg1) setAltLimits;
                Object dismissAlt = composer.M();
                if (dismissAlt == empty) {
                    dismissAlt = new b94(altLimitsDialog, (byte) 11);
                    composer.j0(dismissAlt);
                }
                ny3.c(altLabel, altLimits, onAltLimits, (gg1) dismissAlt, composer, 3072);
                composer.p(false);
            }
            vx3 timeField = (vx3) timePickerTarget.getValue();
            // The time dialog needs both a target field and a loaded schedule; FROM edits
            // schedule.b, and any other target edits schedule.c.
            if (timeField != null && schedule != null) {
                composer.Z(254100605);
                boolean isFrom = timeField == vx3.FROM;
                String timeLabel = a14.v(isFrom ? R.string.alt_speed_schedule_from_label : R.string.alt_speed_schedule_to_label, composer);
                int time = isFrom ? schedule.b : schedule.c;
                // Keyed on viewModel, isFrom and schedule, so the callback is rebuilt whenever any
                // of them changes.
                boolean changedTimeKeys = composer.h(viewModel) | composer.g(isFrom) | composer.h(schedule);
                Object onTimeSelected = composer.M();
                if (changedTimeKeys || onTimeSelected == empty) {
                    ld setTime = new ld(viewModel, isFrom, schedule, timePickerTarget, (byte) 2);
                    composer.j0(setTime);
                    onTimeSelected = setTime;
                }
                rg1 onTime = (rg1) onTimeSelected;
                Object dismissTime = composer.M();
                if (dismissTime == empty) {
                    dismissTime = new b94(timePickerTarget, (byte) 12);
                    composer.j0(dismissTime);
                }
                kc4.h(timeLabel, time, onTime, (gg1) dismissTime, composer, 3072);
                composer.p(false);
            } else {
                composer.Z(254834809);
                composer.p(false);
            }
            // The days dialog lists every entry of yx3.j by label and preselects schedule.d.
            if ((Boolean) showDaysPicker.getValue() && schedule != null) {
                composer.Z(254895445);
                String daysLabel = a14.v(R.string.alt_speed_schedule_days_label, composer);
                composer.Z(-684508793);
                v41 days = yx3.j;
                ArrayList<String> dayLabels = new ArrayList<>(na0.S(days, 10));
                e0 it = new e0(days, (byte) 0);
                while (it.hasNext()) {
                    dayLabels.add(getScheduleDayLabel((yx3) it.next(), composer));
                }
                composer.p(false);
                int indexOf = days.indexOf(schedule.d);
                boolean changedDaysKeys = composer.h(viewModel) | composer.h(schedule) | composer.h(days);
                Object onDaysSelected = composer.M();
                if (changedDaysKeys || onDaysSelected == empty) {
                    ve setDays = new ve(viewModel, schedule, days, showDaysPicker, (byte) 12);
                    composer.j0(setDays);
                    onDaysSelected = setDays;
                }
                rg1 onDays = (rg1) onDaysSelected;
                Object dismissDays = composer.M();
                if (dismissDays == empty) {
                    dismissDays = new b94(showDaysPicker, (byte) 13);
                    composer.j0(dismissDays);
                }
                in5.q(daysLabel, dayLabels, indexOf, onDays, (gg1) dismissDays, composer, 24576);
                composer.p(false);
            } else {
                composer.Z(255391321);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        wl3 scope = composer.s();
        if (scope != null) {
            // viewModel was reassigned above, so a restart reuses the resolved instance.
            scope.d = new kn(showBackground, viewModel, changed, (byte) 5);
        }
    }

    /**
     * first goes in the high 32 bits and second in the low; the mask stops sign extension.
     * packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    // Returns the index of key, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1, which stays correct even if the
            // sum overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            // Neither greater nor smaller, so key equals midValue.
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        // low is the insertion point here: {10, 20, 30} with key 25 ends at low 2 and returns -3.
        low++;
        return -low;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final ah getSelectedText(px4 value) {
        ah text = value.a;
        long selection = value.b;
        // Returns the characters between ly4.f and ly4.e of the packed selection.
        return text.subSequence(ly4.f(selection), ly4.e(selection));
    }

    public static final ah getTextAfterSelection(px4 value, int maxChars) {
        ah text = value.a;
        long selection = value.b;
        int start = ly4.e(selection);
        // end overflows when start + maxChars exceeds Integer.MAX_VALUE, and the sign test below
        // catches it.
        int end = start + maxChars;
        // On int overflow fall back to the full text length.
        return text.subSequence(start, Math.min(((start ^ end) & (maxChars ^ end)) < 0 ? text.g.length() : end, text.g.length()));
    }

    public static final ah getTextBeforeSelection(px4 value, int maxChars) {
        ah text = value.a;
        long selection = value.b;
        int end = ly4.f(selection);
        // start may underflow for a large maxChars; the result is clamped to 0 either way.
        int start = end - maxChars;
        // On int overflow start at the beginning of the text.
        return text.subSequence(Math.max(0, ((maxChars ^ end) & (end ^ start)) < 0 ? 0 : start), ly4.f(selection));
    }

    // Matches the Character punctuation and quote categories.
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // 20 to 24 are the dash, start, end, connector and other punctuation types; 29 and 30 are
        // the initial and final quotes.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // Packs four 15-bit values into one long with the sign bit set.
    public static long packComponents(int first, int second, int third, int fourth) {
        // Each value keeps only its low 15 bits, so 32768 packs as 0 and -1 as 32767; bits 60 to
        // 62 stay zero.
        return first & 0x7fff | (long) (second & 0x7fff) << 15 | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static final void applyDefaultUpdate(rh1 composer) {
        composer.b(new bz4((byte) 3), lc5.a);
    }

    public static final String getScheduleDayLabel(yx3 day, rh1 composer) {
        Locale locale = ((zd2) composer.j(of0.l)).a;
        // Ordinals 0 to 2 map to fixed string resources, and 3 to 9 map to Monday through Sunday
        // in the composer's locale; any other ordinal calls vn.b() and returns null.
        switch (day.ordinal()) {
            case 0:
                return u13.q(composer, 780351592, R.string.schedule_days_every_day, composer, false);
            case 1:
                return u13.q(composer, 780354406, R.string.schedule_days_weekday, composer, false);
            case 2:
                return u13.q(composer, 780357158, R.string.schedule_days_weekend, composer, false);
            case 3:
                {
                    composer.Z(780359851);
                    composer.p(false);
                    return DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 4:
                {
                    composer.Z(780361740);
                    composer.p(false);
                    return DayOfWeek.TUESDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 5:
                {
                    composer.Z(780363726);
                    composer.p(false);
                    return DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 6:
                {
                    composer.Z(780365741);
                    composer.p(false);
                    return DayOfWeek.THURSDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 7:
                {
                    composer.Z(780367659);
                    composer.p(false);
                    return DayOfWeek.FRIDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 8:
                {
                    composer.Z(780369581);
                    composer.p(false);
                    return DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL, locale);
                }
            case 9:
                {
                    composer.Z(780371499);
                    composer.p(false);
                    return DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, locale);
                }
            default:
                composer.Z(780350673);
                composer.p(false);
                vn.b();
                return null;
        }
    }

    public static final zn2 withSemantics(zn2 modifier) {
        return x44.b(modifier, false, new ex3((byte) 27));
    }

    // Stores the value and applies the block only when inserting or when the value changed.
    public static final void setIfChanged(vg1 block, rh1 composer, Object value) {
        // When composer.T is set the comparison is skipped, so block always runs.
        if (!composer.T && iy1.l(composer.M(), value)) {
            return;
        }
        // The value is stored before composer.b is called, so the next call compares against it.
        composer.j0(value);
        composer.b(block, value);
    }

    // Multiplies two packed float pairs component-wise.
    public static final long timesPacked(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        // x and y are multiplied separately: (2, 3) times (4, 5) gives (8, 15).
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final byte[] encodeToByteArray(String text, Charset charset) {
        // Charsets equal to i60.a take the aq4.G path; all others go through a fresh encoder over
        // the whole string.
        if (charset.equals(i60.a)) {
            return aq4.G(text);
        }
        return in5.C(charset.newEncoder(), text, 0, text.length());
    }

    // Encodes the string as UTF-8 into the buffer, replacing malformed surrogates with '?'.
    public static void writeUtf8(vy buffer, String text) {
        int length = text.length();
        jr0.r(text.length(), 0L, length);
        int index = 0;
        while (index < length) {
            char current = text.charAt(index);
            // ASCII run: bytes are copied straight into one segment until a non-ASCII char, the
            // end of text, or segment.a() characters.
            if (current < '\u0080') {
                m24 segment = buffer.p(1);
                byte[] data = segment.a;
                // offset is minus the run's first index, so offset + index is the count copied so
                // far.
                int offset = -index;
                int limit = Math.min(length, segment.a() + index);
                int next = index + 1;
                data[segment.c + (index + offset)] = (byte) current;
                while (true) {
                    index = next;
                    if (index >= limit) {
                        break;
                    }
                    char following = text.charAt(index);
                    if (following >= '\u0080') {
                        break;
                    }
                    next = index + 1;
                    data[segment.c + (index + offset)] = (byte) following;
                }
                int written = offset + index;
                if (written == 1) {
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (written < 0 || written > segment.a()) {
                    String message = dk1.s(written, "Invalid number of bytes written: ", ". Should be in 0..").append(segment.a())
                            .toString();
                    throw new IllegalStateException(message.toString());
                }
                if (written != 0) {
                    segment.c += written;
                    buffer.h += (long) written;
                    continue;
                }
                if (cx3.r(segment)) {
                    buffer.g();
                }
                continue;
            }
            long size;
            long count;
            // Two bytes: U+00E9 becomes 0xC3 0xA9.
            if (current < '\u0800') {
                m24 segment = buffer.p(2);
                byte[] data = segment.a;
                int position = segment.c;
                data[position] = (byte) (current >> 6 | 0xc0);
                data[position + 1] = (byte) (current & 0x3f | 0x80);
                segment.c = position + 2;
                size = buffer.h;
                count = 2L;
            } else {
                // A high surrogate followed by a low one forms one 4-byte sequence; any other
                // surrogate writes '?' (63).
                if (current >= '\ud800' && current <= '\udfff') {
                    int nextIndex = index + 1;
                    char low;
                    if (nextIndex < length) {
                        low = text.charAt(nextIndex);
                    } else {
                        // At the end of text low is a NUL char, which fails the low-surrogate
                        // range test.
                        low = '\0';
                    }
                    if (current <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // D83D DE00 gives (0x3D << 10 | 0x200) + 0x10000 = 0x1F600.
                        int codePoint = ((current & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        m24 segment = buffer.p(4);
                        byte[] data = segment.a;
                        int position = segment.c;
                        data[position] = (byte) (codePoint >> 18 | 0xf0);
                        data[position + 1] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        data[position + 2] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        data[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                        segment.c = position + 4;
                        buffer.h += 4L;
                        index += 2;
                        continue;
                    }
                    // Only the bad char is consumed, so a following char is encoded on its own.
                    buffer.x((byte) 63);
                    index = nextIndex;
                    continue;
                }
                m24 segment = buffer.p(3);
                byte[] data = segment.a;
                int position = segment.c;
                data[position] = (byte) (current >> 12 | 0xe0);
                data[position + 1] = (byte) (current >> 6 & 0x3f | 0x80);
                data[position + 2] = (byte) (current & 0x3f | 0x80);
                segment.c = position + 3;
                size = buffer.h;
                count = 3L;
            }
            // buffer.h grows by the 2 or 3 bytes just written.
            buffer.h = size + count;
            index++;
        }
    }

    @Override
    public final int hashCode() {
        // Kind 2 hashes its toString, keeping hashCode consistent with the class-name string.
        switch (kind) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return um3.a(getClass()).d();
            default:
                return super.toString();
        }
    }
}
