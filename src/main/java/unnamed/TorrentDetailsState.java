/*
 * Immutable state for a torrent's details: loading flags, peers, the torrent, its content tree,
 * trackers and properties, an error with its reason, available categories and tags, and a queueing
 * flag. The constructor rejects null for the four lists, while the other reference fields may be
 * null. copy builds a new state from an existing one, keeping each field whose mask bit is set and
 * taking the supplied value otherwise. equals, hashCode and toString cover all thirteen fields in
 * constructor order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TorrentDetailsState {
    public final boolean loading;
    public final boolean peersLoading;
    /**
     * May be null; equals handles null and hashCode counts it as 0.
     */
    public final PeersSyncResponse peers;
    public final TorrentInfo torrent;
    /**
     * Never null in a constructed state, because the constructor's check throws first.
     */
    public final List contentTree;
    public final boolean contentLoading;
    public final List trackers;
    public final TorrentProperties torrentProperties;
    /**
     * Compared with Exception.equals, which is identity unless a subclass overrides it.
     */
    public final Exception error;
    public final String errorReason;
    public final List availableCategories;
    public final List availableTags;
    public final boolean queueingEnabled;

    public TorrentDetailsState(boolean loading, boolean peersLoading, PeersSyncResponse peers, TorrentInfo torrent, List contentTree, boolean contentLoading, List trackers, TorrentProperties torrentProperties, Exception error, String errorReason, List availableCategories,
            List availableTags, boolean queueingEnabled) {
        // getClass throws NullPointerException on a null list. Only these four references are
        // checked; peers, torrent, properties, error and errorReason may be null.
        contentTree.getClass();
        trackers.getClass();
        availableCategories.getClass();
        availableTags.getClass();
        this.loading = loading;
        this.peersLoading = peersLoading;
        this.peers = peers;
        this.torrent = torrent;
        this.contentTree = contentTree;
        this.contentLoading = contentLoading;
        this.trackers = trackers;
        this.torrentProperties = torrentProperties;
        this.error = error;
        this.errorReason = errorReason;
        this.availableCategories = availableCategories;
        this.availableTags = availableTags;
        this.queueingEnabled = queueingEnabled;
    }

    // Each set bit in mask keeps the current value; unset boolean flags without a parameter become false.
    public static TorrentDetailsState copy(TorrentDetailsState state, PeersSyncResponse peersValue, TorrentInfo torrentValue, List contentTreeValue, List trackersValue, TorrentProperties propertiesValue, Exception errorValue, String errorReasonValue, List categoriesValue, List tagsValue,
            boolean queueingValue, int mask) {
        // Mask bits follow the constructor parameters: 1 loading, 2 peersLoading, 4 peers, 8
        // torrent, 16 contentTree, 32 contentLoading, 64 trackers, 128 torrentProperties, 256
        // error, 512 errorReason, 1024 categories, 2048 tags, 4096 queueingEnabled. For example,
        // mask 8189 (all bits except 2) keeps everything but resets peersLoading to false.
        boolean loading = false;
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        boolean peersLoading = (mask & 2) != 0 ? state.peersLoading : false;
        // With bit 4 clear, peersValue is used as given, null included. The same holds for the
        // other nullable replacements below.
        PeersSyncResponse peers = (mask & 4) != 0 ? state.peers : peersValue;
        TorrentInfo torrent = (mask & 8) != 0 ? state.torrent : torrentValue;
        // With bit 16 clear and a null contentTreeValue, the checks below throw
        // NullPointerException.
        List contentTree = (mask & 16) != 0 ? state.contentTree : contentTreeValue;
        boolean contentLoading = (mask & 32) != 0 ? state.contentLoading : false;
        List trackers = (mask & 64) != 0 ? state.trackers : trackersValue;
        TorrentProperties torrentProperties = (mask & 128) != 0 ? state.torrentProperties : propertiesValue;
        Exception error = (mask & 256) != 0 ? state.error : errorValue;
        String errorReason = (mask & 512) != 0 ? state.errorReason : errorReasonValue;
        List availableCategories = (mask & 1024) != 0 ? state.availableCategories : categoriesValue;
        List availableTags = (mask & 2048) != 0 ? state.availableTags : tagsValue;
        boolean queueingEnabled = (mask & 4096) != 0 ? state.queueingEnabled : queueingValue;
        // A null state always fails: either one of the field reads above or this check throws
        // NullPointerException, even when the mask is 0 and nothing was read.
        state.getClass();
        contentTree.getClass();
        trackers.getClass();
        availableCategories.getClass();
        availableTags.getClass();
        return new TorrentDetailsState(loading, peersLoading, peers, torrent, contentTree, contentLoading, trackers, torrentProperties, error, errorReason, availableCategories, availableTags, queueingEnabled);
    }

    /**
     * Same instance returns true at once. Intrinsics.areEqual is null-safe equals, so the lists
     * compare element by element and two different exception instances with the same message count
     * as unequal.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TorrentDetailsState)) {
                return false;
            }
            TorrentDetailsState other = (TorrentDetailsState) object;
            if (loading != other.loading) {
                return false;
            }
            if (peersLoading != other.peersLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(peers, other.peers)) {
                return false;
            }
            if (!Intrinsics.areEqual(torrent, other.torrent)) {
                return false;
            }
            if (!Intrinsics.areEqual(contentTree, other.contentTree)) {
                return false;
            }
            if (contentLoading != other.contentLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(trackers, other.trackers)) {
                return false;
            }
            if (!Intrinsics.areEqual(torrentProperties, other.torrentProperties)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorReason, other.errorReason)) {
                return false;
            }
            if (!Intrinsics.areEqual(availableCategories, other.availableCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(availableTags, other.availableTags)) {
                return false;
            }
            if (queueingEnabled != other.queueingEnabled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false, so loading=true starts at 1231 *
     * 31 = 38161. Null fields add 0, and queueingEnabled is added last without the factor of 31.
     */
    public final int hashCode() {
        int hashCode = DataClassHelpers.hashBoolean(Boolean.hashCode(loading) * 31, 31, peersLoading);
        PeersSyncResponse peers = this.peers;
        hashCode = (hashCode + (peers == null ? 0 : peers.hashCode())) * 31;
        TorrentInfo torrent = this.torrent;
        hashCode = (hashCode + (torrent == null ? 0 : torrent.hashCode())) * 31;
        hashCode = DataClassHelpers.hashBoolean(DataClassHelpers.hashObject(this.contentTree, hashCode, 31), 31, contentLoading);
        hashCode = DataClassHelpers.hashObject(this.trackers, hashCode, 31);
        TorrentProperties torrentProperties = this.torrentProperties;
        hashCode = (hashCode + (torrentProperties == null ? 0 : torrentProperties.hashCode())) * 31;
        Exception exception = this.error;
        hashCode = (hashCode + (exception == null ? 0 : exception.hashCode())) * 31;
        String str = this.errorReason;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        hashCode = DataClassHelpers.hashObject(this.availableCategories, hashCode, 31);
        hashCode = DataClassHelpers.hashObject(this.availableTags, hashCode, 31);
        return Boolean.hashCode(this.queueingEnabled) + hashCode;
    }

    /**
     * Lists and nested objects are printed through their own toString, so output length grows with
     * the content tree and tracker lists.
     */
    public final String toString() {
        return "TorrentDetailsState(loading=" + loading + ", peersLoading=" + peersLoading + ", peers=" + peers + ", torrent=" + torrent + ", contentTree=" + contentTree + ", contentLoading=" + contentLoading + ", trackers=" + trackers +
                ", torrentProperties=" + torrentProperties + ", error=" + error + ", errorReason=" + errorReason + ", availableCategories=" + availableCategories + ", availableTags=" + availableTags + ", queueingEnabled=" + queueingEnabled +
                ')';
    }
}
