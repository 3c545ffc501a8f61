/*
 * Chooses an animation spec for a transition segment. Kind 0 picks the size-change spec and every
 * other kind picks the slide spec. A segment from PreEnter to Visible uses the owner's enter data,
 * and one from Visible to PostExit uses its exit data. Any other segment, or any missing spec,
 * falls back to a ThemeDefaults value.
 */
package unnamed;

public final class ThemeTransitionLambda implements CoroutineFunction1 {
    public final ThemeOwner owner;
    public final byte kind;

    public ThemeTransitionLambda(ThemeOwner themeOwner, byte b) {
        this.kind = b;
        this.owner = themeOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterExitPhase segmentState = EnterExitPhase.PostExit;
        EnterExitPhase segmentState2 = EnterExitPhase.Visible;
        EnterExitPhase segmentState3 = EnterExitPhase.PreEnter;
        SegmentState segmentState4 = (SegmentState) obj;
        byte b = this.kind;
        ThemeOwner themeOwner = this.owner;
        switch (b) {
            case 0:
                MotionSpec sizeSpec = null;
                // For example, a PreEnter to Visible segment with no enter sizeChange leaves
                // sizeSpec null, so the default size spec is returned.
                if (segmentState4.isTransitioning(segmentState3, segmentState2)) {
                    Spec enterSpec = themeOwner.enter.data.sizeChange;
                    if (enterSpec != null) {
                        sizeSpec = enterSpec.animationSpec;
                    }
                } else if (segmentState4.isTransitioning(segmentState2, segmentState)) {
                    Spec exitSpec = themeOwner.exit.data.sizeChange;
                    if (exitSpec != null) {
                        sizeSpec = exitSpec.animationSpec;
                    }
                } else {
                    // Segments that match neither enter nor exit always get the default spec.
                    sizeSpec = ThemeDefaults.defaultSizeSpec;
                }
                return sizeSpec == null ? ThemeDefaults.defaultSizeSpec : sizeSpec;
            default:
                MotionSpec slideSpec;
                if (segmentState4.isTransitioning(segmentState3, segmentState2)) {
                    Spec2 enterSlide = themeOwner.enter.data.slide;
                    if (enterSlide != null) {
                        slideSpec = enterSlide.animationSpec;
                        // A slide whose animationSpec is null falls through to the default slide
                        // spec.
                        if (slideSpec != null) {
                            return slideSpec;
                        }
                    }
                    slideSpec = ThemeDefaults.defaultSlideSpec;
                } else if (segmentState4.isTransitioning(segmentState2, segmentState)) {
                    Spec2 exitSlide = themeOwner.exit.data.slide;
                    if (exitSlide != null) {
                        slideSpec = exitSlide.animationSpec;
                        if (slideSpec != null) {
                            return slideSpec;
                        }
                    }
                    slideSpec = ThemeDefaults.defaultSlideSpec;
                } else {
                    slideSpec = ThemeDefaults.defaultSlideSpec;
                }
                return slideSpec;
        }
    }
}
