// Stand-in for an R8-merged class under the minified name I42; only its use as a plain value type is here.
package unnamed;

/**
 * One of the classes the minifier merged (a draw scope, a font cache and the media codec
 * configuration's extra value among them). The media codec configuration only stores it, so no
 * member is written; the other faces add theirs.
 */
public class I42 {
}
