/*
 * Runs one of several composable bodies from a single Function2 class. Each constructor fixes
 * $r8$classId and fills the six f$ slots, and invoke casts the slots back by that id and forwards
 * them. Cases 1 and 3 wrap a scaffold render in the usual skip check. Cases 2, 4 and 5 always call
 * their list, feed or palette helper with changed flags built from constants. Slot order differs
 * per constructor, so every slot read in invoke must match what the constructor for that id
 * stored. Any other id falls to the default and throws UnsupportedOperationException.
 */
package unnamed;

// More of TorrentSettingsContent (src/main/java/unnamed/TorrentSettingsContent.java), whose kinds 0,
// 6, 7 and 8 (the torrent list's server dialog, the tag dialog's apply button, the size dialog's
// confirm and the item dialog's restart) and 9 (the default: the torrent details' share-limit
// options) are built: the kinds that nothing in the build creates, RSS feed and rule screens and
// the palette and list helpers of other screens, which wait for their screens.

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

// Several composable lambdas share this class; $r8$classId selects the body.
public final class TorrentSettingsContent implements Function2 {
    /**
     * Set only by the constructors and never reassigned, so one instance always runs the same case
     * of invoke.
     */
    public final byte $r8$classId;
    /**
     * The six f$ slots are untyped captures whose meaning depends on the id. f$0 is the view model
     * in cases 1 and 3, the feed in case 4, a list in case 2 and a palette in case 5.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$r8$classId;
        VerticalArrangement columnArrangement = Arrangements.columnArrangement;
        EmptySlot empty = Composers.empty;
        // Every case that returns hands back this shared unit value, because Function2.invoke must
        // return an object even though the bodies only emit UI.
        UnitValue unit = UnitValue.INSTANCE;
        switch (classId) {
            case 1: {
                RssFeed feed = (RssFeed) this.f$1;
                ScreenViewModel viewModel = (ScreenViewModel) this.f$0;
                Navigator navigator = (Navigator) this.f$2;
                String text = (String) this.f$3;
                StateHolder firstState = (StateHolder) this.f$4;
                StateHolder secondState = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // changedArg carries the parent's flags: bit 0 forces execution, and a low pair of
                // exactly 2 means nothing changed. For intValue 2 the second argument is false and
                // the scaffold can be skipped, while 0 or 3 makes it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each slot lambda is remembered under a fixed key. Changing a key discards
                    // the remembered lambda.
                    ScaffoldBox.render(ComposeHelpers.rememberComposableLambda(-1628557084, new TitleContent(feed, (byte) 0), composer), null,
                            ComposeHelpers.rememberComposableLambda(1318276642, new NavigationContent(viewModel, (byte) 2), composer),
                            ComposeHelpers.rememberComposableLambda(391256601, new ActionsContent(navigator, text, firstState, secondState), composer), 0.0F, null, null, composer, 3462, 242);
                } else {
                    // Skipping leaves the scaffold and its three remembered slot lambdas as they
                    // were after the last run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List list = (List) this.f$0;
                Modifier modifier = (Modifier) this.f$1;
                // The eight-argument constructor stores its first callback in f$4, so reading f$4,
                // f$2 and f$3 in that order restores the caller's order.
                Invokable firstCallback = (Invokable) this.f$4;
                Invokable secondCallback = (Invokable) this.f$2;
                Invokable thirdCallback = (Invokable) this.f$3;
                Function2 content = (Function2) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 1 rather than changedArg, which is unboxed
                // above only for its null check.
                ItemLists.itemList(list, modifier, firstCallback, secondCallback, thirdCallback, content, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Navigator navigator = (Navigator) this.f$1;
                HostState hostState = (HostState) this.f$3;
                ScreenViewModel viewModel = (ScreenViewModel) this.f$0;
                State state = (State) this.f$2;
                StateHolder firstState = (StateHolder) this.f$4;
                StateHolder secondState = (StateHolder) this.f$5;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Same skip test as case 1: a low pair of 2 with bit 0 clear lets the composer
                // skip this scaffold.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the actions slot gets a rules lambda. The title slot takes
                    // Groups.defaultGroup and the navigation slot is null.
                    ScaffoldBox.render(Groups.defaultGroup, null, null, ComposeHelpers.rememberComposableLambda(-1154536252, new RulesContent(navigator, hostState, viewModel, state, firstState, secondState), composer), 0.0F, null,
                            null, composer, 3078, 246);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RssFeed feed = (RssFeed) this.f$0;
                Action firstAction = (Action) this.f$1;
                Action secondAction = (Action) this.f$2;
                Action thirdAction = (Action) this.f$3;
                Action fourthAction = (Action) this.f$4;
                Action fifthAction = (Action) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are fixed at 196609 before updateChangedFlags. The constructor's
                // changed argument is never stored.
                Groups.showFeed(feed, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, ComposeUtils.updateChangedFlags(196609));
                return unit;
            }
            case 5: {
                // Case 5 reads the same eight-argument layout as case 2, with a Palette in f$0 and
                // an Action in f$1.
                Palette palette = (Palette) this.f$0;
                Action action = (Action) this.f$1;
                Invokable firstCallback = (Invokable) this.f$4;
                Invokable secondCallback = (Invokable) this.f$2;
                Invokable thirdCallback = (Invokable) this.f$3;
                Function2 content = (Function2) this.f$5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in the case above, constant flags are used and changedArg is ignored.
                Groups.showPalette(palette, action, firstCallback, secondCallback, thirdCallback, content, composer, ComposeUtils.updateChangedFlags(27649));
                return unit;
            }
            default:
                // Ids 0, 6, 7, 8 and 9 (the default body) are built in TorrentSettingsContent.java.
                throw new UnsupportedOperationException("kind " + classId);
        }
    }

    /**
     * Case 1 reads the feed from f$1 and the view model from f$0, the reverse of the parameter
     * order.
     */
    public TorrentSettingsContent(RssFeed feed, ScreenViewModel viewModel, Navigator navigator, String text, StateHolder firstState, StateHolder secondState) {
        // Ids 1, 3 and 4 are fixed by their own constructors; only the eight-argument constructor
        // takes the id from its caller.
        this.$r8$classId = 1;
        this.f$1 = feed;
        this.f$0 = viewModel;
        this.f$2 = navigator;
        this.f$3 = text;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * changed is accepted but not stored. Case 4 passes fixed flags instead.
     */
    public TorrentSettingsContent(RssFeed feed, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, int changed) {
        this.$r8$classId = 4;
        this.f$0 = feed;
        this.f$1 = firstAction;
        this.f$2 = secondAction;
        this.f$3 = thirdAction;
        this.f$4 = fourthAction;
        this.f$5 = fifthAction;
    }

    /**
     * Case 3 reads the host state from f$3 and the navigator from f$1.
     */
    public TorrentSettingsContent(Navigator navigator, DefaultHostState hostState, ScreenViewModel viewModel, StateHolder state, StateHolder firstState, StateHolder secondState) {
        this.$r8$classId = 3;
        this.f$1 = navigator;
        this.f$3 = hostState;
        this.f$0 = viewModel;
        this.f$2 = state;
        this.f$4 = firstState;
        this.f$5 = secondState;
    }

    /**
     * The caller supplies the id. Only cases 2 and 5 read this layout, with callbacks in f$4, f$2
     * and f$3 in that order. changed is not stored.
     */
    public TorrentSettingsContent(Object first, Object second, Invokable firstCallback, Invokable secondCallback, Invokable thirdCallback, Function2 content, int changed, byte classId) {
        // classId must be 2 or 5. Cases 1, 3 and 4 cast the slots to other types and would throw
        // ClassCastException on this layout.
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$4 = firstCallback;
        this.f$2 = secondCallback;
        this.f$3 = thirdCallback;
        this.f$5 = content;
    }

}
