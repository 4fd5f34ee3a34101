// Stand-in for the minifier's merged two-part holder: Room's EntityUpsertionAdapter (kind 7) and Compose's Saver (kind 17).
package unnamed;

/**
 * Two parts and a kind. For kind 7 (Room's upsert adapter) the first part inserts and the second
 * updates; for kind 17 (Compose's saver) they save and restore.
 */
public final class Saver {
    public final Object first;
    public final int kind;
    public final Object second;

    public Saver(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
