/*
 * Enum with three constants declared as Cursor, SelectionStart and SelectionEnd, which fixes their
 * ordinals at 0, 1 and 2.
 */
package unnamed;

public enum SelectionMode {
	Cursor,
	SelectionStart,
	SelectionEnd;
}
