// Stand-in for okio.Timeout under its renamed name.
package unnamed;

/** The time limits of a source's reads. The stand-in's sources keep none, so this only names them. */
public class Timeout2 {
    /** No limit. */
    public static final Timeout2 NONE = new Timeout2();
}
