// Stand-in for Compose UI's FontFamily.Resolver under its minified name q10.
package unnamed;

/** Turns a font family, weight and style into a typeface; the stand-in's text is never drawn, so it resolves nothing. */
public interface q10 {
}
