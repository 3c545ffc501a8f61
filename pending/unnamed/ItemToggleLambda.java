/*
 * Composable content block that draws a toggle from the stored spec and enabled flag, centred
 * inside its lazy-item scope.
 */
package unnamed;

public final class ItemToggleLambda implements TypedTarget {
    public final ToggleSpec spec;
    public final boolean enabled;

    public ItemToggleLambda(ToggleSpec spec, boolean enabled) {
        super();
        this.spec = spec;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyScope scope = (LazyScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed mask carries nothing for the scope in bits 1 and 2, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Drawing is skipped and the composer jumps to the group end when the mask says nothing
        // needs redoing.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ToggleRenderer renderer = ToggleRenderer.INSTANCE;
            Modifier modifier = scope.align(DefaultModifier.INSTANCE, ComposeHelper.CENTER);
            renderer.render(this.spec, this.enabled, modifier, 0L, 0L, 0.0F, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
