/*
 * Extends BaseMarker and adds no members, so it only narrows the type.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {

}
