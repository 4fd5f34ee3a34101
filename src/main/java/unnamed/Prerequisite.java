/*
 * Pairs an item id with a prerequisite id; only prerequisiteId is passed to Cd0.A, and itemId is
 * stored with no such call.
 */
package unnamed;

public final class Prerequisite {
    public final String itemId;
    public final String prerequisiteId;

    public Prerequisite(String str, String str2) {
        Cd0.A(str2, "prerequisiteId");
        this.itemId = str;
        this.prerequisiteId = str2;
    }
}
