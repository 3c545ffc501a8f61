/*
 * Draws a vector icon. paintIcon turns the image vector into a remembered painter and hands off to
 * paintPainter. paintPainter builds a cached tint filter and an optional semantics description,
 * then paints into the modifier. It falls back to the default icon size when the painter has no
 * usable intrinsic size. Both functions fold argument changes into dirty bit flags, skip their
 * body when nothing changed, and register a restart lambda that captures the same arguments.
 */
package unnamed;

public abstract class Painter2 {
    /**
     * Default modifier joined with the default icon size; it is appended only when the painter
     * reports no usable intrinsic size.
     */
    public static final Modifier defaultModifier = ModifierChains.combine(DefaultModifier.INSTANCE, DefaultSizes.iconSize);

    public static final void paintIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(-126890956);
        // Each parameter owns a bit slot in the flags: 4/2 for icon, 32/16 for description,
        // 256/128 for modifier and 2048/1024 for tint, with the higher value meaning changed. The
        // description and modifier slots are not checked again when the caller already filled them
        // in changed.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        // Bit 4 of defaultsChanged means the modifier was omitted; both bits of its slot are set,
        // and the body later swaps in DefaultModifier.
        int modifierDefault = defaultsChanged & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaultsChanged means the tint was omitted; then no comparison runs and the
        // slot gets 1024, the same value as an unchanged tint.
        int dirtyFlags = dirty | ((defaultsChanged & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024);
        Modifier resolvedModifier;
        // The body runs when bit 1 is set or any slot differs from the all-unchanged pattern
        // 2|16|128|1024 = 1170. If every slot reports unchanged and bit 1 is clear, the group is
        // skipped.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer's defaults are still valid, default
            // expressions are skipped; an omitted tint still has its slot bits cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsChanged & 8) != 0) {
                    dirtyFlags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = DefaultModifier.INSTANCE;
                }
                if ((defaultsChanged & 8) != 0) {
                    // An omitted tint takes the current content color from the composition local,
                    // and its slot is cleared so that paintPainter compares the tint itself.
                    tint = ((Color) composer.consume(ContentColorLocals.contentColor)).value;
                    dirtyFlags &= ~0x1c00;
                }
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            // Forwards the description, modifier and tint slots, so paintPainter skips its own
            // comparison for any slot that is already filled.
            paintPainter(VectorPainters.rememberPainter(icon, composer), description, resolvedModifier, tint, composer,
                    dirtyFlags & 0x70 | 8 | dirtyFlags & 0x380 | dirtyFlags & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier with the original flags, so a rerun makes the same
            // default decisions again.
            scope.updateBlock = new IconRestartLambda(icon, description, resolvedModifier, tint, changed, defaultsChanged);
        }
    }

    public static final void paintPainter(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        // The painter is compared by instance and the other arguments by value, each only when the
        // caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(tint) ? 2048 : 1024;
        }
        int trueFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(tint) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            // The cached filter is rebuilt only when the tint is reported changed or nothing has
            // been cached yet.
            if (tintChanged != 0 || remembered == empty) {
                // An unspecified tint gives a null filter, so the painter draws without a color
                // filter.
                remembered = ColorValues.equalsValue(tint, Color.unspecified) ? null : new TintFilter(5, tint);
                composer.updateRememberedValue(remembered);
            }
            TintFilter colorFilter = (TintFilter) remembered;
            Modifier baseModifier = DefaultModifier.INSTANCE;
            Modifier semanticsModifier;
            // The two branches use separate replace groups. The remembered semantics block is
            // rebuilt only when the description slot reads exactly 32 (changed) or nothing is
            // cached yet.
            if (description != null) {
                composer.startReplaceGroup(-536990979);
                int descriptionChanged = (dirty & 0x70) != 32 ? 0 : trueFlag;
                Object block = composer.rememberedValue();
                if (descriptionChanged != 0 || block == empty) {
                    block = new SemanticsLambdas(description, (byte) 6);
                    composer.updateRememberedValue(block);
                }
                semanticsModifier = Semantics.semantics(baseModifier, false, (Invokable) block);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-536832197);
                composer.endGroup(false);
                semanticsModifier = baseModifier;
            }
            long size = painter.intrinsicSize();
            // Unspecified or fully infinite intrinsic sizes fall back to the default icon size
            if (!SizeValues.equalsValue(size, 9205357640488583168L)) {
                long intrinsic = painter.intrinsicSize();
                // The fallback applies only when both packed float halves are infinite; a size
                // with a single infinite side keeps the painter's own size.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsic >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsic & 0xffffffffL)))) {
                    baseModifier = Painter2.defaultModifier;
                }
            } else {
                baseModifier = Painter2.defaultModifier;
            }
            // The order matters: the caller's modifier comes first, then the size fallback, then
            // the paint, then the semantics.
            SpacerLayout.render(PaintModifiers.paint(modifier.then(baseModifier), painter, 0.0F, colorFilter, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PainterRestartLambda(painter, description, modifier, tint, changed);
        }
    }

}
