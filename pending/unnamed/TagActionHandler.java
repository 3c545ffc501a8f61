package unnamed;

import dev.acamol.qbit.R;

import java.util.List;

public final class TagActionHandler implements Invokable {
    public final byte mode;
    public final DialogState target;

    public final TorrentsViewModel presenter;
    public final ContentSupplier onDone;

    public TagActionHandler(DialogState dialogState, TorrentsViewModel torrentsViewModel, ContentSupplier function0) {
        this.mode = 1;
        this.target = dialogState;
        this.presenter = torrentsViewModel;
        this.onDone = function0;
    }

    public TagActionHandler(TorrentsViewModel torrentsViewModel, DialogState dialogState, ContentSupplier function0) {
        this.mode = 0;
        this.presenter = torrentsViewModel;
        this.target = dialogState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ContentSupplier function0 = this.onDone;
        String str = (String) obj;
        DialogState target = this.target;
        Object obj2 = UnitValue.INSTANCE;
        switch (mode) {
            // With targets, the tag is applied to them directly; with null targets, a new tag
            // named str is created instead.
            default:
                str.getClass();
                List targets = ((TagDialog) target).targets;
                TorrentsViewModel torrentsViewModel = this.presenter;
                if (targets != null) {
                    torrentsViewModel.applyTags(targets, ListFactory.of(str));
                    function0.invoke();
                    return obj2;
                }
                BaseViewModel.launchWithStatus(torrentsViewModel, torrentsViewModel.getString(R.string.status_tag_created, str),
                        torrentsViewModel.getString(R.string.status_create_tag_failure),
                        new CreateTask(torrentsViewModel, str, null, (byte) 1));
                function0.invoke();
                return obj2;
            case 0:
                // The category is renamed to the trimmed input, while the status message uses the
                // old name.
                str.getClass();
                Object[] args = new Object[1];
                String name = ((CategoryDialog) target).name;
                args[0] = name;
                String trimmed = Text.trim(str).toString();
                // These checks throw on a null old name or trimmed text before any work is
                // launched.
                name.getClass();
                trimmed.getClass();
                TorrentsViewModel torrentsViewModel2 = this.presenter;
                BaseViewModel.launchWithStatus(torrentsViewModel2, torrentsViewModel2.getString(R.string.status_category_edited, args),
                        torrentsViewModel2.getString(R.string.status_edit_category_failure),
                        new EditTask(torrentsViewModel2, name, trimmed, null, (byte) 6));
                function0.invoke();
                return obj2;
        }
    }
}
