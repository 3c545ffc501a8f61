/*
 * Composable helpers for a surface-based icon container, a section header, a labeled content block
 * and a bare layout node, plus the corner shapes they share. Each composable opens a restart
 * group, folds its parameters into change-flag words, and skips its body only when bit 0 is clear
 * and every compared slot reports "same". After the group closes, each one registers a lambda that
 * holds its arguments so the runtime can recompose that call alone. drawLabeledContent does no
 * drawing of its own: it wraps its pieces in a composable lambda and hands them to
 * drawSectionHeader. drawSectionHeader renders through whatever value the composer holds for
 * defaultIndicatorShape.
 */
package unnamed;

public abstract class ShapeDefaults {

    /**
     * Uniform corner radii: the same value, 24, for all four corners.
     */
    public static final CornerRadii cornerShape24 = new CornerRadii(24.0F, 24.0F, 24.0F, 24.0F);

    public static final CornerRadii cornerShape16;

    public static final CornerRadii cornerShape24Rounded;

    public static final DefaultHolder defaultIndicatorShape;

    static {
        ComposeUtils.roundedCorners(0.0F, 0.0F, 16.0F, 7);
        // The same call is made twice; only this second result is kept.
        cornerShape16 = ComposeUtils.roundedCorners(0.0F, 0.0F, 16.0F, 7);
        cornerShape24Rounded = ComposeUtils.roundedCorners(0.0F, 0.0F, 24.0F, 7);
        DefaultValueProvider defaultValue = new DefaultValueProvider((byte) 12);
        // Used as a key for composer.consume in drawSectionHeader, so the renderer it yields comes
        // from the composition rather than from this class.
        defaultIndicatorShape = new DefaultHolder(defaultValue, (byte) 0);
    }

