/*
 * Adapts a BackHandlerSpec to the back-event callbacks of ContentCoordinator, switching on the
 * spec's kind to decide what each callback does. Only kind 0 reacts to start, progress and cancel
 * events, forwarding them to TransitionCallbacks, while performAction, the completed back gesture,
 * has a branch for every kind. The runner is active only while both its own isEnabled flag and the
 * spec's enabled flag are true.
 */
package unnamed;

import android.content.Intent;

import dev.welteria.qbit.LockActivity;

public final class BackActionRunner extends ContentCoordinator {

    public final BackHandlerSpec runner;
    public boolean isEnabled;

    public BackActionRunner(BackHandlerSpec runner, EventDispatcher parent) {
        // The spec's enabled flag sets the initial active state handed to the parent coordinator.
        super(parent, runner.enabled, 0);
        this.runner = runner;
        this.isEnabled = true;
    }

    @Override
    public final void onStart() {
        BackHandlerSpec $this$forEach = this.runner;
        // Only a kind 0 target hears about the start of a back gesture; other kinds ignore it.
        switch ($this$forEach.kind) {
            case 0: {
                ((TransitionCallbacks) $this$forEach.target).onStarted();
                break;
            }
            default:
        }
    }

    @Override
    public final void performAction() {
        BackHandlerSpec $this$forEach = this.runner;
        // The kind decides which type the target is cast to below, so a target of another type
        // would throw ClassCastException.
        switch ($this$forEach.kind) {
            case 0: {
                ((TransitionCallbacks) $this$forEach.target).onCompleted();
                break;
            }
            case 1: {
                final FragmentHost res = ((FragmentHost) $this$forEach.target);
                // Pending fragment actions run first so the back stack is current before deciding
                // whether to pop it.
                res.execPendingActions(true);
                // When the fragment host's own back callback is disabled, the event is sent on to
                // the host's dispatcher instead of popping.
                if (res.backCallback.enabled) {
                    res.popBackStackImmediate();
                } else {
                    res.host.getDispatcher().dispatchBack();
                }
                break;
            }
            case 2: {
                ((LockActivity) $this$forEach.target).startActivity(new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.HOME").addFlags(268435456));
                break;
            }
            case 3: {
                ((NavigatorHandle) $this$forEach.target).navigateUp();
                break;
            }
            default: {
                ((BackHandlerHost) $this$forEach.target).handleBack($this$forEach);
            }
        }
    }

    @Override
    public final void onBegin(BackEventInfo bv) {
        BackEventWrapper event = new BackEventWrapper(bv);
        BackHandlerSpec $this$forEach = this.runner;
        switch ($this$forEach.kind) {
            case 0: {
                ((TransitionCallbacks) $this$forEach.target).onProgressed(event);
                break;
            }
            default:
        }
    }

    @Override
    public final void onEnd(BackEventInfo bv) {
        BackEventWrapper event = new BackEventWrapper(bv);
        BackHandlerSpec $this$forEach = this.runner;
        // Kind 0 reports a cancellation here, without the wrapped event.
        switch ($this$forEach.kind) {
            case 0: {
                ((TransitionCallbacks) $this$forEach.target).onCancelled();
                break;
            }
            default:
        }
    }

    public final void setEnabled(boolean value) {
        this.isEnabled = value;
        // Enabling here cannot override a disabled spec, because both flags must be true.
        setActive(isEnabled && runner.enabled);
    }

}
