/*
 * Picks and runs one of three selectors for a request, giving a SelectionResult for kind 0 and an
 * AlternateSelectionResult for any other kind. Kind 0 reads the node held by the request's initial
 * state, and other kinds read the node held by its target state. The order of choice is the
 * provider with the stored index when useCustom is set, else the custom selector when the
 * settings' enabled flag is true, else the default selector.
 */
package unnamed;

import java.util.Iterator;

public final class DispatchSelector implements Invokable {
    public final byte kind;
    /**
     * When true, the provider is used whatever the settings flag says.
     */
    public final boolean useCustom;
    public final Invokable2 provider;
    /**
     * Passed boxed as the second argument to provider.
     */
    public final int index;
    public final DispatchSettings settings;
    public final Invokable customSelector;
    public final Invokable defaultSelector;

    public DispatchSelector(boolean z, Invokable2 invokable2, int i, DispatchSettings dispatchSettings, Invokable invokable, Invokable invokable2_, byte b) {
        this.kind = b;
        this.useCustom = z;
        this.provider = invokable2;
        this.index = i;
        this.settings = dispatchSettings;
        this.customSelector = invokable;
        this.defaultSelector = invokable2_;
    }

    @Override
    public final Object apply(Object obj) {
        Request request = (Request) obj;
        byte b = this.kind;
        Invokable invokable = this.defaultSelector;
        Invokable invokable2 = this.customSelector;
        DispatchSettings dispatchSettings = this.settings;
        int i = this.index;
        Invokable2 invokable2_ = this.provider;
        boolean z = this.useCustom;
        switch (b) {
            case 0:
                // The node must be a TreeNode, or the cast throws ClassCastException before any
                // selector runs.
                Node node = ((Holder) request.initialState()).node;
                node.getClass();
                TreeNode treeNode = (TreeNode) node;
                if (z) {
                    int stability = Node.STABILITY;
                    Iterator it = ComposeUtils.ancestors(treeNode).iterator();
                    while (it.hasNext()) {
                        Node node2 = (Node) it.next();
                    }
                    // The provider's result must be a SelectionResult, or this cast throws.
                    return (SelectionResult) invokable2_.invoke(request, Integer.valueOf(i));
                }
                // enabled is read on every call, so a change to the setting takes effect on the
                // next request.
                if (((Boolean) dispatchSettings.enabled.getValue()).booleanValue()) {
                    int stability2 = Node.STABILITY;
                    Iterator it2 = ComposeUtils.ancestors(treeNode).iterator();
                    while (it2.hasNext()) {
                        Node node3 = (Node) it2.next();
                    }
                    return (SelectionResult) invokable2.apply(request);
                }
                int stability3 = Node.STABILITY;
                Iterator it3 = ComposeUtils.ancestors(treeNode).iterator();
                while (it3.hasNext()) {
                    Node node4 = (Node) it3.next();
                }
                return (SelectionResult) invokable.apply(request);
            default:
                // The same three-way choice as kind 0, but over the target state's node and with
                // the alternate result type.
                Node node5 = ((Holder) request.targetState()).node;
                node5.getClass();
                TreeNode treeNode2 = (TreeNode) node5;
                if (z) {
                    int stability4 = Node.STABILITY;
                    Iterator it4 = ComposeUtils.ancestors(treeNode2).iterator();
                    while (it4.hasNext()) {
                        Node node6 = (Node) it4.next();
                    }
                    return (AlternateSelectionResult) invokable2_.invoke(request, Integer.valueOf(i));
                }
                if (((Boolean) dispatchSettings.enabled.getValue()).booleanValue()) {
                    int stability5 = Node.STABILITY;
                    Iterator it5 = ComposeUtils.ancestors(treeNode2).iterator();
                    while (it5.hasNext()) {
                        Node node7 = (Node) it5.next();
                    }
                    return (AlternateSelectionResult) invokable2.apply(request);
                }
                int stability6 = Node.STABILITY;
                Iterator it6 = ComposeUtils.ancestors(treeNode2).iterator();
                while (it6.hasNext()) {
                    Node node8 = (Node) it6.next();
                }
                return (AlternateSelectionResult) invokable.apply(request);
        }
    }
}