    /**
     * Flags use three bits per parameter, starting at bit 1: for example brush sits in bits 16 to
     * 18, reading 65536 when unchanged and 131072 when changed.
     */
    public static final void drawIconContainer(ContentBuilder contentBuilder, Modifier modifier, ContentLambda contentLambda, ContentLambda contentLambda2, Brush brush, long color, float f, long j, long j1, long j2, long j3, Composer composer, int i) {
        composer.startRestartGroup(1378716401);
        // The modifier slot gets the constant 48 rather than a comparison, so the passed modifier
        // never makes this call recompose.
        int changed6 = i | 48 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(contentLambda) ? 2048 : 1024)
                | (composer.changedInstance(contentLambda2) ? 16384 : 8192) | (composer.changed(brush) ? 131072 : 65536)
                | (composer.changed(color) ? 1048576 : 524288) | (composer.changed(f) ? 8388608 : 4194304)
                | (composer.changed(j) ? 67108864 : 33554432) | (composer.changed(j1) ? 536870912 : 268435456);
        // Second flag word for the parameters past the first ten slots: j2 in slot 0 and j3 in
        // slot 1.
        int changed8 = (composer.changed(j2) ? 4 : 2) | (composer.changed(j3) ? 32 : 16);
        Modifier resultModifier;
        // 306783378 is the value 2 in each of ten slots, so the body is skipped only when all ten
        // parameters read "same", bit 0 is clear and j2 and j3 also read "same" (18).
        if (composer.shouldExecute(changed6 & 1, (changed6 & 306783379) != 306783378 || (changed8 & 19) != 18)) {
            ContentBuilder contentBuilder2 = ComposeUtils.composableLambda(-652798794, new IconContainerLambda(contentLambda, contentLambda2, j1, j2, j3, j, contentBuilder), composer);
            // Shifting right by 12 moves each slot four places: brush moves from slot 5 to slot 1
            // and color from slot 6 to slot 2, matching their positions in the surface call.
            int i4 = changed6 >> 12;
            DefaultModifier companion = DefaultModifier.INSTANCE;
            // Worked flags: 12582918 marks slot 0 (the default modifier) and slot 7
            // (contentBuilder2) as static; shifting right by 9 moves f from slot 7 to slot 4; the
            // default mask 104 (8+32+64) leaves parameters 3, 5 and 6 at their defaults.
            BoxHelper.surface(companion, brush, color, 0L, f, 0.0f, null, contentBuilder2, composer, (i4 & 896) | ((i4 & 112) | 12582918) | ((changed6 >> 9) & 57344), 104);
            // On this path the surface uses DefaultModifier.INSTANCE, and that instance, not the
            // caller's modifier, is what the restart lambda receives.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument plus the original flags so the runtime
            // can call this function again with the same inputs.
            endRestartGroup.block = new ArgsLambda(contentBuilder, resultModifier, contentLambda, contentLambda2, brush, color, f, j, j1, j2, j3, i);
        }
    }

    /**
     * Each of the four parameters is compared only when its slot in i is still zero; a slot the
     * caller already filled is passed through unchanged.
     */
    public static final void drawSectionHeader(Invokable invokable, Modifier modifier, ConfigSetting configSetting, ContentBuilder contentBuilder, Composer composer, int i) {
        int i2;
        int i3;
        composer.startRestartGroup(24925658);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(invokable) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(configSetting) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 = i2 | (composer.changedInstance(contentBuilder) ? 2048 : 1024);
        } else {
            i3 = i2;
        }
        // 1170 is 2+16+128+1024, the "same" value in all four slots; for example, with all four
        // unchanged and bit 0 clear the whole body is skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // The cast requires that the value provided for defaultIndicatorShape is a
            // ContentRenderer; any other value fails here with a ClassCastException.
            ContentRenderer renderer = (ContentRenderer) composer.consume(defaultIndicatorShape);
            renderer.render(new SectionHeaderLambda(invokable, modifier, configSetting, contentBuilder), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionHeaderRestartLambda(invokable, modifier, configSetting, contentBuilder, i, (byte) 0);
        }
    }

    /**
     * The first ten parameters fill slots 0 to 9 of i3 and the last four fill slots 0 to 3 of i5;
     * a slot is compared only when the caller left it as zero.
     */
    public static final void drawLabeledContent(Invokable invokable, ContentBuilder contentBuilder, Modifier modifier, ContentLambda contentLambda, ContentLambda contentLambda2, ContentLambda contentLambda3, Brush brush, long color, long j, long j1, long j2, float f, ConfigSetting configSetting, Composer composer, int i, int i2) {
        int i3;
        int i4;
        int i5;
        composer.startRestartGroup(-867616355);
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(invokable) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(contentBuilder) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(contentLambda) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changedInstance(contentLambda2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changedInstance(contentLambda3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composer.changed(brush) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composer.changed(color) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= composer.changed(j) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(j1) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(j2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i5 = i4 | (composer.changed(configSetting) ? 2048 : 1024);
        } else {
            i5 = i4;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i5 & 1171) != 1170)) {
            // Flags are moved into drawSectionHeader's slot layout: modifier moves from slot 2 to
            // slot 1 via >>3 and mask 112, configSetting moves from i5 slot 3 to slot 2 via >>3
            // and mask 896, and 3072 marks the new lambda static.
            drawSectionHeader(invokable, modifier, configSetting, ComposeUtils.composableLambda(527420759, new LabeledContentLambda(contentLambda2, contentLambda3, brush, color, f, j, j1, j2, contentLambda, contentBuilder), composer), composer, (i3 & 14) | 3072 | ((i3 >> 3) & 112) | ((i5 >> 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledContentRestartLambda(invokable, contentBuilder, modifier, contentLambda, contentLambda2, contentLambda3, brush, color, j, j1, j2, f, configSetting, i, i2);
        }
    }

    /**
     * Emits a single layout node with default modifiers and places contentBuilder's output inside
     * it.
     */
    public static final void drawPlaceholder(ContentBuilder contentBuilder, Composer composer, int i) {
        composer.startRestartGroup(-917637668);
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // The measure policy is created only on the first composition and reused afterwards,
            // because this slot is refilled only while it is still Empty.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = new MeasurePolicyLambda((byte) 7);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int keyHash = ListFactory.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = Utils.materializeModifier(composer, DefaultModifier.INSTANCE);
            KindDescriptor kindDescriptor = ComposeHelper.constructor;
            // Nodes can only be emitted when an applier is present; otherwise invalidApplier
            // reports the error and the following throw ends the call.
            if (composer.applier == null) {
                ListFactory.invalidApplier();
                throw null;
            }
            // A new node is created while inserting; during recomposition the existing node is
            // reused, and the setters below apply only the values that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(kindDescriptor);
            } else {
                composer.useNode();
            }
            CharUtils.update(ComposeHelper.setMeasurePolicy, composer, measurePolicy);
            CharUtils.update(ComposeHelper.setLocalMap, composer, currentCompositionLocalMap);
            NodeSetter setKeyHash = ComposeHelper.setKeyHash;
            // The key hash is only written when inserting or when it differs from the remembered one
            if (composer.inserting || !Utils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeHelper.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CharUtils.update(ComposeHelper.setModifier, composer, materialized);
            // The child content runs between node start and composer.end(true), so whatever it
            // emits becomes a child of this node.
            contentBuilder.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderRestartLambda(contentBuilder, i, (byte) 0);
        }
    }
}
