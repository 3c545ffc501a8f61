/*
 * The three positions a sheet can take: hidden, expanded or partly expanded.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
