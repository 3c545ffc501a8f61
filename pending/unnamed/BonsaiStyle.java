/*
 * Holds an immutable set of styling values for a tree view's toggle icons and nodes. One
 * constructor builds it, and its int mask chooses, bit by bit, between a caller argument and a
 * built-in default. Several fields never take an argument: the toggle icon, the toggle shape, the
 * 90-degree rotation, the node icon size of 24, the selected background color and the shared text
 * style. equals, hashCode and toString all walk the same twenty fields in the same order, so
 * adding a field means updating all three together.
 */
package unnamed;

public final class BonsaiStyle {
    /**
     * Created once and shared: every instance stores this same object as nodeNameTextStyle, so
     * that field never tells two styles apart.
     */
    public static final ty4 DEFAULT_TEXT_STYLE = new ty4(0L, uw3.p(12), ae1.k, null, 0L, 0, 0L, 16777209);

    public final ThreeArgFunction toggleIcon;

    public final float toggleIconSize;

    public final iv toggleIconColorFilter;

    public final bf4 toggleShape;

    /**
     * Every construction sets this to 90; no argument or mask bit changes it.
     */
    public final float toggleIconRotationDegrees;

    public final String toggleIconExpandedContentDescription;

    public final String toggleIconCollapsedContentDescription;

    public final float nodeIconSize;

    public final l33 nodePadding;

    public final bf4 nodeShape;

    public final long nodeSelectedBackgroundColor;

    public final ThreeArgFunction nodeCollapsedIcon;

    public final iv nodeCollapsedIconColorFilter;

    /**
     * Always the same reference as nodeCollapsedIcon, because the constructor copies it after the
     * collapsed icon is set.
     */
    public final ThreeArgFunction nodeExpandedIcon;

    public final iv nodeExpandedIconColorFilter;

    public final float nodeNameStartPadding;

    public final ty4 nodeNameTextStyle;

    /**
     * Either 0 or 1. Mask bit 0x20000 selects 1 and a clear bit gives 0; no argument supplies it.
     */
    public final float nodeSpacing;

    public final ThreeArgFunction nodeBackgroundColor;

    public final ThreeArgFunction nodeOffsetY;

