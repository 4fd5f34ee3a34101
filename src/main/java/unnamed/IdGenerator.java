/*
 * Produces a sequence of string ids. The first generateNewId call yields startId, each later call
 * adds step, and the current string is the prefix followed by that number. Integer.MIN_VALUE marks
 * both "no prefix" in the constructor and "no id yet" in currentId.
 */
package unnamed;

public final class IdGenerator {

    public final String prefix;

    public final int startId;

    public final int step;
    public int currentId;
    public String currentIdString;

    public IdGenerator(int i, int i2, int i3) {
        String str;
        if (i != Integer.MIN_VALUE) {
            str = StringHelpers.concat(i, "/");
        } else {
            str = "";
        }
        this.prefix = str;
        this.startId = i2;
        this.step = i3;
        this.currentId = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    public final void generateNewId() {
        int id = this.currentId;
        // Example: startId 5 and step 2 give ids 5, 7, 9 on successive calls.
        this.currentId = id == Integer.MIN_VALUE ? this.startId : id + this.step;
        this.currentIdString = this.prefix + this.currentId;
    }

    public final void checkIdGenerated() {
        if (this.currentId != Integer.MIN_VALUE) {
            return;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }

    public IdGenerator(int i, int i2) {
        this(Integer.MIN_VALUE, i, i2);
    }
}
