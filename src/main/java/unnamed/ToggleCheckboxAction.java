/*
 * A row click handler that reuses the checkbox's callback. It builds CallbackHandler kind 19 on
 * the same selection and feed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * A feed row's click in the RSS rule editor's feed picker (ComposeContentLambda2 kind 0): toggles
 * the feed in the selection as the row's checkbox does (CallbackHandler kind 19).
 */
public final class ToggleCheckboxAction implements Function0<Object> {
    public final MutableState selection;
    public final boolean checked;
    public final RssFeed feed;

    public ToggleCheckboxAction(MutableState selection, boolean checked, RssFeed feed) {
        this.selection = selection;
        this.checked = checked;
        this.feed = feed;
    }

    @Override
    public Object invoke() {
        // checked is the value captured when the row was composed: a checked row sends false, an
        // unchecked one sends true, and the callback's result is returned unchanged.
        return new CallbackHandler(selection, feed, (byte) 19).invoke(!checked);
    }
}
