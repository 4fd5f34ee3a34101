/*
 * Abstract base pairing an index fixed at construction with a subclass's load.
 */
package unnamed;

public abstract class IndexedLoader {

    public final int index;

    public IndexedLoader(int index) {
        this.index = index;
    }

    public abstract Object load();
}
