/*
 * Runs one of a dozen unrelated actions, picked by a byte kind, each time invoke is called with no
 * arguments. The fields first and second hold that action's inputs and are cast per case. Most
 * actions return UnitResult. A few return a value: the launched job for kind 2, the database
 * task's result for kind 6, a packed position for kind 9 and a path string for the default.
 * Nothing is cached between calls, so every invoke reads fresh state from the objects it holds.
 */
package unnamed;

// More of TaskDispatcher (src/main/java/unnamed/TaskDispatcher.java): the kinds that nothing in
// the build creates. Kinds 0, 1, 2 and 11 are the app's own and wait for the add-torrent dialog,
// the duration picker and the settings screens; 3, 4, 6 to 9 and the default are library code
// (WorkManager's network constraint and database task, text classification's actions, a
// subscriber registry, text selection's magnifier position, ktor's URL path), which the real
// libraries or the UI stand-in hold. Kinds 10 and 12 are built.

import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Map;

/**
 * Runs one of several actions picked by kind. The types of first and second depend on the case, so
 * each constructor call must pair its objects with the matching kind. Any kind above 12 takes the
 * URL path branch.
 */
public final class TaskDispatcher implements DismissCallback {
    /**
     * The switch compares this as a signed byte. Any value without its own case, including 10, 12
     * and negative bytes, runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * obj becomes first and obj2 second. Nothing is checked here, so a wrong pairing with b only
     * shows up as a ClassCastException inside invoke.
     */
    public TaskDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        switch (b) {
            case 0:
                {
                    AddTorrentViewModel addTorrentViewModel = (AddTorrentViewModel) this.first;
                    // Flips the tag named by second in the view model.
                    addTorrentViewModel.toggleTag((String) this.second);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    CoroutineFunction1 onChange = (CoroutineFunction1) this.first;
                    ColorPalette colorPalette = (ColorPalette) this.second;
                    int hours = colorPalette.hours.getIntValue();
                    // Total is in minutes, for example 2 hours and 15 minutes gives 120 + 15 =
                    // 135.
                    int hourMinutes = hours * 60;
                    int minutes = colorPalette.minutes.getIntValue();
                    // The callback receives the total in minutes, boxed as an Integer.
                    onChange.invoke(Integer.valueOf(hourMinutes + minutes));
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    PreferenceRepository preferenceRepository = (PreferenceRepository) this.first;
                    CoroutineFunction1 onUpdate = (CoroutineFunction1) this.second;
                    // Returns whatever launch returns, instead of UnitResult. The collector
                    // receives both the repository and onUpdate.
                    return CoroutineLauncher.launch(ViewModelScopes.scopeOf(preferenceRepository), null, null,
                            new PreferenceCollector(preferenceRepository, onUpdate, null, (byte) 26), 3);
                }
            // Kinds 10 and 12 are built in TaskDispatcher.java.
            case 3:
                {
                    ActionFunction actionFunction = (ActionFunction) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Removal, the empty check and the unregister happen under one lock. Another
                    // caller can then never add to the map while the shared callback is being torn
                    // down.
                    synchronized (NetworkCallbacks.lock) {
                        Map map = NetworkCallbacks.callbackMap;
                        // The entry is removed by its key. If actionFunction was not in the map,
                        // the map is unchanged and the empty check still runs.
                        map.remove(actionFunction);
                        // Only removing the last entry unregisters the shared callback. The cached
                        // network values are reset so a later registration cannot report a network
                        // from before.
                        if (map.isEmpty()) {
                            Logs.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                            NetworkCallbacks.lastCapabilities = null;
                            NetworkCallbacks.lastNetwork = null;
                            NetworkCallbacks.hasNetwork = false;
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    Subscriber subscriber = (Subscriber) this.first;
                    SubscriberRegistry registry = (SubscriberRegistry) this.second;
                    // The registry's own owner is never removed. Any other subscriber is dropped
                    // from the list, and a pending job is cancelled.
                    if (!Equality.areEqual(subscriber, registry.owner)) {
                        ArrayList subscribers = registry.subscribers;
                        // The subscribers list is edited in place, using a predicate built around
                        // subscriber.
                        CollectionOps.removeMatching(new MatchPredicate(subscriber, (byte) 21), subscribers);
                        PendingJob pendingJob = registry.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    OptionalValue optionalValue = (OptionalValue) this.first;
                    CoroutineFunction1 onValue = (CoroutineFunction1) this.second;
                    // A null value is dropped and the callback is not called.
                    if (optionalValue != null) {
                        onValue.invoke(optionalValue);
                    }
                    return UnitResult.INSTANCE;
                }
            case 6:
                // Runs the task against the database in second and returns its result directly.
                return ((WorkDatabaseTask) this.first).execute((WorkDatabase) this.second);
            case 7:
                {
                    Context context = (Context) this.first;
                    // For example, the text "abc" gives request code 96354, which is its String
                    // hash.
                    TextClassification classification = (TextClassification) this.second;
                    // The request code comes from the text's hash, or 0 when there is no text.
                    // Different texts then usually get separate PendingIntents instead of
                    // overwriting each other under FLAG_UPDATE_CURRENT.
                    String text = classification.getText();
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntents.handle(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592));
                    return UnitResult.INSTANCE;
                }
            case 8:
                {
                    TaskScope scope = (TaskScope) this.first;
                    CoroutineFunction1 block = (CoroutineFunction1) this.second;
                    // UNDISPATCHED starts the block in the calling thread right away, up to its
                    // first suspension.
                    CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, new ScopedBlock((byte) 1, null, block), 1);
                    return UnitResult.INSTANCE;
                }
            case 9:
                {
                    SelectionController controller = (SelectionController) this.first;
                    // containerSize holds the width in its high 32 bits. The width check below
                    // reads it from there as an int.
                    long containerSize = ((PackedSize) ((MutableValue) this.second).getValue()).packed;
                    PackedOffset dragPosition = controller.getDragPosition();
                    // packed pair of NaN floats: unspecified position
                    long position = 9205357640488583168L;
                    // The position stays unspecified unless there is a drag, non-empty text, a
                    // dragged handle, field state, layout and text.
                    if (dragPosition != null) {
                        long dragPacked = dragPosition.packed;
                        AnnotatedText displayedText = controller.getDisplayedText();
                        if (displayedText != null && displayedText.text.length() != 0) {
                            HandleType handle = (HandleType) controller.draggingHandle.getValue();
                            int handleCase;
                            if (handle == null) {
                                handleCase = -1;
                            } else {
                                // The switch map turns the handle's ordinal into case 1, 2 or 3. A
                                // null handle gives -1, which leaves the position unspecified.
                                handleCase = HandleTypeMappings.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                            }
                            if (handleCase != -1) {
                                long rawOffset;
                                // Handle cases 1 and 2 read the high 32 bits of the packed
                                // selection. Case 3 reads the low 32 bits. Any other value is an
                                // error.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        Errors.throwNoWhenBranch();
                                        return null;
                                    }
                                    long selection = controller.getFieldValue().selection;
                                    int unset = TextRangeHelper.UNSET;
                                    // For example, a selection packed with start 5 in the high
                                    // half and end 9 in the low half gives 9 here, and 5 for cases
                                    // 1 and 2.
                                    rawOffset = selection & 0xffffffffL;
                                } else {
                                    long selection = controller.getFieldValue().selection;
                                    int unset = TextRangeHelper.UNSET;
                                    rawOffset = selection >> 32;
                                }
                                // Narrowing to int keeps the 32-bit half as the offset into the
                                // untransformed text.
                                int offset = (int) rawOffset;
                                TextFieldStateHolder fieldState = controller.state;
                                if (fieldState != null) {
                                    LayoutProxy layoutResult = fieldState.getLayoutResult();
                                    if (layoutResult != null) {
                                        TextFieldStateHolder currentState = controller.state;
                                        if (currentState != null) {
                                            AnnotatedText text = (AnnotatedText) currentState.delegate.text;
                                            if (text != null) {
                                                // The offset is mapped into displayed text and
                                                // clamped to its length, so the line lookup below
                                                // always gets a valid offset.
                                                int transformed = RangeClamp.clampInt(
                                                        controller.offsetMapping.toTransformed(offset), 0, text.text.length());
                                                float dragX = Float.intBitsToFloat(
                                                        (int) (layoutResult.toTextLayoutPosition(dragPacked) >> 32));
                                                TextLayout layout = layoutResult.layout;
                                                ParagraphSet paragraphs = layout.paragraphs;
                                                // The clamped offset picks the line whose horizontal
                                                // span bounds the magnifier.
                                                int line = paragraphs.getLineForOffset(transformed);
                                                float lineLeft = layout.getLineLeft(line);
                                                float lineRight = layout.getLineRight(line);
                                                // min and max let the clamp work whichever of
                                                // lineLeft and lineRight is larger.
                                                float clampedX = RangeClamp.clampFloat(dragX, Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight));
                                                // Hides the position when the drag is more than half
                                                // the container width away from the line's
                                                // horizontal span. For example, with width 400 and a
                                                // line from 20 to 200, a drag at x 450 clamps to
                                                // 200. The distance is 250, which is more than 200,
                                                // so the position stays unspecified. A zero
                                                // container size skips this check.
                                                if (PackedSize.areEqual(containerSize, 0L)
                                                        || !(Math.abs(dragX - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                    float lineTop = paragraphs.getLineTop(line);
                                                    // Vertical centre of the line, for example top 100
                                                    // and bottom 140 give 120.
                                                    float centerY = (paragraphs.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    // Packs x into the high 32 bits and y into the low
                                                    // 32 bits, the same layout as the NaN default.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Wraps either the NaN default or the computed x and y.
                    return new PackedOffset(position);
                }
            case 11:
                {
                    ((CoroutineFunction1) this.first).invoke((SelectedOption) this.second);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    // Returns the path part of the URL, without query or fragment. It is empty
                    // when there are no segments or no slash follows the scheme.
                    ArrayList segments = (ArrayList) this.first;
                    ParsedUrl url = (ParsedUrl) this.second;
                    String urlString = url.urlString;
                    String path = "";
                    // With an empty segments list the path stays "", even when the URL string
                    // contains a path.
                    if (!segments.isEmpty()) {
                        // skip past "<scheme>://"
                        int start = TextSearch.indexOfChar(urlString, '/', url.protocol.name.length() + 3, 4);
                        if (start != -1) {
                            // In that example the '?' at index 16 ends the path, so "/a/b" is
                            // returned. With neither '?' nor '#', the rest of the string is the
                            // path.
                            int end = TextSearch.indexOfAny(urlString, new char[]{'?', '#'}, start, false);
                            path = end == -1 ? urlString.substring(start) : urlString.substring(start, end);
                        }
                    }
                    return path;
                }
        }
    }
}
