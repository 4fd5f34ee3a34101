/*
 * Three handle kinds, declared in the order Cursor, SelectionStart, SelectionEnd; ordinal() and
 * compareTo follow that order.
 */
package unnamed;

public enum SelectionHandle
{
    Cursor,
    SelectionStart,
    SelectionEnd;

    SelectionHandle() {
    }
}
