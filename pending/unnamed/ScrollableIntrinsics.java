/*
 * Acts as a scroll container node that lets its child exceed the viewport along one axis, vertical
 * or horizontal by the vertical flag. The intrinsic queries open the child's bound to
 * Integer.MAX_VALUE on the axis each method's ternary picks. measure lays out the child, clips the
 * reported size to the constraints, and writes the overflow range and sizes into the shared pa3
 * state. It also pulls the current scroll value back within the new range. applySemantics exposes
 * the scroll axis range under the key that matches the orientation.
 */
package unnamed;

public final class ScrollableIntrinsics extends a52 implements zp1, bd3 {
    public pa3 state;
    public boolean vertical;

    @Override
    public final int maxIntrinsicHeight(jz1 intrinsicScope, w22 measurable, int size) {
        // When vertical the child is asked with Integer.MAX_VALUE in place of size; otherwise size
        // passes through.
        return measurable.Q(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int maxIntrinsicWidth(jz1 intrinsicScope, w22 measurable, int size) {
        return measurable.f(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicHeight(jz1 intrinsicScope, w22 measurable, int size) {
        return measurable.d0(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicWidth(jz1 intrinsicScope, w22 measurable, int size) {
        return measurable.b0(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final void applySemantics(DatabaseHandle receiver) {
        HandleUtils.h(receiver);
        // The range object is built from two ka3 lambdas bound to this node, so it reads the live
        // state when queried.
        y93 scrollAxisRange = new y93(new ka3(this, (byte) 0), new ka3(this, (byte) 1));
        if (this.vertical) {
            ld3 verticalKey = hd3.w;
            un1[] properties = HandleUtils.a;
            un1 property = properties[13];
            // Vertical nodes publish under hd3.w and horizontal ones under hd3.v; only one key is
            // set.
            receiver.a(verticalKey, scrollAxisRange);
            return;
        }
        ld3 horizontalKey = hd3.v;
        un1[] properties2 = HandleUtils.a;
        un1 property2 = properties2[12];
        receiver.a(horizontalKey, scrollAxisRange);
    }

    @Override
    public final c32 measure(d32 scope, w22 measurable, long constraints) {
        Lambdas.q(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int maxHeight;
        if (this.vertical) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = Constraints.h(constraints);
        }
        // Along the scroll axis the child gets Integer.MAX_VALUE as its bound, while the other
        // axis keeps the incoming one.
        int maxWidth = this.vertical ? Constraints.i(constraints) : Integer.MAX_VALUE;
        LongAlignedBase placeable = measurable.e(Constraints.b(constraints, 0, maxWidth, 0, maxHeight, 5));
        int constraintWidth = Constraints.i(constraints);
        int width = placeable.f;
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int constraintHeight = Constraints.h(constraints);
        int height = placeable.g;
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Overflow along the scroll axis: for a vertical child 1500 high in a 600 constraint,
        // height clips to 600 and the range is 900.
        int scrollRange = placeable.g - height;
        int widthOverflow = placeable.f - width;
        if (!this.vertical) {
            scrollRange = widthOverflow;
        }
        pa3 scrollState = this.state;
        ParcelableMutableIntState rangeState = scrollState.e;
        ParcelableMutableIntState valueState = scrollState.a;
        rangeState.setIntValue(scrollRange);
        Snapshot snapshot = jj3.c();
        Invokable readObserver = null;
        if (snapshot != null) {
            readObserver = snapshot.e();
        }
        // Switches to the current snapshot to clamp the scroll value, and the finally block
        // restores the previous snapshot even if the clamp throws.
        Snapshot previousSnapshot = jj3.m(snapshot);
        try {
            // Keeps the scroll value no larger than the new range when the content shrinks.
            if (valueState.getIntValue() > scrollRange) {
                valueState.setIntValue(scrollRange);
            }
        } finally {
            jj3.r(snapshot, previousSnapshot, readObserver);
        }
        pa3 scrollState2 = this.state;
        // state.b receives the viewport size along the axis and state.c the child's full size.
        scrollState2.b.setIntValue(this.vertical ? height : width);
        pa3 scrollState3 = this.state;
        scrollState3.c.setIntValue(this.vertical ? placeable.g : placeable.f);
        // The yy2 placement lambda carries scrollRange and the placeable for positioning the
        // child.
        return scope.k0(width, height, nt0.f, new yy2(this, scrollRange, placeable, (byte) 1));
    }
}
