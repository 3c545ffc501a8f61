package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

/**
 * Records the article's guid against the hash before opening the link, so the record is made even
 * when the link is blank.
 */
public final class OpenUrlAction implements Action0 {
    public final ArticleRepository repository;
    public final String hash;
    public final ArticleInfo info;
    public final Context context;

    public OpenUrlAction(ArticleRepository repository, String hash, ArticleInfo info, Context context) {
        this.repository = repository;
        this.hash = hash;
        this.info = info;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ArticleInfo articleInfo = this.info;
        String guid = articleInfo.guid;
        this.repository.record(this.hash, guid);
        String link = articleInfo.link;
        // A blank link skips the VIEW intent entirely.
        if (!StringChecks.isBlank(link)) {
            Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(link)));
            this.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
