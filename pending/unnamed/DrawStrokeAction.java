/*
 * Holds a width, two offsets, a drawer and a callback, and on each call to e passes them with the
 * rh1 context to WidgetComposeKt.renderLimitEditor, returning lc5.a.
 */
package unnamed;

public final class DrawStrokeAction implements vg1 {
	public final gg1 onDraw;
	public final long endOffset, startOffset;
	public final wg1 drawer;
	public final float width;

	public DrawStrokeAction(float width, long startOffset, long endOffset, wg1 drawer, gg1 onDraw, int flags) {
		this.width = width;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.drawer = drawer;
		this.onDraw = onDraw;
	}

	@Override
	public final Object e(Object o, Object o1) {
		rh1 c = (rh1) o;
		int i = kk0.R(24577);
		WidgetComposeKt.renderLimitEditor(this.width, this.startOffset, this.endOffset, this.drawer, this.onDraw, c, i);
		return lc5.a;
	}
}
