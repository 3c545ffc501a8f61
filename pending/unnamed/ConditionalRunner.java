/*
 * Invokable2 whose kind byte picks one of four ways to render the held Painter3. Kinds 0 and 2
 * hand the content to AppContent.render or ScreenContent.render with fixed flags. Kind 1 and any
 * other kind evaluate the content directly, with DefaultInsets or with a zero RangeState. The
 * second constructor stores the same two fields and ignores its int argument.
 */
package unnamed;

public final class ConditionalRunner implements Invokable2 {
    public final byte kind;
    public final Painter3 content;

    public ConditionalRunner(Painter3 content, byte flag) {
        this.kind = flag;
        this.content = content;
    }

    public ConditionalRunner(Painter3 content, int b, byte flag) {
        this.kind = flag;
        this.content = content;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object composerArg, Object changedArg) {
        int b;
        Painter3 content = this.content;
        u51 composer = (u51) composerArg;
        Integer changed = (Integer) changedArg;
        // The changed argument is read only by kind 1 and the default branch. Kinds 0 and 2 pass
        // their own constant flags through ComposeUtils.updateFlags.
        switch (this.kind) {
            case 0:
                AppContent.render(content, composer, ComposeUtils.updateFlags(439));
                return UnitValue.INSTANCE;
            case 1:
                b = changed;
                // P receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives (0, false), and changed = 3 gives (1, true).
                if (composer.P(b & 1, (b & 0x3) != 0x2)) {
                    content.evaluate(DefaultInsets.INSTANCE, composer, 0x6);
                } else {
                    composer.S();
                }
                return UnitValue.INSTANCE;
            case 2:
                ScreenContent.render(content, composer, ComposeUtils.updateFlags(7));
                return UnitValue.INSTANCE;
            default:
                b = changed;
                if (composer.P(b & 1, (b & 0x3) != 0x2)) {
                    // Each call builds a new RangeState(0, 0, true) instead of sharing one
                    // instance.
                    content.evaluate(new RangeState(0, 0, true), composer, 0x6);
                } else {
                    composer.S();
                }
                return UnitValue.INSTANCE;
        }
    }
}
