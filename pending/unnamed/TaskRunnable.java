/*
 * Dispose handle whose cleanup is chosen by kind, with the owner cast to a different type in each
 * case. The cases unregister a launcher and dismiss dialogs and popups along with their
 * compositions. Others tear down an overlay window and its navigation dispatcher tree, hide a
 * controller and finish its action mode, close or cancel held resources, remove view listeners,
 * clear tokens and waiters, decrement a counter and detach pools. If the kind does not match the
 * owner's type, a ClassCastException is thrown.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import dev.acamol.qbit.R;

public final class TaskRunnable implements DisposeResult {
    public final Object owner;
    public final byte kind;

    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        switch (b) {
            case 0:
                Launcher launcher = ((LauncherHolder) this.owner).launcher;
                // A launcher that was never set is reported through ErrorReporter instead of being
                // unregistered.
                if (launcher == null) {
                    ErrorReporter.lateinitMissing("Launcher has not been initialized");
                    return;
                } else {
                    launcher.unregister();
                    return;
                }
            case 1:
                ContentDialog dialog = (ContentDialog) this.owner;
                dialog.dismiss();
                dialog.content.disposeComposition();
                return;
            case 2: {
                OverlayLayout layout = (OverlayLayout) this.owner;
                // The composition and the view-tree owner tags are cleared before the layout is
                // removed from the window manager with removeViewImmediate.
                layout.disposeComposition();
                layout.setTag(R.id.view_tree_lifecycle_owner, null);
                layout.setTag(R.id.view_tree_navigation_event_dispatcher_owner, null);
                layout.windowManager.removeViewImmediate(layout);
                NavDispatcher navigationEventDispatcher = layout.getNavigationEventDispatcher();
                // The root dispatcher is disposed and flagged, then queued so that the
                // breadth-first walk covers it and every descendant.
                navigationEventDispatcher.dispose();
                navigationEventDispatcher.disposed = true;
                WorkQueue queue = new WorkQueue();
                queue.addLast(navigationEventDispatcher);
                // Walk the dispatcher tree breadth-first, detaching callbacks and inputs.
                while (!queue.isEmpty()) {
                    NavDispatcher dispatcher = (NavDispatcher) queue.removeFirst();
                    dispatcher.disposed = true;
                    OrderedSet inputs = dispatcher.inputs;
                    OrderedSet callbacks = dispatcher.callbacks;
                    OrderedSet children = dispatcher.children;
                    Object[] childElements = children.elements;
                    long[] childLinks = children.links;
                    int nextChild;
                    // OrderedSet is walked as a linked chain. head is the first slot, bits 31 to
                    // 61 of each links entry hold the next slot, and Integer.MAX_VALUE ends the
                    // chain. For example, a links entry of 5L << 31 moves to slot 5.
                    for (int index = children.head; index != Integer.MAX_VALUE; index = nextChild) {
                        nextChild = (int) (childLinks[index] >> 31 & 0x7fffffffL);
                        queue.addLast((NavDispatcher) childElements[index]);
                    }
                    // The loop walks a copy, so changes made to the callbacks set during the loop
                    // do not disturb the traversal.
                    OrderedSet callbackCopy = SetUtils.copyOf(callbacks);
                    Object[] callbackElements = callbackCopy.elements;
                    long[] callbackLinks = callbackCopy.links;
                    int nextCallback;
                    for (int index = callbackCopy.head; index != Integer.MAX_VALUE; index = nextCallback) {
                        nextCallback = (int) (callbackLinks[index] >> 31 & 0x7fffffffL);
                        NavCallback callback = (NavCallback) callbackElements[index];
                        // Every dispatcher's callbacks are removed from the root dispatcher's
                        // processor, from all three of its callback sets.
                        NavProcessor processor = navigationEventDispatcher.processor;
                        processor.enabledCallbacks.remove(callback);
                        processor.overlayCallbacks.remove(callback);
                        processor.defaultCallbacks.remove(callback);
                        callback.dispatcher = null;
                        callback.onRemoved();
                    }
                    callbacks.clear();
                    OrderedSet inputCopy = SetUtils.copyOf(inputs);
                    Object[] inputElements = inputCopy.elements;
                    long[] inputLinks = inputCopy.links;
                    int nextInput;
                    for (int index = inputCopy.head; index != Integer.MAX_VALUE; index = nextInput) {
                        nextInput = (int) (inputLinks[index] >> 31 & 0x7fffffffL);
                        ((NavInput) inputElements[index]).onDetached();
                    }
                    inputs.clear();
                    // Children are cleared only after they have been queued, so their subtrees are
                    // still visited.
                    children.clear();
                }
                return;
            }
            case 3:
                Host host = (Host) this.owner;
                Controller controller = host.controller;
                // The onHide callback runs before the controller is reset. actionMode is set to
                // null whether or not one was active.
                Callback callback = controller.onHide;
                if (callback != null) {
                    callback.run();
                }
                controller.reset();
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                host.actionMode = null;
                return;
            case 4:
                // Only a non-null resource currently held in resourceState is closed.
                Closeable closeable = (Closeable) ((Holder) this.owner).resourceState.getValue();
                if (closeable != null) {
                    closeable.close();
                    return;
                }
                return;
            case 5:
                JobHandle job = ((Owner) this.owner).job;
                // A job that was never started, and so is null, is skipped.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 6:
                ((EditorState) this.owner).release();
                return;
            case 7:
                Listener listener = (Listener) this.owner;
                View view = listener.view;
                // The layout listener is removed only if it was registered. The attach-state
                // listener is removed in every case.
                if (listener.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.registered = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            case 8:
                ((Holder2) this.owner).current = null;
                return;
            case 9:
                Guard guard = (Guard) this.owner;
                Token token = guard.token;
                if (token != null) {
                    token.active = false;
                }
                guard.token = null;
                return;
            case 10:
                Waiter waiter = (Waiter) this.owner;
                // The waiter is marked disposed, its state is zeroed and it is removed from its
                // parent before its child is cancelled and dropped.
                waiter.disposed = true;
                waiter.state = 0;
                waiter.parent.waiters.remove(waiter);
                Waiter waiter2 = waiter.child;
                if (waiter2 != null) {
                    waiter2.cancel();
                }
                waiter.child = null;
                return;
            case 11:
                Popup popup = (Popup) this.owner;
                popup.dismiss();
                popup.content.disposeComposition();
                return;
            case 12:
                ((Stopper) this.owner).stop();
                return;
            case 13:
                CounterHolder counterHolder = (CounterHolder) this.owner;
                Counter counter = counterHolder.counter;
                // The decrement itself applies no lower bound; for example, 0 becomes -1.
                counter.setIntValue(counter.getIntValue() - 1);
                return;
            case 14:
                PlaybackController playbackController = (PlaybackController) this.owner;
                playbackController.reset();
                playbackController.showingState.setValue(Boolean.FALSE);
                return;
            case 15:
                ((SlidingState) ((Scope) this.owner)).complete(null);
                return;
            case 16:
                Pool s = (Pool) this.owner;
                s.detach();
                s.host.invalidate();
                return;
            case 17:
                // The cast is to Pool2, but the value is stored as a Pool, so Pool2 must be
                // assignable to Pool. Otherwise this is the same cleanup as kind 16.
                Pool s2 = (Pool2) this.owner;
                s2.detach();
                s2.host.invalidate();
                return;
            default:
                ((Disposable) this.owner).dispose();
                return;
        }
    }
}
