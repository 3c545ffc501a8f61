/*
 * Immutable value for one RSS feed node: nine fields, with equality, hashing and a text form over
 * all of them, while name and path back the RssEntry accessors. Equality and hash cover the same
 * fields in declaration order, so equal feeds hash equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RssFeed implements RssEntry {

    public final String name;
    public final String path;
    public final String uid;
    public final String url;
    public final String title;
    public final String lastBuildDate;
    public final boolean isLoading;
    public final boolean hasError;
    public final List articles;

    public RssFeed(String name, String path, String uid, String url, String title, String lastBuildDate, boolean isLoading, boolean hasError, List articles) {
        this.name = name;
        this.path = path;
        this.uid = uid;
        this.url = url;
        this.title = title;
        this.lastBuildDate = lastBuildDate;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.articles = articles;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RssFeed) {
                RssFeed rssFeed = (RssFeed) obj;
                // uid, url and articles are dereferenced on this side, so they must be non-null;
                // the other fields may be null on either side.
                if (Intrinsics.areEqual(this.name, rssFeed.name) && Intrinsics.areEqual(this.path, rssFeed.path) && this.uid.equals(rssFeed.uid) && this.url.equals(rssFeed.url) && Intrinsics.areEqual(this.title, rssFeed.title) && Intrinsics.areEqual(this.lastBuildDate, rssFeed.lastBuildDate) && this.isLoading == rssFeed.isLoading && this.hasError == rssFeed.hasError && this.articles.equals(rssFeed.articles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, starting from name, which is
        // dereferenced directly and so must be non-null when hashing.
        int result = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(this.name.hashCode() * 31, 31, this.path), 31, this.uid), 31, this.url), 31, this.title);
        String lastBuildDate = this.lastBuildDate;
        // A null lastBuildDate adds 0; the articles hash is added last without a further multiply.
        return this.articles.hashCode() + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((result + (lastBuildDate == null ? 0 : lastBuildDate.hashCode())) * 31, 31, this.isLoading), 31, this.hasError);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order under the class name, printing null for absent
        // values.
        StringBuilder sb = new StringBuilder("RssFeed(name=");
        sb.append(this.name);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", lastBuildDate=");
        sb.append(this.lastBuildDate);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", hasError=");
        sb.append(this.hasError);
        sb.append(", articles=");
        sb.append(this.articles);
        sb.append(")");
        return sb.toString();
    }
}
