// Stand-in for a compiler-made lambda group under the minified name Ma; only kind 13 (the image loader's default memory cache) is here.
package unnamed;

/**
 * Functions of no arguments the compiler grouped under one class; the int picks which one. Kind
 * 13 makes the image loader's memory cache when its builder was given none: a fifth of the heap.
 */
public class Ma implements Clock2 {
    public final int kind;
    public final Object source;

    public Ma(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return new MemoryCache((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 5));
            default:
                throw new IllegalStateException("Ma kind " + kind + " is not written");
        }
    }
}
