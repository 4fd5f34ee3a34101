// Stand-in for androidx.compose.material3.Typography under another renamed name, with the style names its callers read.
package unnamed;

/**
 * Another name of {@link Typography}: the typographies are made as {@link IV1}, which extends it, so
 * they fit it. The callers read the styles under these names.
 */
public class TypeScale extends AppTheme {
    /** The headline style (headlineSmall). */
    public final Ww1 headline = f;
    /** The body style (bodyLarge). */
    public final Ww1 body = j;

    public TypeScale() {
    }

    // The style names AppHelpers2 reads.
    /** The section label style (labelLarge). */
    public final Ww1 sectionStyle = m;
    /** The logo style (displaySmall). */
    public final Ww1 displayStyle = c;
    /** The card title style (titleMedium). */
    public final Ww1 titleStyle = h;
    /** The caption style (bodySmall). */
    public final Ww1 captionStyle = l;
}
