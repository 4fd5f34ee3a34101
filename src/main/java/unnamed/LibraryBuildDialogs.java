package unnamed;

/**
 * The first-run gate's two failure screens: the dialog shown when the library build stops at a
 * stage (with the number of warnings so far), and the error screen with retry and, when a source
 * was being added, a way to the source list. Written in the compiled-Compose form of the screens
 * around them: restart group, changed bits, a column node, texts and clickable texts.
 */
public abstract class LibraryBuildDialogs {
    /** Gap between the lines of a dialog, in dp. */
    public static final float LINE_SPACING = 16;

    public static final void BuildErrorDialog(Object stage, Integer warningCount, Function0 onDismiss, Xy c, int changed) {
        c.d0(-1420316011);
        int dirty = changed;
        // Each parameter owns a three-bit slot: 4 means changed, 2 unchanged, as the callers pass.
        if ((changed & 6) == 0) {
            dirty |= c.f(stage) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.f(warningCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.h(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && c.E()) {
            c.V();
        } else {
            startColumn(c, v42.o(ah1.c, AnimationSpecs2.backgroundColor, Bd0.o));
            Ww1 titleStyle = ((IV1) c.j(KV1.a)).k;
            zw1.b("Library set-up stopped", null, AnimationSpecs2.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, c, 6, 0, 65530);
            String where = stage == null ? "Library set-up stopped." : "Library set-up stopped while " + stageLabel(stage) + ".";
            zw1.b(where, null, AnimationSpecs2.TEXT_SECONDARY, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65530);
            c.b0(-1420291170);
            if (warningCount != null && warningCount.intValue() > 0) {
                int count = warningCount.intValue();
                String warnings = count == 1 ? "1 item could not be read." : count + " items could not be read.";
                zw1.b(warnings, null, AnimationSpecs2.TEXT_SECONDARY, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65530);
            }
            c.p(false);
            zw1.b("OK", aI.F(VE0.b, false, null, onDismiss, 15), AnimationSpecs2.BUTTON_TEXT_COLOR, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 6, 0, 65530);
            c.p(true);
        }
        W01 scope = c.t();
        if (scope != null) {
            scope.d = new LibraryBuildDialogUpdate(stage, warningCount, onDismiss, changed);
        }
    }

    /**
     * The error screen: a title, a message, "Try again", and "Manage sources" only when
     * {@code showManageSources} is true. Bit 1 of {@code defaults} leaves out the flag (false).
     */
    public static final void ErrorDialog(String title, String message, Function0 onRetry, Function0 onManageSources,
            Boolean showManageSources, Xy c, int changed, int defaults) {
        c.d0(1304582201);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.f(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.f(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.h(onRetry) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= c.h(onManageSources) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= c.f(showManageSources) ? 16384 : 8192;
        }
        Boolean manage = showManageSources;
        if ((dirty & 9363) == 9362 && c.E()) {
            c.V();
        } else {
            if ((defaults & 16) != 0) {
                manage = Boolean.FALSE;
            }
            startColumn(c, v42.o(ah1.c, AnimationSpecs2.backgroundColor, Bd0.o));
            Ww1 style = ((IV1) c.j(KV1.a)).k;
            zw1.b(title, null, AnimationSpecs2.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, c, dirty & 14, 0, 65530);
            zw1.b(message, null, AnimationSpecs2.TEXT_SECONDARY, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, c, (dirty >> 3) & 14, 0, 65530);
            zw1.b("Try again", aI.F(VE0.b, false, null, onRetry, 15), AnimationSpecs2.BUTTON_TEXT_COLOR, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, c, 6, 0, 65530);
            c.b0(1304611484);
            if (manage != null && manage.booleanValue()) {
                zw1.b("Manage sources", aI.F(VE0.b, false, null, onManageSources, 15), AnimationSpecs2.BUTTON_TEXT_COLOR, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 6, 0, 65530);
            }
            c.p(false);
            c.p(true);
        }
        W01 scope = c.t();
        if (scope != null) {
            scope.d = new LibraryBuildDialogUpdate(title, message, onRetry, onManageSources, manage, changed, defaults);
        }
    }

    /** What the dialog says the build was doing when it stopped: the stage's name in words. */
    static String stageLabel(Object stage) {
        if (stage instanceof BuildStage) {
            switch ((BuildStage) stage) {
                case Connecting:
                    return "connecting to your source";
                case Building:
                    return "building your library";
                case Finalising:
                    return "finalising your library";
                default:
                    break;
            }
        }
        return String.valueOf(stage).toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Emits a centred column node filling {@code modifier}'s space; the caller emits its children
     * and then ends it with {@code c.p(true)}.
     */
    private static void startColumn(Xy c, YE0 modifier) {
        ow columnLayout = nw.a(Kd.g(LINE_SPACING), je.B, c, 54);
        long packed = c.T;
        int keyHash = (int) (packed ^ packed >>> 32);
        JQ0 locals = c.l();
        YE0 nodeModifier = Rf0.O(c, modifier);
        c.f0();
        if (c.S) {
            c.k(Ly.b);
        } else {
            c.p0();
        }
        bj0.x(c, Ly.e, columnLayout);
        bj0.x(c, Ly.d, locals);
        bj0.s(c, Integer.valueOf(keyHash), Ly.f);
        bj0.u(c, Ly.g);
        bj0.x(c, Ly.c, nodeModifier);
    }
}
