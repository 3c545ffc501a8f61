/*
 * Picks one button label by kind and emits it through the composer passed in, as the content of a
 * row slot that takes three arguments. Every case follows the same steps: cast obj to
 * RowContentScope, obj2 to u51 and obj3 to an int, null-check the scope, then call composer.P with
 * two values derived from the int. A true answer leads to the w04.b call with the text read by
 * andText.getString, and a false answer leads to composer.S. Only the label, and for kind 7 the
 * style and mask, differ between cases, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import dev.acamol.qbit.R;

// More of ActionButtonLambda (src/main/java/unnamed/ActionButtonLambda.java), whose labels of the
// torrent details' peers tab (5, 6) are built: the other kinds, button labels of screens that are
// not in the build yet (enable, not now, dismiss, cancel ...); nothing in the build makes them.

public final class ActionButtonLambda implements PanelContentProvider {
    /**
     * The three arguments are positional: the scope first, the composer second and the boxed
     * change bits third. Passing them in another order fails the casts with ClassCastException,
     * and a null third argument fails when it is unboxed, with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Several kinds share a label: enable_action for 1, 3 and 20, not_now_action for 2 and 4,
        // save_cfg for 8, 25 and 27, add for 18 and 21, and cancel for 10, 13, 14, 16, 19, 22, 23,
        // 24, 26 and the default. No case matches 5 or 6, so in this switch those kinds, like
        // negative ones, also reach the default.
        switch (this.kind) {
            // Kind 0 is the only case that never calls w04.b, on either branch.
            case 0:
                RowContentScope scope = (RowContentScope) obj;
                u51 composer = (u51) obj2;
                // For example, an int of 16 gives P the pair 0 and false, 17 gives 1 and true, and
                // 0 gives 0 and true, because 0 & 17 is 0 and only a masked result of exactly 16
                // yields false.
                int intValue = (Integer) obj3;
                // getClass is called only for its null check, so a null scope throws
                // NullPointerException before the composer is used. The scope is not read anywhere
                // else in the case.
                scope.getClass();
                // The low bit and the 17 mask come from the changed-parameter bits; when nothing
                // changed and skipping is allowed, rendering is skipped. Kind 0 renders nothing
                // even when content is needed.
                if (!composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // As in the other cases, S runs only when P answers false. The difference here
                    // is that a true answer emits nothing and goes straight to the return.
                    composer.S();
                }
                // The same value is returned on both branches, so a caller cannot tell from the
                // result whether anything was emitted.
                return UnitValue.INSTANCE;
            // Kind 1 shows enable_action, with exactly the same call as kinds 3 and 20.
            case 1:
                RowContentScope scope2 = (RowContentScope) obj;
                u51 composer2 = (u51) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                // This is the same test as in kind 0, but not negated: a true answer from P leads
                // to the label and a false one leads to S.
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The trailing 262142 is a default-parameter mask telling the text call to use
                    // defaults for the arguments left as null or zero.
                    w04.b(andText.getString(R.string.enable_action, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    // S is the only call on this branch, so andText.getString runs only when P
                    // answers true.
                    composer2.S();
                }
                return UnitValue.INSTANCE;
            // Kind 2 shows not_now_action, and kind 4 makes the identical call.
            case 2:
                RowContentScope scope3 = (RowContentScope) obj;
                u51 composer3 = (u51) obj2;
                int intValue3 = (Integer) obj3;
                scope3.getClass();
                if (composer3.P(intValue3 & 1, (intValue3 & 17) != 16)) {
                    w04.b(andText.getString(R.string.not_now_action, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.S();
                }
                return UnitValue.INSTANCE;
            // Kind 3 is a separate copy of kind 1, including the mask, so editing one label leaves
            // the other unchanged.
            case 3:
                RowContentScope scope4 = (RowContentScope) obj;
                u51 composer4 = (u51) obj2;
                int intValue4 = (Integer) obj3;
                scope4.getClass();
                if (composer4.P(intValue4 & 1, (intValue4 & 17) != 16)) {
                    w04.b(andText.getString(R.string.enable_action, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.S();
                }
                return UnitValue.INSTANCE;
            // Kind 4 repeats kind 2 call for call.
            case 4:
                RowContentScope scope5 = (RowContentScope) obj;
                u51 composer5 = (u51) obj2;
                int intValue5 = (Integer) obj3;
                scope5.getClass();
                if (composer5.P(intValue5 & 1, (intValue5 & 17) != 16)) {
                    w04.b(andText.getString(R.string.not_now_action, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.S();
                }
                return UnitValue.INSTANCE;
            // Kind 7 shows dismiss_action. It is the only case here that fills the style slot,
            // with TextStyles.EMPHASIS, and passes 131070; every other case leaves that slot null
            // and passes 262142.
            case 7:
                RowContentScope scope8 = (RowContentScope) obj;
                u51 composer8 = (u51) obj2;
                int intValue8 = (Integer) obj3;
                scope8.getClass();
                if (composer8.P(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Also emphasised, with the same 131070 mask as the ban action.
                    w04.b(andText.getString(R.string.dismiss_action, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.EMPHASIS, composer8, 0, 0, 131070);
                } else {
                    composer8.S();
                }
                return UnitValue.INSTANCE;
            // Kind 8 shows save_cfg, shared with kinds 25 and 27.
            case 8:
                RowContentScope scope9 = (RowContentScope) obj;
                u51 composer9 = (u51) obj2;
                int intValue9 = (Integer) obj3;
                scope9.getClass();
                if (composer9.P(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Same pattern as the other labels: render when needed, otherwise skip.
                    w04.b(andText.getString(R.string.save_cfg, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.S();
                }
                return UnitValue.INSTANCE;
            // Kind 9 shows remove_action, which no other kind in this switch uses.
            case 9:
                RowContentScope scope10 = (RowContentScope) obj;
                u51 composer10 = (u51) obj2;
                int intValue10 = (Integer) obj3;
                scope10.getClass();
                if (composer10.P(intValue10 & 1, (intValue10 & 17) != 16)) {
                    w04.b(andText.getString(R.string.remove_action, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.S();
                }
                return UnitValue.INSTANCE;
            // Kind 10 shows cancel, the label reused most often in this switch.
            case 10:
                RowContentScope scope11 = (RowContentScope) obj;
                u51 composer11 = (u51) obj2;
                int intValue11 = (Integer) obj3;
                scope11.getClass();
                if (composer11.P(intValue11 & 1, (intValue11 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.S();
                }
                return UnitValue.INSTANCE;
            // Kind 11 shows close_action, used only by this kind.
            case 11:
                RowContentScope scope12 = (RowContentScope) obj;
                u51 composer12 = (u51) obj2;
                int intValue12 = (Integer) obj3;
                scope12.getClass();
                if (composer12.P(intValue12 & 1, (intValue12 & 17) != 16)) {
                    w04.b(andText.getString(R.string.close_action, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.S();
                }
                return UnitValue.INSTANCE;
            // Kind 12 shows the ok label, used only by this kind.
            case 12:
                RowContentScope scope13 = (RowContentScope) obj;
                u51 composer13 = (u51) obj2;
                int intValue13 = (Integer) obj3;
                scope13.getClass();
                if (composer13.P(intValue13 & 1, (intValue13 & 17) != 16)) {
                    w04.b(andText.getString(R.string.ok, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.S();
                }
                return UnitValue.INSTANCE;
            // Kinds 13 and 14 both show cancel with the same call as kind 10.
            case 13:
                RowContentScope scope14 = (RowContentScope) obj;
                u51 composer14 = (u51) obj2;
                int intValue14 = (Integer) obj3;
                scope14.getClass();
                if (composer14.P(intValue14 & 1, (intValue14 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.S();
                }
                return UnitValue.INSTANCE;
            case 14:
                RowContentScope scope15 = (RowContentScope) obj;
                u51 composer15 = (u51) obj2;
                int intValue15 = (Integer) obj3;
                scope15.getClass();
                if (composer15.P(intValue15 & 1, (intValue15 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.S();
                }
                return UnitValue.INSTANCE;
            // Kind 15 shows move_action, used only by this kind.
            case 15:
                RowContentScope scope16 = (RowContentScope) obj;
                u51 composer16 = (u51) obj2;
                int intValue16 = (Integer) obj3;
                scope16.getClass();
                if (composer16.P(intValue16 & 1, (intValue16 & 17) != 16)) {
                    w04.b(andText.getString(R.string.move_action, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.S();
                }
                return UnitValue.INSTANCE;
            // Kind 16 shows cancel again.
            case 16:
                RowContentScope scope17 = (RowContentScope) obj;
                u51 composer17 = (u51) obj2;
                int intValue17 = (Integer) obj3;
                scope17.getClass();
                if (composer17.P(intValue17 & 1, (intValue17 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.S();
                }
                return UnitValue.INSTANCE;
            // Kind 17 shows new_folder_ellipsis, used only by this kind.
            case 17:
                RowContentScope scope18 = (RowContentScope) obj;
                u51 composer18 = (u51) obj2;
                int intValue18 = (Integer) obj3;
                scope18.getClass();
                if (composer18.P(intValue18 & 1, (intValue18 & 17) != 16)) {
                    w04.b(andText.getString(R.string.new_folder_ellipsis, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.S();
                }
                return UnitValue.INSTANCE;
            // Kind 18 shows add, and so does kind 21.
            case 18:
                RowContentScope scope19 = (RowContentScope) obj;
                u51 composer19 = (u51) obj2;
                int intValue19 = (Integer) obj3;
                scope19.getClass();
                if (composer19.P(intValue19 & 1, (intValue19 & 17) != 16)) {
                    w04.b(andText.getString(R.string.add, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.S();
                }
                return UnitValue.INSTANCE;
            // Kind 19 shows cancel.
            case 19:
                RowContentScope scope20 = (RowContentScope) obj;
                u51 composer20 = (u51) obj2;
                int intValue20 = (Integer) obj3;
                scope20.getClass();
                if (composer20.P(intValue20 & 1, (intValue20 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.S();
                }
                return UnitValue.INSTANCE;
            // Kind 20 shows enable_action, the same call as kinds 1 and 3.
            case 20:
                RowContentScope scope21 = (RowContentScope) obj;
                u51 composer21 = (u51) obj2;
                int intValue21 = (Integer) obj3;
                scope21.getClass();
                if (composer21.P(intValue21 & 1, (intValue21 & 17) != 16)) {
                    w04.b(andText.getString(R.string.enable_action, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.S();
                }
                return UnitValue.INSTANCE;
            // Kind 21 shows add, the same call as kind 18.
            case 21:
                RowContentScope scope22 = (RowContentScope) obj;
                u51 composer22 = (u51) obj2;
                int intValue22 = (Integer) obj3;
                scope22.getClass();
                if (composer22.P(intValue22 & 1, (intValue22 & 17) != 16)) {
                    w04.b(andText.getString(R.string.add, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.S();
                }
                return UnitValue.INSTANCE;
            // Kinds 22, 23 and 24 all show cancel with the same call.
            case 22:
                RowContentScope scope23 = (RowContentScope) obj;
                u51 composer23 = (u51) obj2;
                int intValue23 = (Integer) obj3;
                scope23.getClass();
                if (composer23.P(intValue23 & 1, (intValue23 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.S();
                }
                return UnitValue.INSTANCE;
            case 23:
                RowContentScope scope24 = (RowContentScope) obj;
                u51 composer24 = (u51) obj2;
                int intValue24 = (Integer) obj3;
                scope24.getClass();
                if (composer24.P(intValue24 & 1, (intValue24 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.S();
                }
                return UnitValue.INSTANCE;
            case 24:
                RowContentScope scope25 = (RowContentScope) obj;
                u51 composer25 = (u51) obj2;
                int intValue25 = (Integer) obj3;
                scope25.getClass();
                if (composer25.P(intValue25 & 1, (intValue25 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer25), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.S();
                }
                return UnitValue.INSTANCE;
            // Kind 25 shows save_cfg, and so does kind 27; kind 26 in between shows cancel.
            case 25:
                RowContentScope scope26 = (RowContentScope) obj;
                u51 composer26 = (u51) obj2;
                int intValue26 = (Integer) obj3;
                scope26.getClass();
                if (composer26.P(intValue26 & 1, (intValue26 & 17) != 16)) {
                    w04.b(andText.getString(R.string.save_cfg, composer26), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.S();
                }
                return UnitValue.INSTANCE;
            case 26:
                RowContentScope scope27 = (RowContentScope) obj;
                u51 composer27 = (u51) obj2;
                int intValue27 = (Integer) obj3;
                scope27.getClass();
                if (composer27.P(intValue27 & 1, (intValue27 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.S();
                }
                return UnitValue.INSTANCE;
            case 27:
                RowContentScope scope28 = (RowContentScope) obj;
                u51 composer28 = (u51) obj2;
                int intValue28 = (Integer) obj3;
                scope28.getClass();
                if (composer28.P(intValue28 & 1, (intValue28 & 17) != 16)) {
                    w04.b(andText.getString(R.string.save_cfg, composer28), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.S();
                }
                return UnitValue.INSTANCE;
            // Kind 28 shows apply. It is the highest numbered case, and it is the only one that
            // uses this label.
            case 28:
                RowContentScope scope29 = (RowContentScope) obj;
                u51 composer29 = (u51) obj2;
                int intValue29 = (Integer) obj3;
                scope29.getClass();
                if (composer29.P(intValue29 & 1, (intValue29 & 17) != 16)) {
                    w04.b(andText.getString(R.string.apply, composer29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.S();
                }
                return UnitValue.INSTANCE;
            // Any kind above 28 lands here and shows the cancel label.
            default:
                // These are the same steps as kind 10. A change made here affects every kind
                // without a case of its own, and not the numbered cancel cases.
                RowContentScope scope30 = (RowContentScope) obj;
                u51 composer30 = (u51) obj2;
                int intValue30 = (Integer) obj3;
                scope30.getClass();
                if (composer30.P(intValue30 & 1, (intValue30 & 17) != 16)) {
                    w04.b(andText.getString(R.string.cancel, composer30), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.S();
                }
                return UnitValue.INSTANCE;
        }
    }
}
