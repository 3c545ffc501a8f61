/*
 * Marker interface that adds no members to CallableContent.
 */
package unnamed;

public interface ContentSlot extends CallableContent {
}
