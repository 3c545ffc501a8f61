/*
 * Composable lambda with two arguments that uses its variant byte to pick which button to emit for
 * the stored click content. Most variants read the changed flags, call shouldExecute, and then
 * either emit an icon button with a variant-specific icon or skip the group. Variant 0 emits
 * through ArrowBackIcons.actionButton instead of the icon button. Variants 22 and 23 skip the flag
 * test and hand the content to one of two ClickableScreens renderers. Every path returns the
 * shared unit value, so callers get no useful result from it.
 */
package unnamed;

public final class SwitchLambda implements Invokable2 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 28 fall to the default branch,
     * which also emits an icon button.
     */
    public final byte variant;
    /**
     * Content passed as the first argument of every button or renderer call; it is final and set
     * only by the constructors.
     */
    public final ContentSupplier switchUploadManager;

    /**
     * No range check is done here, so any byte is accepted and unmatched values reach the default
     * branch of invoke.
     */
    public SwitchLambda(ContentSupplier content, byte variant) {
        this.variant = variant;
        this.switchUploadManager = content;
    }

    @Override
    public final Object invoke(Object object, Object i2) {
        byte variant = this.variant;
        // Holds the same reference as the field; only the two renderer branches read it through
        // this local.
        ContentSupplier onClick = this.switchUploadManager;
        // Because this stays false, the second shouldExecute argument reduces to (changed & 3) !=
        // 2.
        boolean defaultFlag = false;
        // Shared return value of every branch.
        UnitValue unit = UnitValue.INSTANCE;
        // Bit 0 and bits 0-1 of the changed flags decide whether the group is skipped.
        switch (variant) {
            // Each case sits in its own block so composer and changed can be redeclared per
            // branch, and every branch returns, so no case falls through.
            case 0:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    // Worked values: changed = 2 gives shouldExecute(0, false), changed = 3 gives
                    // shouldExecute(1, true), and changed = 0 gives shouldExecute(0, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = DetailsComposables.variant0Icon;
                        // Only this branch uses actionButton, with one fewer null before the icon
                        // and its own trailing integer pair (1572864, 62) in place of the
                        // (805306368, 510) pair the icon-button branches pass.
                        ArrowBackIcons.actionButton(this.switchUploadManager, null, false, null, null, icon, composer, 1572864, 62);
                    } else {
                        // When shouldExecute declines, nothing is emitted and the composer skips
                        // to the end of the current group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 1 starts the icon-button family, which passes four nulls and false around
            // the icon rather than the three nulls of variant 0.
            case 1:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant1Icon;
                        // Variants 1 to 21, 24 to 28 and the default share this call shape and
                        // differ only in the static icon field, so adding a variant means adding a
                        // case that supplies its own icon.
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    // Trace with changed = 6: 6 & 1 is 0 and 6 & 3 is 2, so shouldExecute receives
                    // (0, false).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variants 2 and 3 both read their icons from OidMatcher.
                        ComposableContent icon = OidMatcher.variant2Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    // Trace with changed = 5: 5 & 1 is 1 and 5 & 3 is 1, so shouldExecute receives
                    // (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = OidMatcher.variant3Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variants 4 and 5 take their icons from ScreenIcons.
                        ComposableContent icon = ScreenIcons.variant4Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    // Trace with changed = 7: 7 & 1 is 1 and 7 & 3 is 3, which is not 2, so
                    // shouldExecute receives (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ScreenIcons.variant5Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variants 6 through 12 take their icons from ToolbarIcons, one field per
                        // variant.
                        ComposableContent icon = ToolbarIcons.variant6Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant7Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    // Trace with changed = 4: 4 & 1 is 0 and 4 & 3 is 0, so shouldExecute receives
                    // (0, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant8Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant9Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant10Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant11Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ToolbarIcons.variant12Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variants 13 through 20 take their icons from LayoutHelpers, the same
                        // holder that variant 1 uses.
                        ComposableContent icon = LayoutHelpers.variant13Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant14Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant15Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant16Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant17Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant18Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant19Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = LayoutHelpers.variant20Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variant 21 reads its icon from MaterialIcons, the class that also
                        // supplies iconButton.
                        ComposableContent icon = MaterialIcons.variant21Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // The flags argument is cast and null-checked, but its bits are never tested,
                    // so this branch renders on every call whatever the changed state.
                    UiComposer composer = (UiComposer) object;
                    ((Integer) i2).getClass();
                    // Passes the click content and flags built by ChangedFlags.update(1) to the
                    // primary renderer instead of the received flags.
                    ClickableScreens.renderPrimary(onClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 23:
                {
                    UiComposer composer = (UiComposer) object;
                    ((Integer) i2).getClass();
                    // Mirrors variant 22 but calls the secondary renderer with the same content
                    // and flag value.
                    ClickableScreens.renderSecondary(onClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 24:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Variants 24 through 28 and the default take their icons from
                        // ArrowBackIcons, the holder whose actionButton variant 0 calls.
                        ComposableContent icon = ArrowBackIcons.variant24Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ArrowBackIcons.variant25Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ArrowBackIcons.variant26Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ArrowBackIcons.variant27Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ComposableContent icon = ArrowBackIcons.variant28Icon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for any variant byte not matched above, including negative bytes and values
            // 29 to 127.
            default:
                {
                    UiComposer composer = (UiComposer) object;
                    int changed = (Integer) i2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Uses its own icon field, separate from every numbered variant's icon.
                        ComposableContent icon = ArrowBackIcons.defaultVariantIcon;
                        MaterialIcons.iconButton(this.switchUploadManager, null, false, null, null, null, icon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the same state as the two-argument constructor, setting only the content and variant
     * fields.
     */
    public SwitchLambda(ContentSupplier content, int flags, byte variant) {
        this.variant = variant;
        this.switchUploadManager = content;
    }
}
