/*
 * Receives the text a dialog confirmed, starts the matching view-model work, and then calls onDone
 * on every path. In tag mode, a dialog state that carries a list of hashes has the tag applied
 * straight to those torrents. Without that list, a create task runs with success and failure
 * messages built from string resources. Category mode runs an edit task for the category name held
 * in the dialog state.
 */
package unnamed;

import dev.acamol.qbit.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The confirm of the torrent list's text dialogs (CategoryDialogsKt, there CreateActionLambda):
 * mode 1 a new tag (CreateTagState), mode 0 a category's new save path (TagItemState).
 */
public final class TagActionHandler implements Function1 {
    public final byte mode;
    public final EditorState target;

    public final TorrentViewModel presenter;
    public final Function0 onDone;

    /**
     * Putting the dialog state first selects mode 1.
     */
    public TagActionHandler(EditorState dialogState, TorrentViewModel torrentsViewModel, Function0 function0) {
        this.mode = 1;
        this.target = dialogState;
        this.presenter = torrentsViewModel;
        this.onDone = function0;
    }

    /**
     * Putting the view model first selects mode 0.
     */
    public TagActionHandler(TorrentViewModel torrentsViewModel, EditorState dialogState, Function0 function0) {
        this.mode = 0;
        this.presenter = torrentsViewModel;
        this.target = dialogState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Function0 function0 = this.onDone;
        String str = (String) obj;
        EditorState target = this.target;
        Object obj2 = Unit.INSTANCE;
        switch (mode) {
            default:
                // Throws on null input before any work starts.
                str.getClass();
                List targets = ((CreateTagState) target).hashes;
                TorrentViewModel torrentsViewModel = this.presenter;
                // For example, three torrent hashes with the input "linux" apply the one-element
                // tag list ["linux"] to all three. A null list falls through to creating the tag
                // instead.
                if (targets != null) {
                    torrentsViewModel.applyTags(targets, CollectionsKt.listOf(str));
                    function0.invoke();
                    return obj2;
                }
                // Both messages are formatted here, before the task is handed over; the success
                // text takes the tag name as its argument.
                torrentsViewModel.launchWithStatus(torrentsViewModel.getString(R.string.status_tag_created, str),
                        torrentsViewModel.getString(R.string.status_create_tag_failure),
                        new CreateTask(torrentsViewModel, str, null, (byte) 1));
                function0.invoke();
                return obj2;
            case 0:
                // The category's save path becomes the trimmed input; the status message names the
                // category.
                str.getClass();
                Object[] args = new Object[1];
                String name = ((TagItemState) target).name;
                args[0] = name;
                String trimmed = StringsKt.trim((CharSequence) str).toString();
                // These checks throw on a null name or trimmed text before any work is launched.
                name.getClass();
                trimmed.getClass();
                TorrentViewModel torrentsViewModel2 = this.presenter;
                torrentsViewModel2.launchWithStatus(torrentsViewModel2.getString(R.string.status_category_edited, args),
                        torrentsViewModel2.getString(R.string.status_edit_category_failure),
                        new EditTask(torrentsViewModel2, name, trimmed, null, (byte) 6));
                function0.invoke();
                return obj2;
        }
    }
}
