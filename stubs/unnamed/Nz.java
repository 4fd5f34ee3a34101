// Stand-in for a material3 providable composition local (LocalTextStyle, LocalAbsoluteTonalElevation) under the minified type name Nz.
package unnamed;

/** A providable composition local whose default is given by a function of no arguments (or null). */
public class Nz extends LoadingStateFactory {
    public Nz(Object defaultFactory) {
        super(defaultFactory);
    }

    public Nz() {
        this(null);
    }
}
