// Stand-in for a Compose layout content scope (a Box-like receiver) under a minified name.
package unnamed;

/** A content receiver scope; nothing callers use is on it. */
public interface Bc {
}
