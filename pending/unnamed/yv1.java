/*
 * Abstract base joining ri5, constructed with 0, to Runnable, gz2 and View attach-state listening;
 * it adds no members of its own.
 */
package unnamed;

import android.view.View;

public abstract class yv1 extends ri5 implements Runnable, gz2, View.OnAttachStateChangeListener {
    protected yv1() {
        super(0);
    }
}
