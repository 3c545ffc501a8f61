/*
 * Layout key for a text node, made of a style, an enabled flag and a gravity. create builds a
 * fresh TextNode from these three values. update copies them onto an existing node only when one
 * differs, then recomputes the node's resolved style and marks it dirty.
 */
package unnamed;

final class LayoutElement extends AbstractKey {
    public final boolean enabled;
    public final int gravity;
    public final n14 style;

    public LayoutElement(n14 style, int enabledFlag, int gravity) {
        this.style = style;
        // Any nonzero flag means enabled, so 1 and -1 both give true.
        this.enabled = enabledFlag != 0;
        this.gravity = gravity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutElement)) {
            return false;
        }
        LayoutElement layoutElement = (LayoutElement) other;
        return OidMatcher.matches(this.style, layoutElement.style) && this.enabled == layoutElement.enabled && this.gravity == layoutElement.gravity;
    }

    @Override
    public final ElementNode create() {
        TextNode textNode = new TextNode();
        textNode.style = this.style;
        textNode.enabled = this.enabled;
        textNode.gravity = this.gravity;
        // New nodes start with a width and height of -1 and no resolved style; only update
        // computes resolvedStyle.
        textNode.width = -1;
        textNode.height = -1;
        return textNode;
    }

    @Override
    public final int hashCode() {
        // Example: a style hash of 10, enabled true and gravity 3 give (10*31+1)*31+3 = 9644.
        return ((this.style.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31 + this.gravity;
    }

    @Override
    public final void update(ElementNode elementNode) {
        TextNode textNode = (TextNode) elementNode;
        boolean matches = OidMatcher.matches(textNode.style, this.style);
        boolean enabled = this.enabled;
        int gravity = this.gravity;
        if (matches && textNode.enabled == enabled && textNode.gravity == gravity) {
            return;
        }
        textNode.style = this.style;
        textNode.enabled = enabled;
        textNode.gravity = gravity;
        // The resolved style depends on the density found for this node, so it is rebuilt whenever
        // any of the three values changes.
        textNode.resolvedStyle = al3.k(this.style, id0.B(textNode).density);
        textNode.dirty = true;
        IntCompat.markDirty(textNode);
    }
}
