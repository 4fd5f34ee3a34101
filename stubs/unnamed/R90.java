// Stand-in for Coil's ImageLoader interface under its minified name R90.
package unnamed;

/** Another name of the image loader; {@link ImageLoader} is one. */
public interface R90 {
}
