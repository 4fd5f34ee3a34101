package unnamed;

/**
 * The frame a feature activity's screen is shown in: one full-screen layout holding the screen's
 * content, so that every activity's screen starts from the same root (the stream picker's
 * content puts its screen in it, inside the settings panel).
 */
public final class MovieCarouselKt {
    private MovieCarouselKt() {
    }

    /** Composes {@code content}, a composable of (composer, changed flags), in the full-screen frame. */
    public static void ContentFrame(Object content, Composer composer, int changed) {
        Intrinsics.A(content, "content");
        Composer group = composer.startRestartGroup(-1290446378);
        UiNodes.container(group, "layout", ah1.c, null, content);
        W01 restart = group.endRestartGroup();
        if (restart != null) {
            restart.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, restartChanged) -> {
                ContentFrame(content, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
