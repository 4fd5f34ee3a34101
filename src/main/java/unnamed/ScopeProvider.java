/*
 * Exposes a Scope.
 */
package unnamed;

public interface ScopeProvider {
   Scope getScope();
}
