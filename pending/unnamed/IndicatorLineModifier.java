/*
 * Holds the settings for a text field's indicator line: the enabled flag, interaction source,
 * colors and shape, plus fixed thicknesses of 2.0 focused and 1.0 unfocused. create builds a fresh
 * IndicatorLineNode from these values. update copies them onto an existing node and calls
 * invalidateIndicator only when something changed. equals and hashCode both use the same four
 * fields. toString reports isError as false along with the two fixed thicknesses.
 */
package unnamed;

public final class IndicatorLineModifier extends ModifierElement {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final FieldColors colors;
    public final FieldShape shape;

    public IndicatorLineModifier(boolean enabled, InteractionSource interactionSource, FieldColors colors, FieldShape shape) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;

        final ModifierElement cloned = this;

        final Object otherObject = obj;

        if (cloned == otherObject) {
            return result;
        }

        final boolean isSameType = otherObject
                instanceof IndicatorLineModifier;

        if (isSameType) {
            IndicatorLineModifier that = (IndicatorLineModifier) otherObject;

            final boolean sameEnabled = enabled == that.enabled;

            if (sameEnabled) {
                final boolean sameInteraction = Equality.areEqual(interactionSource, that.interactionSource);

                if (sameInteraction) {
                    final FieldColors selfColors = colors;
                    final FieldColors incomingColors = that.colors;

                    // colors is called directly, so this field is expected to be non-null.
                    // hashCode likewise calls colors.hashCode without a check, while it treats a
                    // null shape as 0.
                    final boolean sameColors = selfColors.equals(incomingColors);

                    if (sameColors) {
                        final FieldShape selfShape = shape;
                        final FieldShape incomingShape = that.shape;

                        final boolean sameShape = Equality.areEqual(selfShape, incomingShape);

                        // The thickness checks compare the same constants with each other, because
                        // both thicknesses are fixed for every instance and never tell two
                        // elements apart.
                        if (sameShape
                                && DpValue.equal(2.0F, 2.0F)
                                && DpValue.equal(1.0F, 1.0F)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Each call returns a new node, and later changes reach it only through update.
     */
    @Override
    public final ModifierNode create() {
        final FieldColors selfColors = colors;
        final FieldShape selfShape = shape;
        final boolean enabled = this.enabled;
        final InteractionSource interactionSource = this.interactionSource;

        return new IndicatorLineNode(enabled, interactionSource, selfColors, selfShape);
    }

    @Override
    public final void update(ModifierNode node) {
        // layering records whether anything that affects the indicator changed. It starts from the
        // enabled comparison, and each later check can set it.
        final IndicatorLineNode input = (IndicatorLineNode) node;

        boolean layering;

        final boolean enabled = this.enabled;

        if (input.enabled != enabled) {
            input.enabled = enabled;
            layering = true;
        } else {
            layering = false;
        }

        final InteractionSource outerSource = input.interactionSource;
        final InteractionSource interactionSource = this.interactionSource;

        // This is a reference comparison, so a different source object, even an equal one, cancels
        // the node's focusJob and launches a new FocusCollector on the node's scope. At most one
        // such job is kept on the node.
        if (outerSource != interactionSource) {
            input.interactionSource = interactionSource;

            final LaunchedJob existing = input.focusJob;

            if (existing != null) {
                existing.cancel(null);
            }

            input.focusJob = WidgetComposeKt.launch(input.coroutineScope(), null, null, new FocusCollector(input, null, (byte) 3), 3);
        }

        final FieldColors currentColors = input.colors;
        final FieldColors incomingColors = this.colors;

        if (!Equality.areEqual(currentColors, incomingColors)) {
            input.colors = incomingColors;
            layering = true;
        }

        final FieldShape outerShape = input.shape;
        final FieldShape innerShape = this.shape;

        if (!Equality.areEqual(outerShape, innerShape)) {
            // The inner test repeats the outer one, so a changed shape always reaches
            // invalidateDraw and also marks the indicator dirty.
            if (!Equality.areEqual(input.shape, innerShape)) {
                input.shape = innerShape;
                input.drawNode.invalidateDraw();
            }

            layering = true;
        }

        // The node's thicknesses are forced back to 2.0 and 1.0, so a node holding other values is
        // corrected on its first update.
        if (!DpValue.equal(input.focusedThickness, 2.0F)) {
            input.focusedThickness = 2.0F;
            layering = true;
        }

        final boolean dirty;

        // dirty includes every earlier change, so invalidateIndicator runs at most once per
        // update.
        if (!DpValue.equal(input.unfocusedThickness, 1.0F)) {
            input.unfocusedThickness = 1.0F;
            dirty = true;
        } else {
            dirty = layering;
        }

        if (dirty) {
            input.invalidateIndicator();
        }
    }

    @Override
    public final int hashCode() {
        // 1237 stands for isError=false; the trailing constants are the float bits of the 2.0 and 1.0 line thicknesses
        int result = (Boolean.hashCode(enabled) * 31 + 1237) * 31;

        result = (interactionSource.hashCode() + result) * 31;

        result = (colors.hashCode() + result) * 31;

        // The fields are combined with the usual multiply-by-31 scheme in the same order that
        // equals compares them, and a null shape counts as 0.
        final FieldShape shape = this.shape;

        return ((result + (shape == null ? 0 : shape.hashCode())) * 31 + 1073741824) * 31 + 1065353216;
    }

    /**
     * The thicknesses are shown through DpValue.format rather than as raw floats, and the output
     * is labelled IndicatorLineElement with a textFieldShape entry.
     */
    @Override
    public final String toString() {
        final boolean enabled = this.enabled;
        final InteractionSource interactionSource = this.interactionSource;
        final FieldColors colors = this.colors;
        final FieldShape shape = this.shape;

        final String focusedValue = DpValue.format(2.0F);
        final String focusedLabel = ", focusedIndicatorLineThickness=" + focusedValue;

        final String unfocusedValue = DpValue.format(1.0F);
        final String unfocusedLabel = ", unfocusedIndicatorLineThickness=" + unfocusedValue;

        return
                "IndicatorLineElement(enabled="
                        + enabled
                        + ", isError=false, interactionSource="
                        + interactionSource
                        + ", colors="
                        + colors
                        + ", textFieldShape="
                        + shape
                        + focusedLabel
                        + unfocusedLabel
                        + ")";
    }
}
