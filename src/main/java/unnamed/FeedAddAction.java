/*
 * Two-string callback that starts an RSS add through RssItemViewModel.launchWithStatus: mode 0
 * adds a feed, and any other mode adds a folder. Each branch resolves its success and failure
 * messages and hands launchWithStatus a ReadStateAction plus the matching add lambda. It then
 * clears resultState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import dev.acamol.qbit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FeedAddAction implements Function2<Object, Object, Object> {
    /**
     * 0 selects the feed branch; every other value selects the folder branch.
     */
    public final byte mode;
    public final RssItemViewModel view;
    public final MutableState<Object> resultState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // getClass makes a null argument throw NullPointerException right away.
                str.getClass();
                str2.getClass();
                // A blank second string, such as "  ", becomes null before it reaches
                // AddFeedLambda.
                if (StringsKt.isBlank(str2)) {
                    str2 = null;
                }
                RssItemViewModel rssItemViewModel = this.view;
                // Both messages are resolved now, before the launch, and passed in for it to
                // report.
                String strH = rssItemViewModel.getString(R.string.status_rss_feed_added, new Object[0]);
                String strH2 = rssItemViewModel.getString(R.string.status_rss_add_feed_failure);
                rssItemViewModel.launchWithStatus(strH, strH2, new ReadStateAction(rssItemViewModel, null, (byte) 0), new AddFeedLambda(rssItemViewModel, str, str2, null, (byte) 0));
                // Cleared right after launching, not when the add finishes.
                this.resultState.setValue(null);
                break;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                str3.getClass();
                str4.getClass();
                // A folder inside a parent is addressed as "parent\name".
                String string = StringsKt.isBlank(str4) ? StringsKt.trim((CharSequence) str3).toString() : StringsKt.trim((CharSequence) str4).toString() + "\\" + StringsKt.trim((CharSequence) str3).toString();
                RssItemViewModel rssItemViewModel2 = this.view;
                String strH3 = rssItemViewModel2.getString(R.string.status_rss_folder_added, new Object[0]);
                String strH4 = rssItemViewModel2.getString(R.string.status_rss_add_folder_failure);
                rssItemViewModel2.launchWithStatus(strH3, strH4, new ReadStateAction(rssItemViewModel2, null, (byte) 1), new AddFolderLambda(rssItemViewModel2, string, null, (byte) 0));
                // As in the feed branch, cleared without waiting for the outcome.
                this.resultState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    public FeedAddAction(RssItemViewModel rssItemViewModel, MutableState<Object> stateHolder, byte b) {
        this.mode = b;
        this.view = rssItemViewModel;
        this.resultState = stateHolder;
    }
}
