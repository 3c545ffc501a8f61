// Stand-in for compose-ui's LayoutNode: one node of the plain UI tree that the real Compose runtime
// composes into (see README, "Stand-ins"). It keeps what the code hands it (text, content
// description, role, enabled, selected, checked, click, long-click and value callbacks, modifier);
// nothing is measured or drawn.
package androidx.compose.ui.node;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Text, role, flags and callbacks sit in plain fields here, and emit, line, dump, find, click,
 * longClick, clickable and valueTarget have no compose-ui counterpart; compose-ui's LayoutNode
 * takes such data from semantics and input modifiers and measures, places and draws itself, none
 * of which happens in this stub.
 */
public final class LayoutNode implements ComposeUiNode {
    public String text;
    public String contentDescription;
    public String role;
    public boolean enabled = true;
    public boolean selected;
    /** A switch's or checkbox's state; null for other nodes. */
    public Boolean checked;
    public Function0<?> onClick;
    public Function0<?> onLongClick;
    /** What a text field, switch, checkbox or slider calls with a new value. */
    public Function1<Object, ?> onValueChange;
    public Modifier modifier = Modifier.Companion;
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;

    /**
     * Emits one node in its own group: the update sets what the caller hands it (again on each
     * recomposition), then the content composes the node's children.
     */
    @SuppressWarnings("unchecked")
    public static void emit(Composer composer, int key, Consumer<LayoutNode> update, Runnable content) {
        composer.startReplaceGroup(key);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode::new);
        } else {
            composer.useNode();
        }
        composer.apply(update, (node, u) -> {
            ((Consumer<LayoutNode>) u).accept((LayoutNode) node);
            return Unit.INSTANCE;
        });
        if (content != null) content.run();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The node's own line: role, flags, text and content description; empty when it has none. */
    public String line() {
        StringBuilder sb = new StringBuilder();
        if (role != null) {
            sb.append('[').append(role);
            if (selected) sb.append(" selected");
            if (checked != null && checked) sb.append(" checked");
            if (!enabled) sb.append(" disabled");
            sb.append("] ");
        }
        if (text != null) sb.append(text);
        if (contentDescription != null) sb.append(text != null ? " " : "").append('(').append(contentDescription).append(')');
        return sb.toString().trim();
    }

    /** The tree's text: one line a node that has something to show, indented by depth. */
    public void dump(StringBuilder out, int depth) {
        String line = line();
        if (!line.isEmpty()) {
            for (int i = 0; i < depth; i++) out.append("  ");
            out.append(line).append('\n');
            depth++;
        }
        for (LayoutNode child : children) child.dump(out, depth);
    }

    /** The first node, in tree order, whose text or content description is the given one. */
    public LayoutNode find(String label) {
        if (label.equals(text) || label.equals(contentDescription)) return this;
        for (LayoutNode child : children) {
            LayoutNode found = child.find(label);
            if (found != null) return found;
        }
        return null;
    }

    /** The node's click callback: its own, or the one of a clickable modifier (ClickableKt). */
    public Function0<?> click() {
        if (onClick != null) return onClick;
        ClickableKt.Clickable clickable = modifier.find(ClickableKt.Clickable.class);
        return clickable != null ? clickable.onClick : null;
    }

    /** The node's long-click callback: its own, or the one of a clickable modifier. */
    public Function0<?> longClick() {
        if (onLongClick != null) return onLongClick;
        ClickableKt.Clickable clickable = modifier.find(ClickableKt.Clickable.class);
        return clickable != null ? clickable.onLongClick : null;
    }

    /** This node or its nearest ancestor with a click callback, as a tap on the node would reach it. */
    public LayoutNode clickable() {
        LayoutNode node = this;
        while (node != null && node.click() == null) node = node.parent;
        return node;
    }

    /**
     * The node whose value callback an input at this node reaches: this node or its nearest
     * ancestor with one, or else a child of that ancestor with one (a switch beside its label).
     */
    public LayoutNode valueTarget() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            if (node.onValueChange != null) return node;
            for (LayoutNode child : node.children) {
                if (child.onValueChange != null) return child;
            }
        }
        return null;
    }
}
