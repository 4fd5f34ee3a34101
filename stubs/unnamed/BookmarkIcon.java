// Stand-in for the material icons' cached Filled.Bookmark under the renamed name BookmarkIcon.
package unnamed;

/** The icon Filled.Bookmark, built by its first user and kept here. */
public final class BookmarkIcon {
    public static ImageVector cached;

    private BookmarkIcon() {
    }
}
