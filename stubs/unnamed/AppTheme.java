// Stand-in for androidx.compose.material3.Typography under the renamed name AppTheme, with the app's short names for its styles.
package unnamed;

/**
 * The typography as the app's screens read it from LocalAppTheme. Besides the material3 names it
 * has the short names the screens use; each is the nearest material3 role.
 */
public class AppTheme extends Typography {
    public final Ww1 bodyStyle = bodyMedium;
    public final Ww1 titleStyle = titleMedium;
    public final Ww1 sectionTitle = titleSmall;
    public final Ww1 display = displaySmall;
    public final Ww1 description = bodyMedium;
    public final Ww1 itemLabel = bodyMedium;
    public final Ww1 itemValue = bodyMedium;
    public final Ww1 footnote = bodySmall;
    public final Ww1 badge = labelSmall;

    public AppTheme() {
    }

    // The app theme composable that AppHelpers2's themed screens wrap their content in.
    /** Composes {@code content} inside the app theme; the tree keeps no theme values, so the content is composed as it is. */
    public static void provide(Object content, Object composer, int changed) {
        ((Composer) composer).startReplaceGroup(0x7e3e);
        FunctionCalls.call(content, composer, changed & 0xe);
        ((Composer) composer).endGroup(false);
    }
}
