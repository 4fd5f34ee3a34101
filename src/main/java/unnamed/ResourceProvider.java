/*
 * Exposes a primary resource and a secondary resource handle.
 */
package unnamed;

public interface ResourceProvider {
   PrimaryResource getPrimary();

   ResourceHandle getSecondary();
}
