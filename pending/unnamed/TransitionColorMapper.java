/*
 * A one-argument mapping for enter and exit transitions, with four modes chosen by variant. Modes
 * 0 and 2 take a pair of phases and return a modifier. They use transitionTarget's for the
 * PreEnter to Visible step, overlayTarget's for Visible to PostExit, and
 * TransitionDefaults.EMPTY_MODIFIER otherwise. Modes 1 and 3 take a single phase and return a
 * float that stays 1.0 unless a spec on the matching target changes it.
 */
package unnamed;

public final class TransitionColorMapper extends ArityFunction implements Invokable {
    public final byte variant;
    public final TransitionTarget transitionTarget;
    public final OverlayTarget overlayTarget;

    public TransitionColorMapper(TransitionTarget transitionTarget, OverlayTarget overlayTarget, byte variant) {
        super(1);
        this.variant = variant;
        this.transitionTarget = transitionTarget;
        this.overlayTarget = overlayTarget;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        Float result = null;
        float f = 1.0f;
        TransitionTarget transitionTarget = this.transitionTarget;
        OverlayTarget overlayTarget = this.overlayTarget;
        switch (variant) {
            case 0: {
                PairMatcher pairMatcher = (PairMatcher) obj;
                // Mode 0 falls back to the empty modifier when the spec is missing or its modifier
                // field is null.
                if (pairMatcher.matches(preEnter, visible)) {
                    ModifierSpec modifierSpec = transitionTarget.state.spec;
                    if (modifierSpec != null && modifierSpec.modifier != null) {
                        return modifierSpec.modifier;
                    }
                } else if (pairMatcher.matches(visible, postExit)) {
                    ModifierSpec modifierSpec = overlayTarget.state.spec;
                    if (modifierSpec != null && modifierSpec.modifier != null) {
                        return modifierSpec.modifier;
                    }
                }
                return TransitionDefaults.EMPTY_MODIFIER;
            }
            case 1: {
                // Ordinal 0 reads transitionTarget, ordinal 2 reads overlayTarget, and ordinal 1
                // keeps 1.0. Mode 1 gives 0.0 whenever the chosen target has a spec, whatever that
                // spec contains.
                int ordinal = ((TransitionPhase) obj).ordinal();
                if (ordinal == 0) {
                    if (transitionTarget.state.spec != null) {
                        f = 0.0f;
                    }
                } else if (ordinal == 2) {
                    if (overlayTarget.state.spec != null) {
                        f = 0.0f;
                    }
                } else if (ordinal != 1) {
                    // Any other ordinal goes to noWhenBranchMatched, and null is returned if that
                    // call returns.
                    CoroutineError.noWhenBranchMatched();
                    return result;
                }
                return Float.valueOf(f);
            }
            case 2: {
                PairMatcher pairMatcher2 = (PairMatcher) obj;
                if (pairMatcher2.matches(preEnter, visible)) {
                    AlphaSpec alphaSpec = transitionTarget.state.alpha;
                    // Mode 2 reads the alpha spec instead of spec and returns its modifier field
                    // whenever the alpha spec exists.
                    return alphaSpec != null ? alphaSpec.modifier : TransitionDefaults.EMPTY_MODIFIER;
                }
                if (pairMatcher2.matches(visible, postExit)) {
                    AlphaSpec alphaSpec = overlayTarget.state.alpha;
                    return alphaSpec != null ? alphaSpec.modifier : TransitionDefaults.EMPTY_MODIFIER;
                }
                return TransitionDefaults.EMPTY_MODIFIER;
            }
            default: {
                // Mode 3 returns the alpha spec's alpha for ordinals 0 and 2: 0.5 if that target's
                // alpha spec holds 0.5. It returns 1.0 when there is no alpha spec and for ordinal
                // 1.
                int ordinal2 = ((TransitionPhase) obj).ordinal();
                if (ordinal2 == 0) {
                    AlphaSpec alphaSpec = transitionTarget.state.alpha;
                    if (alphaSpec != null) {
                        f = alphaSpec.alpha;
                    }
                } else if (ordinal2 == 2) {
                    AlphaSpec alphaSpec = overlayTarget.state.alpha;
                    if (alphaSpec != null) {
                        f = alphaSpec.alpha;
                    }
                } else if (ordinal2 != 1) {
                    CoroutineError.noWhenBranchMatched();
                    return result;
                }
                return Float.valueOf(f);
            }
        }
    }
}
