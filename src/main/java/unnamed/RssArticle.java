/*
 * Serializable RSS article record with value equality, hashing and a labelled string. Its mask
 * constructor fills a field from its argument only when the matching bit is set. Absent optional
 * fields therefore fall back to defaults, while the first three fields must be present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RssArticle {
    public static final RssArticleCompanion Companion = new RssArticleCompanion();
    public final String guid;
    public final String pubDate;
    public final String title;
    public final String link;
    public final String description;
    public final String author;
    public final String category;
    public final boolean isRead;
    public final String torrentUrl;

    /**
     * Bit 0 is guid, bit 1 pubDate and bit 2 title; link, description, author, category, isRead
     * and torrentUrl follow on bits 3 to 8.
     */
    public RssArticle(int mask, String guid, String pubDate, String title, String link, String description, String author, String category, boolean isRead, String torrentUrl) {
        // All three low bits must be set; for example, mask 5 lacks title's bit 4 and raises the
        // missing-field exception with the mask, the required 7 and the descriptor.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, RssArticleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.guid = guid;
        this.pubDate = pubDate;
        this.title = title;
        // An absent link becomes the empty string, while the other optional strings default to
        // null.
        if ((mask & 8) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((mask & 0x10) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 0x20) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((mask & 0x40) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        // An absent isRead is false; for example, mask 0x87 takes isRead from the argument while
        // link and the other optional fields get their defaults.
        if ((mask & 0x80) == 0) {
            this.isRead = false;
        } else {
            this.isRead = isRead;
        }
        if ((mask & 0x100) == 0) {
            this.torrentUrl = null;
        } else {
            this.torrentUrl = torrentUrl;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssArticle)) {
            return false;
        }
        RssArticle other = (RssArticle) obj;
        // All nine fields are compared, and areEqual handles nulls on both sides.
        if (!Intrinsics.areEqual(this.guid, other.guid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubDate, other.pubDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        // isRead is a primitive, so plain != compares it.
        if (this.isRead != other.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrentUrl, other.torrentUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the fields in declaration order; nullable strings add 0 when
        // null, and guid is hashed with a direct hashCode call.
        int hash = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(this.guid.hashCode() * 31, 31, this.pubDate), 31, this.title), 31, this.link);
        String str = this.description;
        int hashCodeIsRead = hash + (str == null ? 0 : str.hashCode());
        int hashCodeIsRead2 = hashCodeIsRead * 31;
        String str2 = this.author;
        int hashCodeIsRead3 = hashCodeIsRead2 + (str2 == null ? 0 : str2.hashCode());
        int hashCodeIsRead4 = hashCodeIsRead3 * 31;
        String str3 = this.category;
        int hashCodeIsRead5 = DataClassHelpers.hashBoolean((hashCodeIsRead4 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.isRead);
        String str4 = this.torrentUrl;
        return hashCodeIsRead5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: guid prints as id, pubDate as date and
        // torrentUrl as torrentURL.
        StringBuilder builder = DataClassHelpers.buildRecordStart("RssArticle(id=", this.guid, ", date=", this.pubDate, ", title=");
        DataClassHelpers.appendRecordFields(builder, this.title, ", link=", this.link, ", description=");
        DataClassHelpers.appendRecordFields(builder, this.description, ", author=", this.author, ", category=");
        return DataClassHelpers.buildRecordEnd(builder.append(this.category).append(", isRead=").append(this.isRead).append(", torrentURL="), this.torrentUrl, ")");
    }
}
