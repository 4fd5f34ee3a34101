/*
 * Adds a loading flag and a list state to LibraryMenu.
 */
package unnamed;

public final class PagingState2 extends LibraryMenu {
    public boolean isLoading;
    public ListState listState;
}
