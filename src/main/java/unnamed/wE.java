/*
 * Four constants declared in the order DEFAULT, LAZY, ATOMIC, UNDISPATCHED, which fixes their
 * ordinals at 0 to 3.
 */
package unnamed;

public enum wE {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
