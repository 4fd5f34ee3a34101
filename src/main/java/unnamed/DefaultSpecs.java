/*
 * Holds two separate static ActivityComponentBuilderImpl instances built with the same arguments,
 * 19 and byte 0.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final ActivityComponentBuilderImpl defaultPrimary = new ActivityComponentBuilderImpl(19, (byte) 0);
    public static final ActivityComponentBuilderImpl defaultSecondary = new ActivityComponentBuilderImpl(19, (byte) 0);
}
