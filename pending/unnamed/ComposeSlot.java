/*
 * Marker subtype of ComposeElement that declares no members of its own.
 */
package unnamed;

public interface ComposeSlot extends ComposeElement {
}
