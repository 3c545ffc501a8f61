/*
 * Wraps one of several composable bodies in a single Invokable2, so that a call site can hold any
 * of them as a two-argument function. Each constructor records a byte selector, a receiver, a
 * content object and an int. invoke casts the receiver and content to the selected body's types
 * and calls that body with the composer passed as its first argument. Most bodies ignore the
 * incoming changed argument and derive flags from the stored int through
 * IntCompat.updateChangedFlags. Selector 3 instead uses the incoming flags to decide whether its
 * body runs. Every body returns UnitResult.INSTANCE.
 */
package unnamed;

// More of ComposeContentLambda (src/main/java/unnamed/ComposeContentLambda.java): the kinds that
// nothing in the build creates (other screens' slot and item contents, icons, the snackbar pane);
// kinds 6 (the RSS rule editor's matching articles) and 7 (a choice dialog's rows) are built.

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One invokable shared by several composable bodies; the byte selector picks which body runs, and
 * the two object fields are cast to that body's types.
 */
public final class ComposeContentLambda implements Invokable2 {
    /**
     * Holds the selector, not a flag. Values 0 to 5 and 8 have their own bodies, and every other
     * value reaches the default branch, which casts the receiver to SlotContent.
     */
    public final byte $checkChanged;
    /**
     * Used as changed flags by selectors 0 to 2, 8 and the default branch. Selectors 3 to 5 pass
     * it as the first argument of itemContent instead.
     */
    public final int $changed;
    public final Object $content;
    /**
     * The receiver the chosen body is called on, cast to that body's type when invoke runs.
     */
    public final Object $this_LazyHorizontalGrid;

    /**
     * Builds the snackbar pane variant. The stored changed value later gets bit 0 set before it is
     * updated and passed along.
     */
    public ComposeContentLambda(SnackbarController snackbar, UiModifier modifier, int changed) {
        // Selector 8 is the snackbar pane body.
        this.$checkChanged = 8;
        ContentHolder marker = ContentHolders.DEFAULT;
        this.$this_LazyHorizontalGrid = snackbar;
        this.$content = modifier;
        this.$changed = changed;
    }

    /**
     * Two constructors differ only in parameter order so callers can pass changed flags before or
     * after the content object; the first is in ComposeContentLambda.java.
     */
    public ComposeContentLambda(Object receiver, Object content, int changed, byte selector) {
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = receiver;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every field is copied into a local once, and every branch returns the same unit
        // instance.
        byte selector = this.$checkChanged;
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        int changed = this.$changed;
        Object content = this.$content;
        Object receiver = this.$this_LazyHorizontalGrid;
        switch (selector) {
            // Selector 0 sets bit 0 on the result of updateChangedFlags, while selectors 1, 2, 8
            // and the default set it on the stored value first. For stored 4, this gives
            // updateChangedFlags(4) | 1 here and updateChangedFlags(5) there.
            case 0:
                ((ContentHolder) receiver).render(content, (Composer) composerArg, IntCompat.updateChangedFlags(changed) | 1);
                return unit;
            case 1:
                IconSpec icon = (IconSpec) receiver;
                Invokable2 iconContent = (Invokable2) content;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but its value is not used, so a null there still throws
                // NullPointerException.
                AddIcons.showIcon(icon, iconContent, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                IconSpec[] icons = (IconSpec[]) receiver;
                Invokable2 iconsContent = (Invokable2) content;
                ((Integer) changedArg).intValue();
                AddIcons.showIcons(icons, iconsContent, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                IndexedContentProvider provider = (IndexedContentProvider) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Bit 0 of the flags asks for a forced run; when the low two bits equal 2 nothing
                // changed, so the body may be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The stored int and content go in as the first two itemContent arguments with
                    // 0 as flags. The incoming flags only decide whether this call happens at all.
                    provider.itemContent(changed, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((ListItemContent) receiver).itemContent(changed, content, (Composer) composerArg, IntCompat.updateChangedFlags(1));
                return unit;
            case 5:
                ((PageItemContent) receiver).itemContent(changed, content, (Composer) composerArg, IntCompat.updateChangedFlags(1));
                return unit;
            // Kinds 6 and 7 are built in ComposeContentLambda.java.
            case 8:
                SnackbarController snackbar = (SnackbarController) receiver;
                UiModifier snackbarModifier = (UiModifier) content;
                ContentHolder marker = ContentHolders.DEFAULT;
                // The snackbar controller and modifier are passed as captured, with flags derived
                // from the stored value with bit 0 set.
                TorrentApi.SnackbarPane(snackbar, snackbarModifier, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
            default:
                ((SlotContent) receiver).content(content, (Composer) composerArg, IntCompat.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * The extra int parameter is ignored.
     */
    public ComposeContentLambda(IndexedContentProvider provider, int changed, Object content, int unused, byte selector) {
        // Fills the same four fields as the other constructors, so invoke cannot tell which
        // constructor built an instance. The argument named unused is dropped.
        this.$checkChanged = selector;
        this.$this_LazyHorizontalGrid = provider;
        this.$changed = changed;
        this.$content = content;
    }
}
