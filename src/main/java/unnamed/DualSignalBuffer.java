package unnamed;

/**
 * Holds two ValueHolder instances, created with each buffer.
 */
public final class DualSignalBuffer extends AppHelpers2 {
   public final ValueHolder primary = new ValueHolder();
   public final ValueHolder secondary = new ValueHolder();
}
