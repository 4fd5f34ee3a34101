/*
 * RandomSource whose getRandom returns the Random held by a RandomHolder created with argument 2,
 * and fails if the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder(2);

    @Override
    public final Random getRandom() {
        Object random = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return (Random) random;
    }
}
