/*
 * ItemsApi that also exposes a single value of any type.
 */
package unnamed;

public interface ValueHolder2 extends ItemsApi {
    Object getValue();
}
