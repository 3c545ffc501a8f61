/*
 * Follows window insets and their animations for one zj5 holder, and pushes values into it only
 * when no animation is pending. onStart adds an animation's types to pendingTypes and onEnd
 * removes them; once the set is empty, the saved lastInsets are flushed into the holder and
 * dropped. While prepared is set, onApplyWindowInsets defers, and on API 30 it posts run to do the
 * flush. Type 8 values reach holder.r on every apply, and reach holder.s on a flush or when an
 * ending animation includes type 8.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener extends ri5 implements Runnable, gz2, View.OnAttachStateChangeListener {
    public boolean prepared;
    public int pendingTypes;
    public vj5 lastInsets;
    public final zj5 insetsHolder;

    public InsetsListener(zj5 insetsHolder) {
        super(!insetsHolder.t ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final void onEnd(aj5 animation) {
        this.prepared = false;
        int types = animation.a.c();
        vj5 insets = this.lastInsets;
        // Example: pendingTypes 0b1010 with an ending animation of types 0b1000 leaves 0b0010.
        // finished is then false and lastInsets is kept.
        int remaining = this.pendingTypes & (~types);
        this.pendingTypes = remaining;
        boolean finished = remaining == 0;
        if (insets != null) {
            sj5 insetsImpl = insets.a;
            zj5 holder = this.insetsHolder;
            if (finished || (types & 8) != 0) {
                holder.s.f(nx3.y(insetsImpl.h(8)));
                holder.r.f(nx3.y(insetsImpl.h(8)));
            }
            if (finished) {
                zj5.b(holder, insets);
            }
        }
        if (finished) {
            this.lastInsets = null;
        }
    }

    @Override
    public final vj5 onApplyWindowInsets(View v, vj5 windowInsets) {
        this.lastInsets = windowInsets;
        zj5 holder = this.insetsHolder;
        de5 imeState = holder.r;
        sj5 insetsImpl = windowInsets.a;
        imeState.f(nx3.y(insetsImpl.h(8)));
        if (this.prepared) {
            // Insets are finalised later in run() on API 30
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else if (this.pendingTypes == 0) {
            holder.s.f(nx3.y(insetsImpl.h(8)));
            zj5.b(holder, windowInsets);
        }
        // When holder.t is set, the caller gets vj5.b instead of the insets it passed in.
        return holder.t ? vj5.b : windowInsets;
    }

    @Override
    public final void onPrepare() {
        this.prepared = true;
    }

    @Override
    public final vj5 onProgress(vj5 windowInsets, List runningAnimations) {
        zj5 holder = this.insetsHolder;
        zj5.b(holder, windowInsets);
        return holder.t ? vj5.b : windowInsets;
    }

    @Override
    public final SlideHolder onStart(aj5 animation, SlideHolder bounds) {
        this.prepared = false;
        // An animation whose a() returns 0 adds nothing to pendingTypes, so it never holds back a
        // flush.
        if (animation.a.a() != 0) {
            this.pendingTypes = animation.a.c() | this.pendingTypes;
        }
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void run() {
        // Acts only if nothing has cleared prepared since the post. It then drops every pending
        // type and flushes the saved insets once.
        if (this.prepared) {
            this.pendingTypes = 0;
            this.prepared = false;
            vj5 insets = this.lastInsets;
            if (insets != null) {
                zj5 holder = this.insetsHolder;
                holder.s.f(nx3.y(insets.a.h(8)));
                zj5.b(holder, insets);
                this.lastInsets = null;
            }
        }
    }
}
