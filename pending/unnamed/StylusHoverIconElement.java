/*
 * Describes a stylus hover icon by its touch bounds expansion; the icon is always
 * PointerIcons.ICON. create builds a StylusHoverIconNode from these values. update reuses an
 * existing node: it changes the icon only when the icon differs, resets pointer input only if the
 * node is also attached, and always copies the bounds. Equality and hashing vary only with the
 * touch bounds, since the icon is fixed.
 */
package unnamed;

public final class StylusHoverIconElement extends AbstractKey {
    public final TouchBounds touchBoundsExpansion;

    public StylusHoverIconElement(TouchBounds touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final Node create() {
        return new StylusHoverIconNode(PointerIcons.ICON, this.touchBoundsExpansion);
    }

    @Override
    public final void update(Node node) {
        StylusHoverIconNode stylusHoverIconNode = (StylusHoverIconNode) node;
        PointerIcon icon = PointerIcons.ICON;
        // A detached node just takes the new icon; the handler reset happens only when attached is
        // set.
        if (!OidMatcher.matches(stylusHoverIconNode.icon, icon)) {
            stylusHoverIconNode.icon = icon;
            if (stylusHoverIconNode.attached) {
                stylusHoverIconNode.resetPointerInputHandler();
            }
        }
        stylusHoverIconNode.touchBounds = this.touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StylusHoverIconElement) {
                StylusHoverIconElement stylusHoverIconElement = (StylusHoverIconElement) other;
                PointerIcon icon = PointerIcons.ICON;
                if (!icon.equals(icon)) {
                    return false;
                }
                if (!OidMatcher.matches(this.touchBoundsExpansion, stylusHoverIconElement.touchBoundsExpansion)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the constant 1022 and a false flag through HashUtils.hash, then adds the
        // bounds hash, using 0 for null bounds.
        int hash = HashUtils.hash(1022 * 31, 31, false);
        TouchBounds touchBounds = this.touchBoundsExpansion;
        return hash + (touchBounds != null ? touchBounds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output names the type StylusHoverIconModifierElement and always prints
        // overrideDescendants=false.
        StringBuilder sb2 = new StringBuilder("StylusHoverIconModifierElement(icon=");
        sb2.append(PointerIcons.ICON);
        sb2.append(", overrideDescendants=");
        sb2.append(false);
        sb2.append(", touchBoundsExpansion=");
        sb2.append(this.touchBoundsExpansion);
        sb2.append(')');
        return sb2.toString();
    }
}
