package unnamed;

/**
 * Carries one mutable elapsedMillis counter on top of Cd0.
 */
public final class RetryState extends Cd0 {
   public long elapsedMillis;
}
