/*
 * Emits a box layout node around a caller-supplied modifier. A remembered block draws the stored
 * paint, and the node gets a top-start box measure policy. The spacing, style and content lambda
 * are passed down as the node's children. invoke follows the composer's node protocol: start a
 * reusable node, create or reuse it depending on whether the composer is inserting, apply the
 * measure policy, locals, key hash and modifier, emit the children, then end the node. The setters
 * write to the node that is current between startReusableNode and endNode, so that order has to
 * hold.
 */
package unnamed;

public final class ComposableLayout implements PanelContentProvider {
    public final long spacing;
    public final PaintSource modifier;
    public final StyleSpec measurePolicy;
    public final ContentLambda content;

    public ComposableLayout(ColorPaint modifier, long spacing, StyleSpec measurePolicy, ContentLambda content) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.measurePolicy = measurePolicy;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier baseModifier = (UiModifier) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // If the caller left bits 1-2 clear, the composer is asked whether the modifier changed,
        // and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(baseModifier) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and a result of exactly 18 (bits 1 and 4 set, bit 0 clear)
        // makes the second argument false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            PaintSource paint = this.modifier;
            boolean paintChanged = composer.changed(paint);
            Object block = composer.rememberedValue();
            // The draw block is recreated only when the paint source changed or nothing is
            // remembered yet. Otherwise the same block is reused.
            if (paintChanged || block == ComposerMarkers.EMPTY) {
                block = new KindedBlock(paint, (byte) 2);
                composer.updateRememberedValue(block);
            }
            UiModifier drawnModifier = ModifierExtensions.withBlock(baseModifier, (ContentTransform) block);
            MeasurePolicyRef boxPolicy = BoxPolicies.measurePolicy(ComposeHelper.topStart, false);
            int keyHash = RuntimeHelpers.compositeKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = OidMatcher.materialize(composer, drawnModifier);
            NodeFactory factory = NodeSetters.factory;
            // A node cannot be emitted without an applier, and execution does not continue past
            // this branch.
            if (composer.applier == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.apply(NodeSetters.setLocals, composer, locals);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on recomposition.
            if (composer.inserting || !OidMatcher.areEqual(composer.rememberedValue(), keyHash)) {
                CommonHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.apply(NodeSetters.setModifier, composer, materialized);
            BooleanBox.provideContent(this.spacing, measurePolicy, content, composer, 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
