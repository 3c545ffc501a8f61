/*
 * Hosts one child view inside a window, measuring it and centring it within this view's padding,
 * and decides how a wrap-content window should grow. Composition content comes from q: a() reads
 * q's current value as a vg1 and calls it with the composer. Insets passed to b() are trimmed by
 * the gaps around the child unless s is set. Measuring in i() sizes the child to the available
 * space minus padding. When a wrap-content window's child overflows, i() adds a window flag and
 * may switch the window to match-parent. Flags r and s gate these height rules.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class yv0 extends x implements cw0, gz2 {
    /**
     * When true, i() neither adjusts the AT_MOST height nor calls window.setLayout after an
     * overflow.
     */
    public boolean r;
    /**
     * When true, b() returns insets unchanged, and i() takes the SDK-based height and skips the
     * overflow step.
     */
    public boolean s;
    public boolean t;
    public boolean u;
    public final Window p;
    /**
     * Built by ey3.m(zk3.i). Its value is read again on every a() call rather than captured here.
     */
    public final k53 q;

    public yv0(Context context, Window window) {
        super(context);
        this.p = window;
        this.q = ey3.m(zk3.i);
        WeakHashMap weakHashMap = ig5.a;
        cg5.c(this, this);
        aj5.a(this, new xv0(this));
    }

    @Override
    public final void a(int changed, rh1 composer) {
        composer.b0(1735448596);
        // Bit 4 or 2 is ORed into changed, depending on composer.h(this). Example: changed = 0
        // with h true gives dirty 4, so dirty & 3 is 0 and the test's second value is true.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            ((vg1) this.q.getValue()).e(composer, 0);
        } else {
            composer.S();
        }
        // If s() yields a non-null wl3, its d is set to a new uu1 holding this view and the
        // original changed, not dirty.
        wl3 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new uu1(
                    this, changed, (byte) 17);
        }
    }

    @Override
    public final vj5 b(View v, vj5 insets) {
        if (!this.s) {
            View view = getChildAt(0);
            // Each gap is the distance from a child edge to this view's matching edge, clamped at
            // 0. Example: width 1080 with the child spanning 40..1040 gives left 40 and right 40.
            int left = Math.max(0, view.getLeft());
            int top = Math.max(0, view.getTop());
            int right = Math.max(0, getWidth() - view.getRight());
            int bottom = Math.max(0, getHeight() - view.getBottom());
            // The insets are replaced by insets.a.q of the four gaps only when some gap is
            // nonzero. All-zero gaps return the input object.
            if (!(left == 0 && top == 0 && right == 0 && bottom == 0)) {
                insets = insets.a.q(left, top, right, bottom);
                return insets;
            }
        }
        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.u;
    }

    @Override
    public final Window getWindow_2() {
        return this.p;
    }

    @Override
    public final void h(boolean changed, int l, int t, int r, int b) {
        View view = getChildAt(0);
        if (!(view == null)) {
            // top holds left plus right padding, and bottom below holds the child's left edge.
            int top = getPaddingLeft() + getPaddingRight();
            int width = view.getMeasuredWidth();
            // The child is centred in the space left after padding. Example: r - l = 1080, child
            // width 800 and 24 padding on each side give 24 + (1080 - 800 - 48) / 2 = 140, so the
            // child spans 140..940. Integer division drops an odd pixel.
            int bottom = getPaddingLeft()
                    + (((r - l) - width - top) / 2);
            int top2 = getPaddingTop() + getPaddingBottom();
            int height = view.getMeasuredHeight();
            int i = getPaddingTop()
                    + (((b - t) - height - top2) / 2);
            view.layout(bottom, i, width + bottom, height + i);
        }
    }

    @Override
    public final void i(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(0);
        // With no child, measuring is left to super.i.
        if (view == null) {
            super.i(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.p;
        int height2;
        // The height is adjusted only for an AT_MOST (Integer.MIN_VALUE) spec, with r false and a
        // window layout height of WRAP_CONTENT (-2). Every other case uses the spec size.
        if (heightMode == Integer.MIN_VALUE && !this.r && window.getAttributes().height == -2) {
            if (!this.s) {
                // With s false the child is offered one pixel more than the spec allows, so a
                // child that fills the space measures taller than height and trips the overflow
                // check below. Example: height 1000, no padding, child takes 1001; this view
                // reports min(1000, 1001) = 1000, and 1001 > 1000 holds.
                height2 = height + 1;
            } else {
                // With s set, API levels below 30 take the height from dh.a, levels 30 and 31 from
                // jh.a, and 32 or later keep the spec size.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 30) {
                    height2 = dh.a.a(window);
                } else if (sdk < 32) {
                    height2 = jh.a.a(window);
                } else {
                    height2 = height;
                }
            }
        } else {
            height2 = height;
        }
        int dialogPaddingX = getPaddingLeft() + getPaddingRight();
        int dialogPaddingY = getPaddingTop() + getPaddingBottom();
        int childWidth = width - dialogPaddingX;
        // Padding larger than the spec is clamped here, so the child is never given a negative
        // size.
        int dialogWidth = childWidth < 0 ? 0 : childWidth;
        int childHeight = height2 - dialogPaddingY;
        int dialogHeight = childHeight < 0 ? 0 : childHeight;
        int measureMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // The child gets AT_MOST specs of the padded-down sizes, except that an UNSPECIFIED (0)
        // mode passes the parent's spec through. heightMode comes from the original spec even when
        // height2 was adjusted.
        view.measure(measureMode != 0 ? View.MeasureSpec.makeMeasureSpec(
                dialogWidth, Integer.MIN_VALUE) : widthMeasureSpec, heightMode != 0
                ? View.MeasureSpec.makeMeasureSpec(dialogHeight, Integer.MIN_VALUE)
                : heightMeasureSpec);
        int measuredWidth;
        // For width, AT_MOST caps child plus padding at the spec size, EXACTLY (1073741824) takes
        // the spec size, and UNSPECIFIED takes child plus padding.
        switch (measureMode) {
            case Integer.MIN_VALUE: {
                measuredWidth = Math.min(width,
                        view.getMeasuredWidth() + dialogPaddingX);
                break;
            }
            case 1073741824: {
                measuredWidth = width;
                break;
            }
            default: {
                measuredWidth = view.getMeasuredWidth() + dialogPaddingX;
                break;
            }
        }
        int measuredHeight;
        // Height follows the same rule but against the unadjusted spec height, so the extra pixel
        // above never enlarges this view.
        switch (heightMode) {
            case Integer.MIN_VALUE: {
                measuredHeight = Math.min(height,
                        view.getMeasuredHeight() + dialogPaddingY);
                break;
            }
            case 1073741824: {
                measuredHeight = height;
                break;
            }
            default: {
                measuredHeight = view.getMeasuredHeight() + dialogPaddingY;
                break;
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Overflow is judged as child height plus padding exceeding the spec height, and only with
        // s false and a WRAP_CONTENT window.
        if (!this.s && view.getMeasuredHeight()
                + dialogPaddingY > height && window.getAttributes().height == -2) {
            // Integer.MIN_VALUE here is the window flag bit 0x80000000
            // (FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS). Unless r is set, setLayout(-1, -1) then makes
            // both window dimensions MATCH_PARENT.
            window.addFlags(Integer.MIN_VALUE);
            if (!this.r) {
                window.setLayout(-1, -1);
            }
        }
    }
}
