// Stand-in for compose-ui's ComposeView: the host View that setContent installs. The real Compose
// runtime composes into a plain LayoutNode tree; the View shows that tree as text lines, one node
// a line, and a run finds nodes by their text and calls their callbacks. It provides LocalContext,
// LocalConfiguration and LocalView to the content.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A TextView that shows the LayoutNode tree as indented text, where compose-ui's ComposeView is an
 * AbstractComposeView that measures and draws. setContent here takes a parent CompositionContext
 * and composes at once; compose-ui's takes only the content, finds its parent from the window and
 * composes once attached. Without a parent, this stub runs its own Recomposer on a frame clock
 * posted to the main looper and sends apply notifications itself. Only LocalContext,
 * LocalConfiguration and LocalView are provided, and find, click, longClick, drag, input and
 * setValue exist only here.
 */
public class ComposeView extends TextView {
    private final LayoutNode root = new LayoutNode();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastFrameClock clock;
    private CoroutineScope scope;
    private Recomposer recomposer;
    private Composition composition;
    private ObserverHandle writeObserver;
    private boolean applyScheduled;
    private Throwable failure;

    public ComposeView(Context context) {
        super(context);
    }

    public void setContent(CompositionContext parent, Function2<? super Composer, ? super Integer, ?> content) {
        if (composition != null) composition.dispose();
        if (parent == null && recomposer == null) {
            // Frames are sent from the main looper whenever the runtime waits for one.
            clock = new BroadcastFrameClock(() -> {
                handler.post(() -> clock.sendFrame(System.nanoTime()));
                return Unit.INSTANCE;
            });
            // A failed composition stops the Recomposer; the next dump or click reports why.
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock).plus(
                    CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                        failure = error;
                        return Unit.INSTANCE;
                    })));
            recomposer = new Recomposer(scope.getCoroutineContext());
            Recomposer running = recomposer;
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, continuation) -> running.runRecomposeAndApplyChanges((Continuation<? super Unit>) continuation));
            // State written outside a composition (a click, a flow) reaches the runtime as apply
            // notifications, sent once a loop turn.
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!applyScheduled) {
                    applyScheduled = true;
                    handler.post(() -> {
                        applyScheduled = false;
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
        }
        ProvidedValue<?>[] locals = {AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()),
                AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(getResources().getConfiguration()),
                AndroidCompositionLocals_androidKt.getLocalView().provides(this)};
        composition = CompositionKt.Composition(new UiApplier(root, this::refresh), parent != null ? parent : recomposer);
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0);
            return Unit.INSTANCE;
        });
        refresh();
    }

    private void refresh() {
        setText(dump());
    }

    /** The tree's text, one node a line. */
    public String dump() {
        if (failure != null) throw new IllegalStateException("the composition failed", failure);
        StringBuilder out = new StringBuilder();
        root.dump(out, 0);
        return out.toString();
    }

    /** The node with this text or description: an open dialog's first, then an open drawer's, as both are modal. */
    public LayoutNode find(String label) {
        for (LayoutNode scope : scopes()) {
            LayoutNode found = scope != null ? scope.find(label) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Where a lookup looks, in turn: the open dialog, the open drawer, the whole tree. */
    private LayoutNode[] scopes() {
        return new LayoutNode[] {last(root, "Dialog"), last(root, "Drawer"), root};
    }

    private static LayoutNode last(LayoutNode node, String role) {
        LayoutNode last = role.equals(node.role) ? node : null;
        for (LayoutNode child : node.children) {
            LayoutNode inner = last(child, role);
            if (inner != null) last = inner;
        }
        return last;
    }

    /**
     * Calls the click callback that a tap on the node with this text or description reaches: of the
     * nodes with it, the first that reaches one, an open dialog's first, then an open drawer's.
     */
    public void click(String label) {
        for (LayoutNode scope : scopes()) {
            LayoutNode node = scope != null ? clickable(scope, label) : null;
            if (node != null) {
                node.click().invoke();
                return;
            }
        }
        throw new IllegalArgumentException("no clickable node: " + label);
    }

    private static LayoutNode clickable(LayoutNode node, String label) {
        if ((label.equals(node.text) || label.equals(node.contentDescription)) && node.clickable() != null) return node.clickable();
        for (LayoutNode child : node.children) {
            LayoutNode found = clickable(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /** Calls the long-click callback of the node with this text or description, or of its nearest ancestor with one. */
    public void longClick(String label) {
        LayoutNode node = find(label);
        while (node != null && node.longClick() == null) node = node.parent;
        if (node == null) throw new IllegalArgumentException("no long-clickable node: " + label);
        node.longClick().invoke();
    }

    /** Drags the draggable node that the node with this label is, holds or sits beside, by distance px. */
    public void drag(String label, float distance) {
        LayoutNode node = find(label);
        if (node == null) throw new IllegalArgumentException("no node: " + label);
        DraggableKt.Draggable found = null;
        for (LayoutNode at = node; at != null && found == null; at = at.parent) {
            found = at.modifier.find(DraggableKt.Draggable.class);
            for (LayoutNode child : at.children) {
                if (found == null) found = child.modifier.find(DraggableKt.Draggable.class);
            }
        }
        if (found == null) throw new IllegalArgumentException("no draggable node: " + label);
        found.drag(distance);
    }

    /** Hands a value (a text field's text, a switch's state) to the node with this label's value callback. */
    public void input(String label, Object value) {
        LayoutNode node = find(label);
        LayoutNode target = node != null ? node.valueTarget() : null;
        if (target == null) throw new IllegalArgumentException("no input node: " + label);
        target.onValueChange.invoke(value);
    }

    /** The same as input: hands a value to the value callback that the node with this label reaches. */
    public void setValue(String label, Object value) {
        input(label, value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        if (writeObserver != null) writeObserver.dispose();
        if (recomposer != null) recomposer.cancel();
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
    }
}
