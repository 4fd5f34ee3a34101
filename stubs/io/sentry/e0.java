// Stand-in for io.sentry.IScope under its renamed name e0 (the members the app calls).
package io.sentry;

/** The data that travels with the next events: the running transaction, the screen, breadcrumbs. */
public interface e0 {
    /** The running transaction, or null. */
    Y2 z();

    /** Sets the screen name. */
    void I(String screen);

    /** Clears what the scope holds. */
    void M();
}
