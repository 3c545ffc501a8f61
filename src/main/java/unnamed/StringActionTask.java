/*
 * Function0 that runs one RssItemViewModel call on a stored path. The kind byte picks the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringActionTask implements Function0<Object> {
    public final byte kind;
    public final RssItemViewModel viewModel;
    public final String path;

    public StringActionTask(RssItemViewModel rssItemViewModel, String str, byte kind) {
        this.kind = kind;
        this.viewModel = rssItemViewModel;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both call refreshItem(path). Any other kind calls markRead(path, null).
        switch (this.kind) {
            case 0:
                RssItemViewModel rssItemViewModel = this.viewModel;
                String str = this.path;
                rssItemViewModel.refreshItem(str);
                break;
            case 1:
                RssItemViewModel rssItemViewModel2 = this.viewModel;
                String str2 = this.path;
                rssItemViewModel2.refreshItem(str2);
                break;
            default:
                RssItemViewModel rssItemViewModel3 = this.viewModel;
                String str3 = this.path;
                rssItemViewModel3.markRead(str3, null);
                break;
        }
        // Every kind returns Unit, so callers get no result from the view model call.
        return Unit.INSTANCE;
    }
}
