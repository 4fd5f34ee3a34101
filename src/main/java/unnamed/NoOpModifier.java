/*
 * Final, empty implementation of m1 that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpModifier implements m1 {
}
