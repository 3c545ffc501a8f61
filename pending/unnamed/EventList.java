/*
 * Marker type that joins the raw List interface with KMappedMarker and adds no members.
 */
package unnamed;

import java.util.List;

public interface EventList extends List, KMappedMarker {
}
