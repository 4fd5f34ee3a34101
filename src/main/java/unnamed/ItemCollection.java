/*
 * Wraps a single mutable ArrayList, created empty by the instance initializer for each new object;
 * the final field is never reassigned.
 */
package unnamed;

public final class ItemCollection {

    public final java.util.ArrayList items;

    {
        (this).items = new java.util.ArrayList();
    }
}
