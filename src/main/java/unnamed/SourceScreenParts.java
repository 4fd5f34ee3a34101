package unnamed;

/**
 * Small pieces of the sources screens that PlexLinkContent calls and no file declares, written
 * from their call sites: a titled panel, the source kind's badge and icon, a saved source's
 * health label, the note on a kind it keeps hidden, and the link's scan code. They emit their
 * nodes straight into the screen tree ({@link UiNodes}); styling is not recorded.
 */
public final class SourceScreenParts {
    private SourceScreenParts() {
    }

    /** A panel of the source screen: its title over the content slot. */
    public static void SectionPanel(String title, Object modifier, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005160);
        kotlin.jvm.functions.Function2<Object, Object, Object> heading = (c, ignored) -> {
            UiNodes.text((Composer) c, "title", title, null);
            return Unit.INSTANCE;
        };
        UiNodes.container(composer, "panel", modifier, null, heading, content);
        composer.end(false);
    }

    /** The short label of a saved source's kind, beside its name. */
    public static void SourceStatusSection(String label, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005161);
        UiNodes.text(composer, "badge", label, null);
        composer.end(false);
    }

    /** The note on a partly synced source: which of what it offers is turned off. */
    public static void DisabledLabel(SourceTag2 kind, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005162);
        String what = kind == SourceTag2.LIVE ? "Live TV" : "Movies & Series";
        PlexLinkContent.ColoredText(what + " off", ColorPalette.textMuted, composer, 0);
        composer.end(false);
    }

    /** A saved source's health, as PlexLinkContent.healthLabel words and colours it. */
    public static void StatusLabel(HealthState health, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005163);
        EntityEntry labelAndColor = PlexLinkContent.healthLabel(health);
        PlexLinkContent.ColoredText((String) labelAndColor.first, ((ColorValue) labelAndColor.second).value, composer, 0);
        composer.end(false);
    }

    /** The icon of a saved source's kind (the kind's colour dot; the provider id names it). */
    public static void SourceTypeIcon(SourceDefaults kind, String providerId, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005164);
        String name = kind != null ? kind.title : providerId;
        UiNodes.text(composer, "icon", name, null);
        composer.end(false);
    }

    /** A scan code that opens {@code url} on a phone, {@code size} wide. */
    public static void SourceIcon(String url, int size, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1521005165);
        UiNodes.text(composer, "image", "Scan code for " + url, modifier);
        composer.end(false);
    }
}
