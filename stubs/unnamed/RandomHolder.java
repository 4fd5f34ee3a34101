// Stand-in for kotlin.random's thread-local java.util.Random holder under its renamed name RandomHolder.
package unnamed;

import java.util.Random;

/** Kind 2: each thread gets its own java.util.Random, made when the thread first asks. */
public final class RandomHolder extends ThreadLocal<Random> {
    /** The process's holder. */
    public static final RandomHolder random = new RandomHolder(2);

    public final int kind;

    public RandomHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        if (kind != 2) {
            throw new IllegalStateException("RandomHolder kind " + kind + " is not written");
        }
        return new Random();
    }
}
