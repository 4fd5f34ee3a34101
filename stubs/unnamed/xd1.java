// Stand-in for kotlin.sequences.SequencesKt (the part its minified subclass wd1 extends) under its minified name.
package unnamed;

/** The minified base of {@link wd1}, Kotlin's sequence functions; it has no members of its own. */
public abstract class xd1 {
}