    // Set bits of mask replace the matching arguments with their defaults.
    public BonsaiStyle(iv iconColorFilter, String expandedDescription, String collapsedDescription, p33 padding, cr3 shape, ThreeArgFunction collapsedIcon, iv collapsedIconColorFilter, float nameStartPadding, ThreeArgFunction backgroundColor, yy offsetY, int mask) {
        // The toggle icon and toggle shape are fixed here and never come from arguments.
        bd0 defaultToggleIcon = new bd0((byte) 8);
        iv collapsedFilter = null;
        cr3 defaultToggleShape = er3.a;
        // Example: mask 0x300 sets bits 0x100 and 0x200, so padding becomes 4 on all four sides
        // and shape becomes er3.b(4f). With bit 2 clear, the toggle icon size stays 20.
        p33 paddingValue = (mask & 0x100) != 0 ? new p33(4.0f, 4.0f, 4.0f, 4.0f) : padding;
        cr3 shapeValue;
        if ((mask & 0x200) != 0) {
            shapeValue = er3.b(4.0f);
        } else {
            shapeValue = shape;
        }
        // The selected background color is built from a fixed packed value and 0.8, so no argument
        // or bit changes it.
        long selectedColor = PackedColor.b(0.8f, -14411522243559424L);
        ThreeArgFunction collapsedIconValue = (mask & 0x800) != 0 ? new bd0((byte) 9) : collapsedIcon;
        // collapsedFilter starts as null, so a set bit 0x1000 leaves it null instead of choosing
        // some other default.
        if ((mask & 0x1000) == 0) {
            collapsedFilter = collapsedIconColorFilter;
        }
        // Unlike the other masked fields, spacing has no argument; the bit only picks 1 over 0.
        float spacing = 0.0f;
        if ((mask & 0x20000) != 0) {
            spacing = 1.0f;
        }
        ThreeArgFunction backgroundColorValue;
        if ((mask & 0x40000) != 0) {
            backgroundColorValue = yv.g;
        } else {
            backgroundColorValue = backgroundColor;
        }
        ThreeArgFunction offsetYValue;
        if ((mask & 0x80000) != 0) {
            offsetYValue = new bd0((byte) 10);
        } else {
            offsetYValue = offsetY;
        }
        // Bit 2 picks between two constants, 16 when set and 20 when clear; there is no size
        // argument.
        float iconSize = (mask & 2) != 0 ? 16.0f : 20.0f;
        // Bits 4, 0x20 and 0x40 reset the toggle filter and the two descriptions to null, and
        // equals, hashCode and toString all accept null there.
        iv iconColorFilterValue = (mask & 4) != 0 ? null : iconColorFilter;
        String expanded = (mask & 0x20) != 0 ? null : expandedDescription;
        String collapsed = (mask & 0x40) != 0 ? null : collapsedDescription;
        float startPadding = (mask & 0x8000) != 0 ? 0.0f : nameStartPadding;
        this.toggleIcon = defaultToggleIcon;
        this.toggleIconSize = iconSize;
        this.toggleIconColorFilter = iconColorFilterValue;
        this.toggleShape = defaultToggleShape;
        this.toggleIconRotationDegrees = 90.0f;
        this.toggleIconExpandedContentDescription = expanded;
        this.toggleIconCollapsedContentDescription = collapsed;
        this.nodeIconSize = 24.0f;
        this.nodePadding = paddingValue;
        this.nodeShape = shapeValue;
        this.nodeSelectedBackgroundColor = selectedColor;
        this.nodeCollapsedIcon = collapsedIconValue;
        this.nodeCollapsedIconColorFilter = collapsedFilter;
        // Copying after the collapsed fields are assigned makes the expanded icon and filter
        // always equal the collapsed pair.
        this.nodeExpandedIcon = this.nodeCollapsedIcon;
        this.nodeExpandedIconColorFilter = this.nodeCollapsedIconColorFilter;
        this.nodeNameStartPadding = startPadding;
        this.nodeNameTextStyle = DEFAULT_TEXT_STYLE;
        this.nodeSpacing = spacing;
        this.nodeBackgroundColor = backgroundColorValue;
        this.nodeOffsetY = offsetYValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise every field must match, and the first mismatch
        // falls through to false. The rotation is compared with Float.compare, so NaN equals NaN
        // and 0.0 differs from -0.0.
        if (this != obj) {
            if (obj instanceof BonsaiStyle) {
                BonsaiStyle bonsaiStyle = (BonsaiStyle) obj;
                if (iy1.l(this.toggleIcon, bonsaiStyle.toggleIcon) && oy0.b(this.toggleIconSize, bonsaiStyle.toggleIconSize) && iy1.l(this.toggleIconColorFilter, bonsaiStyle.toggleIconColorFilter) && iy1.l(this.toggleShape, bonsaiStyle.toggleShape) && Float.compare(this.toggleIconRotationDegrees, bonsaiStyle.toggleIconRotationDegrees) == 0 && iy1.l(this.toggleIconExpandedContentDescription, bonsaiStyle.toggleIconExpandedContentDescription) && iy1.l(this.toggleIconCollapsedContentDescription, bonsaiStyle.toggleIconCollapsedContentDescription) && oy0.b(this.nodeIconSize, bonsaiStyle.nodeIconSize) && iy1.l(this.nodePadding, bonsaiStyle.nodePadding) && iy1.l(this.nodeShape, bonsaiStyle.nodeShape) && gb5.a(this.nodeSelectedBackgroundColor, bonsaiStyle.nodeSelectedBackgroundColor) && iy1.l(this.nodeCollapsedIcon, bonsaiStyle.nodeCollapsedIcon) && iy1.l(this.nodeCollapsedIconColorFilter, bonsaiStyle.nodeCollapsedIconColorFilter) && iy1.l(this.nodeExpandedIcon, bonsaiStyle.nodeExpandedIcon) && iy1.l(this.nodeExpandedIconColorFilter, bonsaiStyle.nodeExpandedIconColorFilter) && oy0.b(this.nodeNameStartPadding, bonsaiStyle.nodeNameStartPadding) && iy1.l(this.nodeNameTextStyle, bonsaiStyle.nodeNameTextStyle) && oy0.b(this.nodeSpacing, bonsaiStyle.nodeSpacing) && iy1.l(this.nodeBackgroundColor, bonsaiStyle.nodeBackgroundColor) && iy1.l(this.nodeOffsetY, bonsaiStyle.nodeOffsetY)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31. The three color filters and the two
        // descriptions add 0 when null, but the other fields are dereferenced. A null padding,
        // shape, collapsed icon, background color or offsetY argument, passed with its mask bit
        // clear, therefore makes this throw NullPointerException.
        int result = this.toggleIcon.hashCode() * 31;
        result = u13.c(this.toggleIconSize, result, 31);
        iv iconColorFilter = this.toggleIconColorFilter;
        result = (result + (iconColorFilter == null ? 0 : iconColorFilter.hashCode())) * 31;
        result = (this.toggleShape.hashCode() + result) * 31;
        result = u13.c(this.toggleIconRotationDegrees, result, 31);
        String expanded = this.toggleIconExpandedContentDescription;
        result = (result + (expanded == null ? 0 : expanded.hashCode())) * 31;
        String collapsed = this.toggleIconCollapsedContentDescription;
        result = (result + (collapsed == null ? 0 : collapsed.hashCode())) * 31;
        result = u13.c(this.nodeIconSize, result, 31);
        result = (this.nodePadding.hashCode() + result) * 31;
        result = dk1.d((this.nodeShape.hashCode() + result) * 31, 31, this.nodeSelectedBackgroundColor);
        result = (this.nodeCollapsedIcon.hashCode() + result) * 31;
        iv collapsedFilter = this.nodeCollapsedIconColorFilter;
        result = (result + (collapsedFilter == null ? 0 : collapsedFilter.hashCode())) * 31;
        result = (this.nodeExpandedIcon.hashCode() + result) * 31;
        iv expandedFilter = this.nodeExpandedIconColorFilter;
        result = (result + (expandedFilter != null ? expandedFilter.hashCode() : 0)) * 31;
        result = u13.c(this.nodeNameStartPadding, result, 31);
        result = dk1.f(this.nodeNameTextStyle, result, 31);
        result = u13.c(this.nodeSpacing, result, 31);
        result = (this.nodeBackgroundColor.hashCode() + result) * 31;
        return this.nodeOffsetY.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The four dimension fields and the selected color are turned into text by helper calls
        // first. The other fields are appended as objects, and a null one appears as "null". The
        // result reads BonsaiStyle(toggleIcon=..., ..., nodeOffsetY=...).
        String iconSize = oy0.c(this.toggleIconSize);
        String nodeIconSizeText = oy0.c(this.nodeIconSize);
        String selectedColor = PackedColor.h(this.nodeSelectedBackgroundColor);
        String startPadding = oy0.c(this.nodeNameStartPadding);
        String spacing = oy0.c(this.nodeSpacing);
        StringBuilder builder = new StringBuilder("BonsaiStyle(toggleIcon=");
        builder.append(this.toggleIcon);
        builder.append(", toggleIconSize=");
        builder.append(iconSize);
        builder.append(", toggleIconColorFilter=");
        builder.append(this.toggleIconColorFilter);
        builder.append(", toggleShape=");
        builder.append(this.toggleShape);
        builder.append(", toggleIconRotationDegrees=");
        builder.append(this.toggleIconRotationDegrees);
        builder.append(", toggleIconExpandedContentDescription=");
        builder.append(this.toggleIconExpandedContentDescription);
        builder.append(", toggleIconCollapsedContentDescription=");
        u13.A(builder, this.toggleIconCollapsedContentDescription, ", nodeIconSize=", nodeIconSizeText, ", nodePadding=");
        builder.append(this.nodePadding);
        builder.append(", nodeShape=");
        builder.append(this.nodeShape);
        builder.append(", nodeSelectedBackgroundColor=");
        builder.append(selectedColor);
        builder.append(", nodeCollapsedIcon=");
        builder.append(this.nodeCollapsedIcon);
        builder.append(", nodeCollapsedIconColorFilter=");
        builder.append(this.nodeCollapsedIconColorFilter);
        builder.append(", nodeExpandedIcon=");
        builder.append(this.nodeExpandedIcon);
        builder.append(", nodeExpandedIconColorFilter=");
        builder.append(this.nodeExpandedIconColorFilter);
        builder.append(", nodeNameStartPadding=");
        builder.append(startPadding);
        builder.append(", nodeNameTextStyle=");
        builder.append(this.nodeNameTextStyle);
        builder.append(", nodeSpacing=");
        builder.append(spacing);
        builder.append(", nodeBackgroundColor=");
        builder.append(this.nodeBackgroundColor);
        builder.append(", nodeOffsetY=");
        builder.append(this.nodeOffsetY);
        builder.append(")");
        return builder.toString();
    }
}
