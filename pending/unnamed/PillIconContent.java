/*
 * Content lambda that emits one box layout node, sized and clipped to a pill shape, and composes
 * the wrapped content inside it with a provided content color and text style. invoke either
 * creates or reuses the node, then updates its layout policy, locals, key hash and modifier in
 * that order. When the composer allows it, the whole group is skipped instead. radius feeds the
 * size modifier and color becomes the provided content color.
 */
package unnamed;

public final class PillIconContent implements ContentLambda {
    public final float radius;
    public final long color;
    public final ContentBuilder content;

    public PillIconContent(float radius, long color, ContentBuilder content) {
        this.radius = radius;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is bit 0 of the flags. The second is true unless the low two bits
        // equal 2, so flags 2 give false and flags 3 give true.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            CornerShape shape = PillShapes.pill;
            float f = this.radius;
            UiModifier clipped = Clipping.clip(Sizing.size(DefaultModifier.instance, 40.0F, 24.0F, f, 8), PillShapes.pill);
            LayoutPolicy policy = BoxLayouts.policyFor(ComposeHelper.topStart, false);
            int keyHash = ListFactory.compositeKey(composer);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = OidMatcher.materialize(composer, clipped);
            UiNodeType.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // With no applier, invalidApplier runs, and the throw null after it raises
            // NullPointerException if it returns.
            if (composer.applier == null) {
                ListFactory.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A node is created only while inserting; otherwise the node already at this position
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(UiNodeSetters.setPolicy, composer, policy);
            NodeUpdater.apply(UiNodeSetters.setLocals, composer, locals);
            KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
            // Store the key hash only when the node is new or the remembered one differs
            if (composer.inserting || !OidMatcher.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashCombiner.update(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.apply(UiNodeSetters.setModifier, composer, modifier);
            LocalValue[] values = new LocalValue[2];
            TextStyleValue style = TypographyLookup.resolve(ArrowBackIcons.textToken, composer);
            values[0] = ContentColorLocal.local.provides(new ColorValue(this.color));
            values[1] = TextWidgets.localStyle.provides(style);
            // The content is composed after both locals are provided and before endNode closes
            // this node, so it composes as a child of the pill box.
            AddIcons.provide(values, this.content, composer, 8);
            composer.endNode(true);
        } else {
            // Skipping keeps the previously recorded group, so the node and its children stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
