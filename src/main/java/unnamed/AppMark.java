package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The app's mark, shown on the splash and at the top of the licence screen: an image at the given
 * size, with the app's name beside it when {@code withName} is set. The tree shows it as an icon
 * node. Bit 1 of {@code defaults} leaves out the modifier, bit 4 leaves out {@code withName}.
 */
public abstract class AppMark {
    /** What the icon node says it shows. */
    public static final String DESCRIPTION = "App logo";
    /** The size when none is given, as a packed text unit. */
    public static final long DEFAULT_SIZE = Wj0.u(48);

    public static final void AppLogo(Object modifier, long size, boolean withName, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1043522397);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= c.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= c.changed(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= c.changed(withName) ? 256 : 128;
        }
        Object shownModifier = modifier;
        long shownSize = size;
        boolean shownName = withName;
        if ((dirty & 147) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                shownModifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 2) != 0) {
                shownSize = DEFAULT_SIZE;
            }
            if ((defaults & 4) != 0) {
                shownName = false;
            }
            UiNodes.text(c, "icon", DESCRIPTION, shownModifier);
            c.startReplaceGroup(-1043507641);
            if (shownName) {
                UiNodes.text(c, "text", c.consume(AndroidCompositionLocals_androidKt.b) instanceof android.content.Context
                        ? appName((android.content.Context) c.consume(AndroidCompositionLocals_androidKt.b)) : "", null);
            }
            c.end(false);
        }
        W01 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new AppLogoUpdate(shownModifier, shownSize, shownName, changed, defaults);
        }
    }

    /** The application's label from its manifest. */
    static String appName(android.content.Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
