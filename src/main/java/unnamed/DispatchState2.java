/*
 * Three-valued dispatching status, with ordinals Unknown 0, Dispatching 1, NotDispatching 2.
 */
package unnamed;

public enum DispatchState2 {
    Unknown,
    Dispatching,
    NotDispatching;
}
