package unnamed;

import java.security.SecureRandom;

public abstract class RandomSource {
    /**
     * One SecureRandom shared across the whole process, created when the class is loaded.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    /** The java.util.Random that a subclass draws from. */
    public abstract java.util.Random getRandom();
}
