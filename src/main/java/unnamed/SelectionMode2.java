/*
 * Three modes, in ordinal order None, Selection and Cursor; the constructor does nothing.
 */
package unnamed;

public enum SelectionMode2 {
    None,
    Selection,
    Cursor;

    SelectionMode2() {
    }
}
