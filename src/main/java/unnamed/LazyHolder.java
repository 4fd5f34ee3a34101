/*
 * Holds one static value created lazily by LazyHelpers.newLazyInitializer from a
 * ProvidedValueFactory.
 */
package unnamed;

public abstract class LazyHolder {
   public static final LazyValue lazyValue = LazyHelpers.newLazyInitializer(new ProvidedValueFactory(19));
}
