// Stand-in for Coil's Image under its minified name K90.
package unnamed;

/** An image a request gives (loaded, or a placeholder / error / fallback image); the stand-in draws none. */
public interface K90 {
}
