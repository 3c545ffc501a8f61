/*
 * Captures every argument of one CharUtils.render call so that invoking it with a GroupComposer
 * replays that call. Both changed masks go through IntCompat.updateChangedFlags on each
 * invocation, with bit 0 forced on in the first, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredLayoutInvoker implements Invokable2 {
    public final UiModifier modifier;
    public final LazyStateHolder state;
    public final PaddingSpec contentPadding;
    public final FlingHandler flingBehavior;
    public final boolean enabled;
    public final AlignmentSpec alignment;
    public final ComposeHelper colors;
    public final InteractionHandle interactionSource;
    public final OverscrollHandle overscroll;
    public final ComposeHelper label;
    public final ContentBuilder content;
    /**
     * changed and changed1 are the flag words given at capture time; they are never reassigned, so
     * each replay starts from the same values.
     */
    public final int changed;
    public final int changed1;

    public DeferredLayoutInvoker(UiModifier modifier, LazyStateHolder state, PaddingSpec contentPadding,
                                 FlingHandler flingBehavior, boolean enabled, AlignmentSpec alignment,
                                 ComposeHelper colors, InteractionHandle interactionSource,
                                 OverscrollHandle overscroll, ComposeHelper label, ContentBuilder content,
                                 int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.alignment = alignment;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.overscroll = overscroll;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        GroupComposer composer = (GroupComposer) value0;
        ((Integer) value1).intValue();
        // OR-ing 1 into changed before updating sets its bit 0 on every replay; changed1 is passed
        // through updateChangedFlags without that bit forced.
        int updatedChanged = IntCompat.updateChangedFlags(changed | 1);
        int updatedChanged1 = IntCompat.updateChangedFlags(changed1);
        CharUtils.render(modifier, state, contentPadding, flingBehavior, enabled, alignment, colors,
                interactionSource, overscroll, label, content, composer, updatedChanged, updatedChanged1);
        return UnitValue.INSTANCE;
    }
}
