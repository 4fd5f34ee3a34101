/*
 * Shared ComposableBlock wrapping ItemsLambda.ITEMS_LAMBDA, built once at class load.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ComposableBlock instance = new ComposableBlock(-385729586, ItemsLambda.ITEMS_LAMBDA, false);
}
