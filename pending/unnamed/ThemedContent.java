/*
 * Composes a box whose content colour animates toward a colour picked from StateColors by two
 * flags, and optionally adds semantics to the box. The animated value is supplied as the local
 * content colour to the onLongClick content, which is composed as the box's child.
 */
package unnamed;

public final class ThemedContent implements SuspendFunction2 {
    public final StateColors colors;
    public final boolean isDark;
    public final boolean useDynamic;
    public final SessionKey shape;
    public final ContentLambda onClick;
    public final boolean enabled;
    public final ContentLambda onLongClick;

    public ThemedContent(StateColors stateColors, boolean z, boolean z2, SessionKey sessionKey, ContentLambda contentLambda, boolean z3, ContentLambda contentLambda2) {
        this.colors = stateColors;
        this.isDark = z;
        this.useDynamic = z2;
        this.shape = sessionKey;
        this.onClick = contentLambda;
        this.enabled = z3;
        this.onLongClick = contentLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            StateColors stateColors = this.colors;
            boolean z = this.isDark;
            // useDynamic false gives inactive whatever isDark is; otherwise isDark true picks
            // selected and false picks unselected.
            AnimatedState animatedColor = ColorAnimations.animateColor(!this.useDynamic ? stateColors.inactive : z ? stateColors.selected : stateColors.unselected, this.shape, composer, 0);
            Modifier modifier = ModifierCompanion.INSTANCE;
            ContentLambda contentLambda = this.onClick;
            // Semantics are added only when onClick is non-null and either enabled or isDark is
            // true; for example, a non-null onClick with both flags false adds none. Each path
            // opens a group with its own key, and the end(false) below closes it.
            if (contentLambda == null || (!this.enabled && !z)) {
                composer.startReplaceGroup(-634793532);
            } else {
                composer.startReplaceGroup(-634794445);
                Object objM = composer.rememberedValue();
                // The semantics lambda captures nothing, so it is created once and reused on every
                // later pass.
                if (objM == ComposerConstants.EMPTY) {
                    objM = new SemanticsLambda((byte) 22);
                    composer.updateRememberedValue(objM);
                }
                modifier = SemanticsModifiers.withSemantics(modifier, (CoroutineFunction1) objM);
            }
            composer.end(false);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            if (composer.applier == null) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the setters update it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.measurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.localMap, composer, localMap);
            NodeUpdater.set(NodeSetters.compositeKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(NodeSetters.modifier, composer, materialized);
            ProvidableLocal contentColor = ContentLocals.localContentColor;
            ColorValue value = (ColorValue) animatedColor.getValue();
            long packed = value.packed;
            // The current animated value is provided to the content, and then end(true) closes the
            // box node after its content.
            LayoutModifiers.provideContent(contentColor.provides(value), this.onLongClick, composer, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
