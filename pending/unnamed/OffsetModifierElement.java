/*
 * Describes one fixed modifier element: f builds a new ty2 node with t at -4 and u true, and g
 * brings an existing node back to those same values. Every instance holds the same constants, so
 * hashCode is constant and equals depends only on the type and on oy0.b over fixed pairs.
 */
package unnamed;

final class OffsetModifierElement extends do2 {

    public OffsetModifierElement() {
    }

    @Override
    public final boolean equals(Object other) {
        OffsetModifierElement otherModifier;
        if (this == other) {
            return true;
        }
        if (other instanceof OffsetModifierElement) {
            otherModifier = (OffsetModifierElement) other;
        } else {
            otherModifier = null;
        }
        return otherModifier != null && oy0.b(0.0f, 0.0f) && oy0.b(-4.0f, -4.0f);
    }

    @Override
    public final yn2 f() {
        ty2 node = new ty2();
        node.t = -4.0f;
        node.u = true;
        return node;
    }

    @Override
    public final void g(yn2 target) {
        ty2 node = (ty2) target;
        // ak0.Z(node).W(false) runs only when oy0.b rejects a comparison or u is false, that is
        // when the node differs from the fixed values; the reset below follows either way.
        if (!oy0.b(0.0f, 0.0f) || !oy0.b(node.t, -4.0f) || !node.u) {
            ak0.Z(node).W(false);
        }
        node.t = -4.0f;
        node.u = true;
    }

    @Override
    public final int hashCode() {
        return 1333789903;
    }

    @Override
    public final String toString() {
        return dk1.q("OffsetModifierElement(x=", oy0.c(0.0f), ", y=", oy0.c(-4.0f), ", rtlAware=true)");
    }
}
