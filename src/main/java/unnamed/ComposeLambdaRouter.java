package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda; the selector picks which composable body runs with the captured
 * values. The kinds that nothing in the build creates wait in
 * pending/unnamed/ComposeLambdaRouter.2.java.
 */
public final class ComposeLambdaRouter implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke. No constructor checks it, so the three captures must have the
     * types the chosen branch casts them to, or invoke throws ClassCastException.
     */
    public final byte selector;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public ComposeLambdaRouter(Object firstCapture, Object secondCapture, Object thirdCapture,
            byte selector) {
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    // The int argument is accepted but not stored.
    public ComposeLambdaRouter(Object firstCapture, Object secondCapture, Object thirdCapture,
            int unusedFlags, byte selector) {
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Both arguments arrive as Object: a Composer and an Integer of changed flags. Every branch
     * returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object first, Object second) {
        final byte selector = this.selector;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        final Object thirdCapture = this.thirdCapture;
        final Object secondCapture = this.secondCapture;
        final Object firstCapture = this.firstCapture;
        switch (selector) {
            case 14:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AppNavigator themeColors = (AppNavigator) firstCapture;
                    RssItemViewModel rssViewModel = (RssItemViewModel) secondCapture;
                    TorrentViewModel torrentViewModel = (TorrentViewModel) thirdCapture;
                    TorrentActionsKt.rssScreen(themeColors, rssViewModel, torrentViewModel, composer, RuntimeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Map folderMap = (Map) firstCapture;
                    List folderList = (List) secondCapture;
                    Function0 onFolderClick = (Function0) thirdCapture;
                    FolderGroupingDefaults.scanResultDialog(folderMap, folderList, onFolderClick, composer, RuntimeCalls.updateChangedFlags(385));
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    String item = (String) firstCapture;
                    AppNavigator themeColors = (AppNavigator) secondCapture;
                    MutableState stateHolder = (MutableState) thirdCapture;
                    // flag is never reassigned from false, so this reduces to the plain
                    // (changedFlags & 3) != 2 test.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : flag, changedFlags & 1)) {
                        AppBarKt.TopAppBar(RuntimeCalls.rememberComposableLambda(2024220143, true, new TitleContent(item, (byte) 15), composer, 54), null, RuntimeCalls.rememberComposableLambda(521121837, true, new Footer(themeColors, (byte) 3), composer, 54), RuntimeCalls.rememberComposableLambda(811562660, true, new SubtitleLambda(item, stateHolder, (byte) 8), composer, 54), composer, 3462, 242);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds wait in pending/unnamed/ComposeLambdaRouter.2.java; nothing in
                // the build creates them.
                throw new UnsupportedOperationException("kind " + selector);
        }
    }
}
