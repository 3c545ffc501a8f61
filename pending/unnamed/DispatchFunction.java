/*
 * Bundles fifteen separate one-argument callbacks into one class: the constructor fixes a kind
 * byte and three captured values, and invoke switches on kind, casts the captured values and the
 * input to the types that branch expects, and runs that body. The branches cover pointer hit
 * handling, item selection, toggle overrides, lazy list item registration, timer extension,
 * channel failure cleanup, swipe settling, edit command application, keyboard command dispatch,
 * text toolbar menu building, coordinate capture, result routing, selection diffing, name
 * recording and trimmed text commits. No state is shared between branches apart from the three
 * final fields, so one instance always runs the same body. Normal completion returns
 * UnitValue.INSTANCE; only the logged error paths of kinds 4 and 8 return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements the one-argument function interface so any of the bundled bodies can be handed to
 * code that expects such a callback; all fields are final, so the behaviour chosen at construction
 * never changes.
 */
public final class DispatchFunction implements CoroutineFunction1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final byte kind;
    /**
     * The three captured values have no fixed type: each branch casts them unchecked, so building
     * an instance with values that do not match its kind fails with a ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Generic constructor used for every kind; the order first, second, third must match the casts
     * in the chosen branch of invoke.
     */
    public DispatchFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Typed constructor for the timer extension branch; it fixes kind 4 and stores the action
     * source, extension and listener as arg1, arg2 and arg3 in the order that branch casts them.
     */
    public DispatchFunction(ActionSource actionSource, TimeExtension extension, CategoryLookup categoryLookup, TimerListener listener) {
        this.kind = (byte) 4;
        this.arg1 = actionSource;
        this.arg2 = extension;
        this.arg3 = listener;
    }

    @Override
    public final Object invoke(Object input) {
        // The fields are copied to locals once so that every branch casts from the same snapshot.
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            // Consumes the pointer change and sets the shared flag only when the change position
            // hits the target; a miss leaves both the change and the flag untouched, so the flag
            // can accumulate hits across several calls.
            case 0: {
                HitTester hitTester = (HitTester) first;
                HitTarget target = (HitTarget) second;
                BooleanFlag handled = (BooleanFlag) third;
                PointerChange change = (PointerChange) input;
                if (hitTester.hitTest(change.position, target)) {
                    change.consume();
                    handled.value = true;
                }
                return unit;
            }
            // The input is an index: the lookup turns it into an item, and the selection mode is
            // read from the config state at call time, so a change to that state takes effect on
            // the next call without rebuilding this callback.
            case 1: {
                ItemSelector selector = (ItemSelector) first;
                ItemLookup lookup = (ItemLookup) second;
                ReadableState configState = (MutableStateSlot) third;
                selector.selectItem((SelectableItem) lookup.get((Integer) input), ((SelectionConfig) configState.getValue()).mode);
                return unit;
            }
            // Flips one key's boolean while keeping the override map minimal. The effective value
            // is the stored override if there is one, otherwise whether defaults contains the key;
            // the flipped value is stored only if it differs from the default. Example: key "a" is
            // in defaults with no override, so the effective value is true and the flipped value
            // false; that differs from the default, giving {a=false}. Toggling again reads false,
            // flips to true, matches the default, and removes "a", leaving the map empty.
            case 2: {
                List keys = (List) first;
                Set defaults = (Set) second;
                MutableStateSlot overridesState = (MutableStateSlot) third;
                ToggleOverrides current = (ToggleOverrides) overridesState.getValue();
                String key = (String) keys.get((Integer) input);
                // getClass acts as a null check: a null state value throws here before the map is
                // touched.
                current.getClass();
                Map updated;
                Map overrides = current.overrides;
                Boolean stored = (Boolean) overrides.get(key);
                boolean enabled = !(stored != null ? stored.booleanValue() : defaults.contains(key));
                // Dropping the key rather than storing a value equal to the default keeps the
                // invariant that every entry in overrides differs from defaults.
                if (enabled == defaults.contains(key)) {
                    updated = MapHelpers.withoutKey(key, overrides);
                } else {
                    Boolean enabledValue = Boolean.valueOf(enabled);
                    // An empty map becomes an immutable single-entry map; otherwise the entries
                    // are copied into a LinkedHashMap so that insertion order is kept and the map
                    // held by the current state object is not modified.
                    if (overrides.isEmpty()) {
                        updated = Collections.singletonMap(key, enabledValue);
                        updated.getClass();
                    } else {
                        updated = new LinkedHashMap(overrides);
                        updated.put(key, enabledValue);
                    }
                }
                // A fresh ToggleOverrides is always written back rather than the old one being
                // mutated, so the previous value stays intact.
                overridesState.setValue(new ToggleOverrides(updated));
                return unit;
            }
            case 3: {
                // The input is a lazy list builder that receives items.size() entries; the key,
                // content type and content lambdas all capture the same list reference, and the
                // content lambda also gets the named item and the per-item action.
                List items = (List) first;
                NamedItem namedItem = (NamedItem) second;
                CoroutineFunction1 onItemAction = (CoroutineFunction1) third;
                ((LazyListBuilder) input).getClass();
                SimpleLambda keyLambda = new SimpleLambda((byte) 12);
                // The count is read once here, before the lambdas are built and registered.
                int size = items.size();
                KeyedLambda keyFactory = new KeyedLambda(keyLambda, (List) items, (byte) 16);
                ListLambda contentType = new ListLambda((List) items, (byte) 13);
                ItemContentLambda content = new ItemContentLambda(items, namedItem, onItemAction, (byte) 2);
                ((LazyListBuilder) input).items(size, keyFactory, contentType, new RestartableLambda(802480018, true, content));
                return unit;
            }
            // The deadline is extended only when DurationUtils.compare ranks the source's current
            // time below the extension's duration; whether or not it is extended, a
            // TimerTickAction is then launched for the listener, except when one of the two error
            // paths below returns null first.
            case 4: {
                ActionSource actionSource = (ActionSource) first;
                TimeExtension extension = (TimeExtension) second;
                TimerListener listener = (TimerListener) third;
                if (DurationUtils.compare(actionSource.currentTime(), extension.duration) < 0) {
                    long duration = extension.duration;
                    AtomicReference deadline = actionSource.deadline;
                    retry:
                    while (true) {
                        Object observed = deadline.get();
                        Long current = (Long) observed;
                        // A null deadline means the timer was never started; the branch logs and
                        // returns null without launching the tick action.
                        if (current == null) {
                            Logger.illegalState("Start the timer with startTimer before calling addTime");
                            return null;
                        }
                        // Only a positive duration is added; any other value logs an
                        // illegal-argument error and returns null without launching.
                        if (duration > 0) {
                            Long updated = Long.valueOf(current.longValue() + DurationUtils.toMillis(duration));
                            while (!deadline.compareAndSet(observed, updated)) {
                                if (deadline.get() != observed) {
                                    continue retry;
                                }
                            }
                            break;
                        }
                        Logger.illegalArgument("Cannot call addTime with a negative duration");
                        return null;
                    }
                }
                // Runs after the extension attempt, so the tick action sees the updated deadline
                // when one was written.
                WidgetComposeKt.launch(actionSource, null, null, new TimerTickAction(listener, null, (byte) 1), 3);
                return unit;
            }
            case 5: {
                // The input is the failure cause. The failure handler hears about it first, the
                // channel is then closed with the same cause, and only after closing are the
                // leftover buffered elements drained.
                FailureHandler failureHandler = (FailureHandler) first;
                ChannelHolder holder = (ChannelHolder) second;
                UndeliveredHandler undeliveredHandler = (UndeliveredHandler) third;
                Throwable cause = (Throwable) input;
                failureHandler.onFailure(cause);
                BufferedChannel channel = (BufferedChannel) holder.channel;
                channel.closeWith(cause, false);
                // Each element still buffered is passed with the cause to the undelivered handler;
                // the loop ends as soon as valueOrNull yields null for a tryReceive result.
                while (true) {
                    Object element = ChannelResults.valueOrNull(channel.tryReceive());
                    if (element == null) {
                        return unit;
                    }
                    undeliveredHandler.onUndelivered(element, cause);
                }
            }
            case 6: {
                // Settles the swipe back to 0 using the callback read from its state at call time;
                // visibility is read only after settle returns, and the dismiss callback, if one
                // is set, runs only when the swipe is then not visible.
                SwipeState swipeState = (SwipeState) first;
                ReadableState callbackState = (MutableStateSlot) second;
                ReadableState dismissState = (MutableStateSlot) third;
                swipeState.settle(0.0f, (CoroutineFunction1) callbackState.getValue());
                if (!((Boolean) swipeState.visibleState.getValue()).booleanValue()) {
                    DismissCallback dismissCallback = (DismissCallback) dismissState.getValue();
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                }
                return unit;
            }
            case 7: {
                // The session is read from its holder before the commands are applied; the
                // processor turns the list of edit commands into the new value, which goes to the
                // open input session (skipped when the holder is empty) and then to the input
                // state.
                EditProcessor processor = (EditProcessor) first;
                TextInputState inputState = (TextInputState) second;
                ObjectHolder sessionHolder = (ObjectHolder) third;
                List commands = (List) input;
                TextInputSession session = (TextInputSession) sessionHolder.value;
                TransformedText2 newValue = processor.apply(commands);
                if (session != null) {
                    session.updateState(null, newValue);
                }
                inputState.update(newValue);
                return unit;
            }
            case 8: {
                // Runs one keyboard command against the prepared selection, which is mutated in
                // place. The branch is chosen by the command's enum ordinal, so reordering the
                // enum constants changes which body runs. Only the Enter and Tab cases write the
                // shared handled flag.
                KeyCommand command = (KeyCommand) first;
                KeyEventHandler handler = (KeyEventHandler) second;
                BooleanFlag handled = (BooleanFlag) third;
                PreparedSelection prepared = (PreparedSelection) input;
                int ordinal = command.ordinal();
                UnitValue result = UnitValue.INSTANCE;
                // Horizontal moves clear cachedX first; the line and page jumps (ordinals 10, 11
                // and 13, 14 and 29 to 32) leave it as it is, so the remembered horizontal
                // position survives a run of vertical moves.
                switch (ordinal) {
                    // Left arrow: with a collapsed selection the cursor moves left; otherwise the
                    // selection collapses to its start in left-to-right text and to its end in
                    // right-to-left text. Example: a selection from 3 to 7 becomes a cursor at 3
                    // when LTR and at 7 when RTL. Empty text does nothing.
                    case 0: {
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            long range = prepared.selection;
                            if (SelectionRange.isCollapsed(range)) {
                                prepared.moveCursorLeft();
                            } else if (prepared.isLtr()) {
                                int start = SelectionRange.getStart(range);
                                prepared.setSelection(start, start);
                            } else {
                                int end = SelectionRange.getEnd(range);
                                prepared.setSelection(end, end);
                            }
                        }
                        return result;
                    }
                    // Right arrow, the mirror of ordinal 0: a collapsed selection moves right;
                    // otherwise it collapses to its end in LTR and to its start in RTL.
                    case 1: {
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            long range = prepared.selection;
                            if (SelectionRange.isCollapsed(range)) {
                                prepared.moveCursorRight();
                            } else if (prepared.isLtr()) {
                                int end = SelectionRange.getEnd(range);
                                prepared.setSelection(end, end);
                            } else {
                                int start = SelectionRange.getStart(range);
                                prepared.setSelection(start, start);
                            }
                        }
                        return result;
                    }
                    // Word right: in LTR the cursor jumps to the next word offset, in RTL to the
                    // previous one; a null offset leaves the selection unchanged. The inner length
                    // checks repeat the outer one on the same string.
                    case 2: {
                        CursorMemory memory = prepared.cursorMemory;
                        memory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        String text = styled.text;
                        String currentText = styled.text;
                        if (text.length() > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                    // Word left, the mirror of ordinal 2: the previous word in LTR and the next
                    // word in RTL.
                    case 3: {
                        CursorMemory memory = prepared.cursorMemory;
                        memory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        String text = styled.text;
                        String currentText = styled.text;
                        if (text.length() > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                    // Paragraph and line-edge moves are delegated entirely to the prepared
                    // selection, including any handling of empty text and cachedX.
                    case 4:
                        prepared.moveCursorNextParagraph();
                        return result;
                    case 5:
                        prepared.moveCursorPrevParagraph();
                        return result;
                    case 6:
                        prepared.moveCursorToLineStart();
                        return result;
                    case 7:
                        prepared.moveCursorToLineEnd();
                        return result;
                    // Moves to the visual left edge of the line: the line start in LTR text and
                    // the line end in RTL.
                    case 8:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart();
                            } else {
                                prepared.moveCursorToLineEnd();
                            }
                        }
                        return result;
                    // Moves to the visual right edge of the line: the line end in LTR text and the
                    // line start in RTL.
                    case 9:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd();
                            } else {
                                prepared.moveCursorToLineStart();
                            }
                        }
                        return result;
                    // Line up: needs non-empty text and a text layout; without either it returns
                    // early and the selection does not move. The -1 argument asks for the line
                    // above, and 1 in ordinal 11 for the line below.
                    case 10: {
                        TextLayout layout = prepared.layout;
                        if (prepared.styledText.text.length() <= 0 || layout == null) {
                            return result;
                        }
                        int target = prepared.lineJumpOffset(layout, -1);
                        prepared.setSelection(target, target);
                        return result;
                    }
                    case 11: {
                        TextLayout layout = prepared.layout;
                        if (prepared.styledText.text.length() <= 0 || layout == null) {
                            return result;
                        }
                        int target = prepared.lineJumpOffset(layout, 1);
                        prepared.setSelection(target, target);
                        return result;
                    }
                    // Both ordinals are handled as no-ops and report nothing.
                    case 12:
                    case 48:
                        return result;
                    // Page up and page down mirror the line jumps but need the page layout; -1
                    // moves back and 1 moves forward.
                    case 13: {
                        PageLayout pageLayout = prepared.pageLayout;
                        if (prepared.styledText.text.length() <= 0 || pageLayout == null) {
                            return result;
                        }
                        int target = prepared.pageJumpOffset(pageLayout, -1);
                        prepared.setSelection(target, target);
                        return result;
                    }
                    case 14: {
                        PageLayout pageLayout = prepared.pageLayout;
                        if (prepared.styledText.text.length() <= 0 || pageLayout == null) {
                            return result;
                        }
                        int target = prepared.pageJumpOffset(pageLayout, 1);
                        prepared.setSelection(target, target);
                        return result;
                    }
                    // Jumps to the document start (offset 0) or, in ordinal 16, to the end (offset
                    // equal to the text length); empty text leaves the selection alone.
                    case 15:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        return result;
                    case 16: {
                        prepared.cursorMemory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        if (styled.text.length() > 0) {
                            int length = styled.text.length();
                            prepared.setSelection(length, length);
                        }
                        return result;
                    }
                    // Clipboard commands go straight to the selection manager and do not touch the
                    // prepared selection.
                    case 17:
                        handler.selectionManager.copy(false);
                        return result;
                    case 18:
                        handler.selectionManager.paste();
                        return result;
                    case 19:
                        handler.selectionManager.cut();
                        return result;
                    // Ordinals 20 to 25 share one pattern: deleteIfSelectedOr gets a lambda kind
                    // that picks which deletion to build, and the resulting command list is
                    // applied only when it is non-null.
                    case 20: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 23));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    case 21: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 24));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    case 22: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 25));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    case 23: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 26));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    case 24: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 27));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    case 25: {
                        List commands = prepared.deleteIfSelectedOr(new SimpleLambda((byte) 28));
                        if (commands != null) {
                            handler.applyCommands(commands);
                        }
                        return result;
                    }
                    // Select all spans 0 to the text length; empty text leaves the selection
                    // alone.
                    case 26: {
                        prepared.cursorMemory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        if (styled.text.length() > 0) {
                            prepared.setSelection(0, styled.text.length());
                        }
                        return result;
                    }
                    // Ordinals 27 to 42 repeat the movement of their non-extending counterparts
                    // and then call selectMovement. Unlike ordinals 0 and 1, these call
                    // moveCursorLeft and moveCursorRight directly, without first collapsing a
                    // selection.
                    case 27:
                        prepared.moveCursorLeft();
                        prepared.selectMovement();
                        return result;
                    case 28:
                        prepared.moveCursorRight();
                        prepared.selectMovement();
                        return result;
                    // Unlike ordinals 10 to 14, the extending line and page jumps do not return
                    // early on empty text or a missing layout: the jump is skipped but
                    // selectMovement still runs.
                    case 29: {
                        TextLayout layout = prepared.layout;
                        if (prepared.styledText.text.length() > 0 && layout != null) {
                            int target = prepared.lineJumpOffset(layout, -1);
                            prepared.setSelection(target, target);
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 30: {
                        TextLayout layout = prepared.layout;
                        if (prepared.styledText.text.length() > 0 && layout != null) {
                            int target = prepared.lineJumpOffset(layout, 1);
                            prepared.setSelection(target, target);
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 31: {
                        PageLayout pageLayout = prepared.pageLayout;
                        if (prepared.styledText.text.length() > 0 && pageLayout != null) {
                            int target = prepared.pageJumpOffset(pageLayout, -1);
                            prepared.setSelection(target, target);
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 32: {
                        PageLayout pageLayout = prepared.pageLayout;
                        if (prepared.styledText.text.length() > 0 && pageLayout != null) {
                            int target = prepared.pageJumpOffset(pageLayout, 1);
                            prepared.setSelection(target, target);
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 33:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        prepared.selectMovement();
                        return result;
                    case 34: {
                        prepared.cursorMemory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        if (styled.text.length() > 0) {
                            int length = styled.text.length();
                            prepared.setSelection(length, length);
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    // Extending word left: in LTR this uses the previous word and in RTL the next
                    // word, matching ordinal 3; ordinal 36 mirrors it as ordinal 2 does.
                    case 35: {
                        CursorMemory memory = prepared.cursorMemory;
                        memory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        String text = styled.text;
                        String currentText = styled.text;
                        if (text.length() > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 36: {
                        CursorMemory memory = prepared.cursorMemory;
                        memory.cachedX = null;
                        StyledText styled = prepared.styledText;
                        String text = styled.text;
                        String currentText = styled.text;
                        if (text.length() > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (currentText.length() > 0) {
                                    Number offset = prepared.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        prepared.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        prepared.selectMovement();
                        return result;
                    }
                    case 37:
                        prepared.moveCursorNextParagraph();
                        prepared.selectMovement();
                        return result;
                    case 38:
                        prepared.moveCursorPrevParagraph();
                        prepared.selectMovement();
                        return result;
                    case 39:
                        prepared.moveCursorToLineStart();
                        prepared.selectMovement();
                        return result;
                    case 40:
                        prepared.moveCursorToLineEnd();
                        prepared.selectMovement();
                        return result;
                    case 41:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart();
                            } else {
                                prepared.moveCursorToLineEnd();
                            }
                        }
                        prepared.selectMovement();
                        return result;
                    case 42:
                        prepared.cursorMemory.cachedX = null;
                        if (prepared.styledText.text.length() > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd();
                            } else {
                                prepared.moveCursorToLineStart();
                            }
                        }
                        prepared.selectMovement();
                        return result;
                    case 43: {
                        prepared.cursorMemory.cachedX = null;
                        // Collapses the selection to the offset held in the low 32 bits of the
                        // packed selection long. Example: a packed value of 0x0000000300000007
                        // gives a cursor at 7. Empty text leaves it alone.
                        if (prepared.styledText.text.length() > 0) {
                            long range = prepared.selection;
                            int defaultStart = SelectionRange.defaultStart;
                            int offset = (int) (range & 4294967295L);
                            prepared.setSelection(offset, offset);
                        }
                        return result;
                    }
                    // Enter: a multi-line field commits a newline with new cursor position 1,
                    // while a single-line field runs the configured IME action and stores in
                    // handled whether that action ran.
                    case 44:
                        if (!handler.singleLine) {
                            handler.applyCommands(CollectionsSupport.listOfSingle(new CommitTextCommand("\n", 1)));
                        } else {
                            TextInputState inputState = handler.textState.inputState;
                            int imeAction = handler.imeAction;
                            handled.value = inputState.owner.keyboardActionRunner.runAction(imeAction);
                        }
                        return result;
                    // Tab: a multi-line field commits a tab character; a single-line field sets
                    // handled to false so the key is reported as not handled.
                    case 45:
                        if (!handler.singleLine) {
                            handler.applyCommands(CollectionsSupport.listOfSingle(new CommitTextCommand("\t", 1)));
                        } else {
                            handled.value = false;
                        }
                        return result;
                    case 46: {
                        // Record the current value, then step back one entry on the undo stack.
                        UndoManager undoManager = handler.undoManager;
                        // The current text and selection are recorded before stepping back, so the
                        // state being left is on the stack and can be reached again through redo.
                        undoManager.record(TransformedText2.copyDefault(prepared.originalValue, prepared.styledText, prepared.selection, 4));
                        TransformedText2 restored = null;
                        // Undo needs both a top entry and an entry below it: the top moves onto
                        // the redo stack, its text length is subtracted from storedCharacters, and
                        // the entry below becomes the restored value. With fewer than two entries
                        // nothing is restored and onValueChange is not called.
                        SlideHolder top = undoManager.undoStack;
                        if (top != null) {
                            SlideHolder below = (SlideHolder) top.first;
                            if (below != null) {
                                undoManager.undoStack = below;
                                undoManager.storedCharacters -= ((TransformedText2) top.second).styledText.text.length();
                                TransformedText2 entry = (TransformedText2) top.second;
                                undoManager.redoStack = new SlideHolder(undoManager.redoStack, entry, (byte) 20);
                                restored = (TransformedText2) below.second;
                            }
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored);
                        }
                        return result;
                    }
                    case 47: {
                        // Move the top redo entry back onto the undo stack and restore it.
                        UndoManager undoManager = handler.undoManager;
                        // Redo pops the top redo entry, pushes it back onto the undo stack and
                        // adds its text length to storedCharacters, mirroring the subtraction in
                        // undo. An empty redo stack changes nothing.
                        SlideHolder top = undoManager.redoStack;
                        TransformedText2 restored = null;
                        if (top != null) {
                            undoManager.redoStack = (SlideHolder) top.first;
                            TransformedText2 entry = (TransformedText2) top.second;
                            undoManager.undoStack = new SlideHolder(undoManager.undoStack, entry, (byte) 20);
                            undoManager.storedCharacters = entry.styledText.text.length() + undoManager.storedCharacters;
                            restored = (TransformedText2) top.second;
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored);
                        }
                        return result;
                    }
                    // An ordinal with no case logs the unmatched branch and returns null instead
                    // of the unit value.
                    default:
                        Logger.noWhenBranchMatched();
                        return null;
                }
            }
            case 9: {
                // Fills the text toolbar queue between two resetQueue calls. Items are added in a
                // fixed order (cut, copy, paste, select all, autofill), each only when its
                // condition holds, and each gets its label from the platform string resources. The
                // action objects are built even when their item is not added.
                final EditorState editorState = (EditorState) first;
                final TaskScope coroutineScope = (TaskScope) second;
                Context context = (Context) third;
                DualQueueHolder queueHolder = (DualQueueHolder) input;
                queueHolder.resetQueue();
                ActionQueue actionQueue = queueHolder.primaryQueue;
                // Cut needs a non-collapsed selection, an editable field, a visual transformation
                // other than a password one, and a clipboard.
                boolean canCut = !SelectionRange.isCollapsed(editorState.currentValue().selection) && editorState.isEditable() && !(editorState.visualTransformation instanceof PasswordTransformation) && editorState.clipboard != null;
                ActionProvider cutProvider = new ActionProvider(editorState, null, (byte) 1);
                TaskDispatcher cutTask = new TaskDispatcher(coroutineScope, cutProvider, (byte) 8);
                Resources resources = context.getResources();
                DispatchLambda cutAction = new DispatchLambda(cutTask, null, (byte) 15);
                if (canCut) {
                    Object cutKey = CollectionsSupport.CUT_KEY;
                    String cutLabel = resources.getString(android.R.string.cut);
                    actionQueue.add(new ActionItem(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutAction));
                }
                // Copy uses the cut conditions minus editability, so read-only fields can still
                // offer copy, but password fields never can.
                boolean canCopy = (SelectionRange.isCollapsed(editorState.currentValue().selection) || (editorState.visualTransformation instanceof PasswordTransformation) || editorState.clipboard == null) ? false : true;
                ActionProvider copyProvider = new ActionProvider(editorState, null, (byte) 2);
                TaskDispatcher copyTask = new TaskDispatcher(coroutineScope, copyProvider, (byte) 8);
                Resources copyResources = context.getResources();
                DispatchLambda copyAction = new DispatchLambda(copyTask, null, (byte) 15);
                if (canCopy) {
                    Object copyKey = CollectionsSupport.COPY_KEY;
                    String copyLabel = copyResources.getString(android.R.string.copy);
                    actionQueue.add(new ActionItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                // Paste needs an editable field, a clipboard, and the canPaste state currently
                // true.
                boolean canPaste = editorState.isEditable() && ((Boolean) editorState.canPasteState.getValue()).booleanValue() && editorState.clipboard != null;
                ActionProvider pasteProvider = new ActionProvider(editorState, null, (byte) 3);
                TaskDispatcher pasteTask = new TaskDispatcher(coroutineScope, pasteProvider, (byte) 8);
                Resources pasteResources = context.getResources();
                DispatchLambda pasteAction = new DispatchLambda(pasteTask, null, (byte) 15);
                if (canPaste) {
                    Object pasteKey = CollectionsSupport.PASTE_KEY;
                    String pasteLabel = pasteResources.getString(android.R.string.paste);
                    actionQueue.add(new ActionItem(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                // Select all is offered whenever the selection length differs from the text
                // length. Example: with 10 characters, a selection from 0 to 10 hides the item,
                // while 2 to 5 or a collapsed cursor shows it.
                boolean canSelectAll = SelectionRange.lengthOf(editorState.currentValue().selection) != editorState.currentValue().styledText.text.length();
                SelectionAction selectionAction = new SelectionAction(editorState, (byte) 0);
                SelectionAction selectAllAction = new SelectionAction(editorState, (byte) 1);
                Resources selectAllResources = context.getResources();
                DispatchLambda selectAllLambda = new DispatchLambda(selectAllAction, selectionAction, (byte) 15);
                if (canSelectAll) {
                    Object selectAllKey = CollectionsSupport.SELECT_ALL_KEY;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    actionQueue.add(new ActionItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllLambda));
                }
                // Autofill needs an editable field and a collapsed selection; its item is added
                // with 0 in place of an icon attribute.
                boolean canAutofill = editorState.isEditable() && SelectionRange.isCollapsed(editorState.currentValue().selection);
                SelectionAction autofillAction = new SelectionAction(editorState, (byte) 2);
                Resources autofillResources = context.getResources();
                DispatchLambda autofillLambda = new DispatchLambda(autofillAction, null, (byte) 15);
                if (canAutofill) {
                    Object autofillKey = CollectionsSupport.AUTOFILL_KEY;
                    String autofillLabel = autofillResources.getString(android.R.string.autofill);
                    actionQueue.add(new ActionItem(autofillKey, autofillLabel, 0, autofillLambda));
                }
                queueHolder.resetQueue();
                return unit;
            }
            case 10: {
                // The root size is written first (0L when there is no root), then the bounds. The
                // center is read back from the bounds state, so the bounds must be set before that
                // line runs or a stale center would be stored.
                MutableStateSlot sizeState = (MutableStateSlot) first;
                MutableStateSlot boundsState = (MutableStateSlot) second;
                MutableStateSlot centerState = (MutableStateSlot) third;
                NodeCoordinates coordinates = (NodeCoordinates) input;
                NodeCoordinates rootCoordinates = coordinates.rootCoordinates();
                sizeState.setValue(new PackedSize(rootCoordinates != null ? SizeConversions.toPackedSize(rootCoordinates.getSize()) : 0L));
                boundsState.setValue(LayoutBounds.boundsOf(coordinates));
                centerState.setValue(new Timestamp(((Bounds) boundsState.getValue()).center()));
                return unit;
            }
            case 11: {
                // A deferred result resets the router and is queued for later. Any other result's
                // payload goes to the success action, or to the fallback only when the success
                // action is null; when both are null the result is dropped.
                ResultRouter router = (ResultRouter) first;
                CoroutineFunction1 successfulAction = (CoroutineFunction1) second;
                CoroutineFunction1 fallbackAction = (CoroutineFunction1) third;
                OperationResult operationResult = (OperationResult) input;
                operationResult.getClass();
                if (operationResult instanceof DeferredResult) {
                    router.reset();
                    router.pending.offer(operationResult);
                } else if (successfulAction != null) {
                    successfulAction.invoke(operationResult.payload());
                } else if (fallbackAction != null) {
                    fallbackAction.invoke(operationResult.payload());
                }
                return unit;
            }
            case 12: {
                // Turns a set of selected indices into name-level changes against the previous set
                // of selected names: added holds items now selected that were not before, removed
                // holds items no longer selected that were. Example: items [a, b, c], previous {a}
                // and current {1} give added [b] and removed [a]. The items are iterated twice, so
                // they must yield the same order both times.
                SuspendFunction2 onSelectionChanged = (SuspendFunction2) first;
                Iterable items = (List) second;
                Set prevOnSelectedChangeSet = (Set) third;
                Set current = (Set) input;
                current.getClass();
                ArrayList added = new ArrayList();
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // The index is an int counted by hand, so it goes negative only if it wraps
                    // past Integer.MAX_VALUE, which throws instead of testing a wrong index.
                    if (index < 0) {
                        CollectionsSupport.throwIndexOverflow();
                        throw null;
                    }
                    // Names are compared one occurrence at a time, so a name that appears twice in
                    // items can be added or removed twice.
                    String name = (String) item;
                    if (current.contains(Integer.valueOf(index)) && !prevOnSelectedChangeSet.contains(name)) {
                        added.add(item);
                    }
                    index = nextIndex;
                }
                ArrayList removed = new ArrayList();
                int position = 0;
                for (Object entry : items) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsSupport.throwIndexOverflow();
                        throw null;
                    }
                    String name = (String) entry;
                    if (!current.contains(Integer.valueOf(position)) && prevOnSelectedChangeSet.contains(name)) {
                        removed.add(entry);
                    }
                    position = nextPosition;
                }
                onSelectionChanged.invoke(added, removed);
                return unit;
            }
            case 13: {
                // Records the captured value under the key "name" together with the entity's
                // display name; a null entity records nothing.
                NamedEntity entity = (NamedEntity) first;
                EventSink sink = (EventSink) second;
                String value = (String) third;
                if (entity != null) {
                    String displayName = entity.displayName;
                    sink.put("name", displayName, value);
                }
                return unit;
            }
            case 14:
            default: {
                // Commits an edited text: the input is trimmed, and onTextChanged receives the
                // original and the trimmed text only when the result is non-empty and differs from
                // the original. Example: with original "Foo", an input trimmed to "Foo" or to ""
                // triggers no call, while one trimmed to "Bar" calls it with ("Foo", "Bar").
                String original = ((TextEntry) first).text;
                SuspendFunction2 onTextChanged = (SuspendFunction2) second;
                MutableStateSlot textState = (MutableStateSlot) third;
                String entered = (String) input;
                // getClass acts as a null check: a null input throws here before trimming.
                entered.getClass();
                String trimmed = StringHelpers.trim(entered).toString();
                if (trimmed.length() > 0 && !trimmed.equals(original)) {
                    onTextChanged.invoke(original, trimmed);
                }
                // The text state is cleared whether or not the change was reported, so the edit is
                // discarded even when nothing changed.
                textState.setValue(null);
                return unit;
            }
        }
    }
}
