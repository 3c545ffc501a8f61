/*
 * Gives kotlinx.serialization the RssArticleSerializer object for encoding and decoding
 * RssArticle.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of {@link RssArticle}. */
public final class RssArticleCompanion {
    public final KSerializer serializer() {
        return RssArticleSerializer.INSTANCE;
    }
}
