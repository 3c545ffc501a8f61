package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Opens an article: marks it read in its feed (by the article's guid), then opens its link, so it
 * is marked even when the link is blank.
 */
public final class OpenUrlAction implements Function0<Object> {
    public final RssItemViewModel repository;
    public final String hash;
    public final RssArticle info;
    public final Context context;

    public OpenUrlAction(RssItemViewModel repository, String hash, RssArticle info, Context context) {
        this.repository = repository;
        this.hash = hash;
        this.info = info;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        RssArticle articleInfo = this.info;
        String guid = articleInfo.guid;
        this.repository.markRead(this.hash, guid);
        String link = articleInfo.link;
        // A blank link skips the VIEW intent entirely.
        if (!StringsKt.isBlank(link)) {
            Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(link)));
            this.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
