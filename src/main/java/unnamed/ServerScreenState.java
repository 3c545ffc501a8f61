/*
 * Holds one immutable snapshot of a server screen: loading and error flags, the loaded MainData,
 * and the user's category, status, tracker, tag, search and sort choices. copy builds a new
 * snapshot, taking each field from an old state or a new argument according to a bit mask.
 * matchesFilter tests one torrent against every active choice. filterMatching applies that test to
 * a list of torrent keys looked up in data. equals and hashCode cover all nineteen fields.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerScreenState {
    public final long workspaceRevision;
    public final boolean dataLoading;
    public final MainData data;
    public final boolean queueingEnabled;
    public final String serverName;
    public final boolean hasError;
    public final Throwable error;
    public final String selectedCategory;
    public final List availableCategories;
    public final StatusFilter selectedFilter;
    public final SortField sortOption;
    public final SortDirection sortDirection;
    public final String searchQuery;
    /**
     * A null selectedTracker turns off the tracker check in matchesFilter. Otherwise it is
     * compared, ignoring case, with the host of each torrent's tracker URI.
     */
    public final String selectedTracker;
    public final List availableTrackers;
    public final Map trackerCounts;
    public final Set selectedTags;
    public final List availableTags;
    /**
     * When true, matchesFilter accepts only torrents with no tags and ignores selectedTags.
     */
    public final boolean filterUntagged;

    /**
     * data, serverName, error, selectedCategory and selectedTracker may be null, since equals and
     * hashCode check them for it. searchQuery, the collection fields, selectedFilter, sortOption
     * and sortDirection are dereferenced directly there and must not be null.
     */
    public ServerScreenState(long workspaceRevision, boolean dataLoading, MainData data, boolean queueingEnabled,
            String serverName, boolean hasError, Throwable error, String selectedCategory, List availableCategories,
            StatusFilter selectedFilter, SortField sortOption, SortDirection sortDirection, String searchQuery,
            String selectedTracker, List availableTrackers, Map trackerCounts, Set selectedTags, List availableTags,
            boolean filterUntagged) {
        this.workspaceRevision = workspaceRevision;
        this.dataLoading = dataLoading;
        this.data = data;
        this.queueingEnabled = queueingEnabled;
        this.serverName = serverName;
        this.hasError = hasError;
        this.error = error;
        this.selectedCategory = selectedCategory;
        this.availableCategories = availableCategories;
        this.selectedFilter = selectedFilter;
        this.sortOption = sortOption;
        this.sortDirection = sortDirection;
        this.searchQuery = searchQuery;
        this.selectedTracker = selectedTracker;
        this.availableTrackers = availableTrackers;
        this.trackerCounts = trackerCounts;
        this.selectedTags = selectedTags;
        this.availableTags = availableTags;
        this.filterUntagged = filterUntagged;
    }

    // Each set bit in mask keeps the corresponding value of state.
    public static ServerScreenState copy(ServerScreenState state, long workspaceRevision, boolean dataLoading,
            MainData data, boolean queueingEnabled, String serverName, boolean hasError, Throwable error,
            String selectedCategory, List availableCategories, StatusFilter selectedFilter, SortField sortOption,
            SortDirection sortDirection, String searchQuery, String selectedTracker, List availableTrackers,
            Map trackerCounts, Set selectedTags, List availableTags, boolean filterUntagged, int mask) {
        // Bits run in field order, from 1 for workspaceRevision up to 0x40000 for filterUntagged.
        // For example, mask 0x7FFFE keeps every field of state except workspaceRevision, which
        // takes the argument, and mask 0 builds purely from the arguments.
        long newRevision = (mask & 1) != 0 ? state.workspaceRevision : workspaceRevision;
        boolean newDataLoading = (mask & 2) != 0 ? state.dataLoading : dataLoading;
        MainData newData = (mask & 4) != 0 ? state.data : data;
        boolean newQueueingEnabled = (mask & 8) != 0 ? state.queueingEnabled : queueingEnabled;
        String newServerName = (mask & 0x10) != 0 ? state.serverName : serverName;
        boolean newHasError = (mask & 0x20) != 0 ? state.hasError : hasError;
        Throwable newError = (mask & 0x40) != 0 ? state.error : error;
        String newSelectedCategory = (mask & 0x80) != 0 ? state.selectedCategory : selectedCategory;
        List newAvailableCategories = (mask & 0x100) != 0 ? state.availableCategories : availableCategories;
        StatusFilter newSelectedFilter = (mask & 0x200) != 0 ? state.selectedFilter : selectedFilter;
        SortField newSortOption = (mask & 0x400) != 0 ? state.sortOption : sortOption;
        SortDirection newSortDirection = (mask & 0x800) != 0 ? state.sortDirection : sortDirection;
        String newSearchQuery = (mask & 0x1000) != 0 ? state.searchQuery : searchQuery;
        String newSelectedTracker = (mask & 0x2000) != 0 ? state.selectedTracker : selectedTracker;
        List newAvailableTrackers = (mask & 0x4000) != 0 ? state.availableTrackers : availableTrackers;
        Map newTrackerCounts = (mask & 0x8000) != 0 ? state.trackerCounts : trackerCounts;
        Set newSelectedTags = (mask & 0x10000) != 0 ? state.selectedTags : selectedTags;
        List newAvailableTags = (mask & 0x20000) != 0 ? state.availableTags : availableTags;
        boolean newFilterUntagged = (mask & 0x40000) != 0 ? state.filterUntagged : filterUntagged;
        return new ServerScreenState(newRevision, newDataLoading, newData, newQueueingEnabled, newServerName, newHasError,
                newError, newSelectedCategory, newAvailableCategories, newSelectedFilter, newSortOption, newSortDirection,
                newSearchQuery, newSelectedTracker, newAvailableTrackers, newTrackerCounts, newSelectedTags,
                newAvailableTags, newFilterUntagged);
    }

    /**
     * Returns true only when the torrent passes every active check: search text, status filter,
     * category, tracker host and tags.
     */
    public final boolean matchesFilter(TorrentInfo torrent) {
        Set knownStates = Collections.emptySet();
        // Search, status and category are tested first through TorrentMatchers, and the query is
        // normalized on every call. If any of these fails, control falls through to return false
        // without reaching the tracker or tag checks.
        if (TorrentMatchers.matchesSearch(torrent.name, TorrentMatchers.normalizeQuery(searchQuery))
                && TorrentMatchers.matchesStatus(torrent, selectedFilter)
                && TorrentMatchers.matchesCategory(torrent, selectedCategory)) {
            String tracker = this.selectedTracker;
            if (tracker != null) {
                Uri uri = Uri.parse(torrent.tracker);
                // Uri.getHost can return null for a tracker string without a host. A null host
                // never equals the non-null selected tracker, so such a torrent is rejected.
                if (!StringsKt.equals(uri.getHost(), tracker, true)) {
                    return false;
                }
            }
            List tags = torrent.tags;
            boolean matches;
            // Tag rules apply in priority order. With filterUntagged, only untagged torrents pass;
            // with no selected tags, every torrent passes. Otherwise a torrent passes if it
            // carries at least one selected tag, so selectedTags {a, b} accepts tags [b, c] but
            // rejects [c].
            if (filterUntagged) {
                matches = tags.isEmpty();
            } else if (selectedTags.isEmpty()) {
                matches = true;
            } else {
                matches = false;
                Iterator iterator = selectedTags.iterator();
                while (iterator.hasNext()) {
                    if (tags.contains((String) iterator.next())) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the keys, in their original order, whose torrent exists in data and passes
     * matchesFilter. While loading, on error or with null data, it returns an empty list. For
     * example, keys [x, y, z], where y has no torrent and z fails the filter, yield [x].
     */
    public final List filterMatching(List keysList) {
        if (!dataLoading && !hasError) {
            MainData data = this.data;
            if (data != null) {
                ArrayList matching = new ArrayList<>();
                Iterator iterator = keysList.iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    // Each key must be a String, since it is cast before the map lookup; keys
                    // missing from the map are skipped.
                    TorrentInfo torrent = (TorrentInfo) data.torrents.get((String) key);
                    if (torrent != null && matchesFilter(torrent)) {
                        matching.add(key);
                    }
                }
                return matching;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ServerScreenState) {
                ServerScreenState other = (ServerScreenState) o;
                // Nullable fields go through Intrinsics.areEqual, enum-like fields compare by
                // reference, and collections compare by their own equals. Two states built from
                // equal but distinct lists are therefore equal.
                if (workspaceRevision == other.workspaceRevision && dataLoading == other.dataLoading
                        && Intrinsics.areEqual(data, other.data) && queueingEnabled == other.queueingEnabled
                        && Intrinsics.areEqual(serverName, other.serverName) && hasError == other.hasError
                        && Intrinsics.areEqual(error, other.error) && Intrinsics.areEqual(selectedCategory, other.selectedCategory)
                        && availableCategories.equals(other.availableCategories) && selectedFilter == other.selectedFilter
                        && sortOption == other.sortOption && sortDirection == other.sortDirection
                        && searchQuery.equals(other.searchQuery) && Intrinsics.areEqual(selectedTracker, other.selectedTracker)
                        && availableTrackers.equals(other.availableTrackers) && trackerCounts.equals(other.trackerCounts)
                        && selectedTags.equals(other.selectedTags) && availableTags.equals(other.availableTags)
                        && filterUntagged == other.filterUntagged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between them and counting a
        // null as 0. States that are equal under equals therefore produce the same hash.
        int hash = DataClassHelpers.hashBoolean(Long.hashCode(workspaceRevision) * 31, 31, dataLoading);
        MainData data = this.data;
        hash = DataClassHelpers.hashBoolean((hash + (data == null ? 0 : data.hashCode())) * 31, 31, this.queueingEnabled);
        String serverName = this.serverName;
        hash = DataClassHelpers.hashBoolean((hash + (serverName == null ? 0 : serverName.hashCode())) * 31, 31, hasError);
        Throwable error = this.error;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        String selectedCategory = this.selectedCategory;
        hash = (hash + (selectedCategory == null ? 0 : selectedCategory.hashCode())) * 31;
        hash = DataClassHelpers.hashObject(this.availableCategories, hash, 31);
        hash = (selectedFilter.hashCode() + hash) * 31;
        hash = (sortOption.hashCode() + hash) * 31;
        hash = DataClassHelpers.hashString((sortDirection.hashCode() + hash) * 31, 31, searchQuery);
        String selectedTracker = this.selectedTracker;
        hash = (hash + (selectedTracker != null ? selectedTracker.hashCode() : 0)) * 31;
        hash = DataClassHelpers.hashObject(availableTrackers, hash, 31);
        hash = (trackerCounts.hashCode() + hash) * 31;
        hash = (selectedTags.hashCode() + hash) * 31;
        hash = DataClassHelpers.hashObject(availableTags, hash, 31);
        return Boolean.hashCode(filterUntagged) + hash;
    }

    @Override
    public final String toString() {
        // Lists each field as name=value in declaration order. searchQuery and selectedTracker are
        // appended through DataClassHelpers.appendRecordFields.
        StringBuilder builder = new StringBuilder("ServerScreenState(workspaceRevision=");
        builder.append(workspaceRevision);
        builder.append(", dataLoading=");
        builder.append(dataLoading);
        builder.append(", data=");
        builder.append(data);
        builder.append(", queueingEnabled=");
        builder.append(queueingEnabled);
        builder.append(", serverName=");
        builder.append(serverName);
        builder.append(", hasError=");
        builder.append(hasError);
        builder.append(", error=");
        builder.append(error);
        builder.append(", selectedCategory=");
        builder.append(selectedCategory);
        builder.append(", availableCategories=");
        builder.append(availableCategories);
        builder.append(", selectedFilter=");
        builder.append(selectedFilter);
        builder.append(", sortOption=");
        builder.append(sortOption);
        builder.append(", sortDirection=");
        builder.append(sortDirection);
        DataClassHelpers.appendRecordFields(builder, ", searchQuery=", searchQuery, ", selectedTracker=", selectedTracker);
        return builder.append(", availableTrackers=").append(availableTrackers).append(", trackerCounts=")
                .append(trackerCounts).append(", selectedTags=").append(selectedTags).append(", availableTags=")
                .append(availableTags).append(", filterUntagged=").append(filterUntagged).append(")").toString();
    }
}
