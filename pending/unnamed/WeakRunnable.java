/*
 * Runs a deferred action against an owner reached only through a weak reference, so a pending
 * callback does not keep that owner alive. Kind 0 refreshes a Task, kind 1 clears the owner's
 * debounce flag and any other kind clears its throttle flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

// Acts on an object that is only held weakly; kind selects the action.
public final class WeakRunnable implements Runnable {

	public final WeakReference ownerRef;
	public final byte kind;

	public WeakRunnable(Owner p1, byte p2){
		this.kind = p2;
		// Both arms store the same reference; only kind decides what run does.
		switch (p2) {
			case 2:
				this.ownerRef = new WeakReference<>(p1);
				return;
			default:
				this.ownerRef = new WeakReference<>(p1);
				return;
		}
	}

	public WeakRunnable(Task p1){
		this.kind = 0;
		this.ownerRef = new WeakReference<>(p1);
	}

	@Override
	public final void run(){
		byte b = this.kind;
		WeakReference weakReference = this.ownerRef;
		switch (b) {
			case 0:
				// If the referent has been collected, run does nothing.
				if (weakReference.get() != null) {
					((Task) weakReference.get()).refresh();
				}
				return;
			case 1:
				if (weakReference.get() != null) {
					((Owner) weakReference.get()).debounceActive = false;
				}
				return;
			default:
				if (weakReference.get() != null) {
					((Owner) weakReference.get()).throttleActive = false;
				}
				return;
		}
	}
}
