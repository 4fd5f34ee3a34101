// Stand-in for androidx.compose.material3.Typography under the renamed name AppTheme, with the app's short names for its styles.
package unnamed;

/**
 * The typography as the app's screens read it from LocalAppTheme. Besides the material3 names it
 * has the short names the screens use; each is the nearest material3 role.
 */
public class AppTheme extends Typography {
    public final Ww1 bodyStyle = k;
    public final Ww1 titleStyle = h;
    public final Ww1 sectionTitle = i;
    public final Ww1 display = c;
    public final Ww1 description = k;
    public final Ww1 itemLabel = k;
    public final Ww1 itemValue = k;
    public final Ww1 footnote = l;
    public final Ww1 badge = o;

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
