package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of source a user can add, in the order the add-source list shows them: each with the
 * provider id its saved sources carry, the texts and colour of its row, and the fields of its form
 * (the required ones and the fields of its provider's configuration that may be left empty, which
 * the form shows as advanced). A Plex server is added by signing in on another device, so its form
 * has no fields.
 *
 * <p>Callers name this type SourceDefaults, SourceKind (the add-source screen), SourceKind2 (the
 * source rows) and DraftType (an add draft's type); its members are read under several names too.
 */
public enum SourceDefaults {
    XTREAM("xtream", "Xtream Codes", "Xtream", "Server address, username and password", "#4F8EF7",
            Arrays.asList(new FieldSpec("baseUrl", "Server address", true, null),
                    new FieldSpec("username", "Username", true, null),
                    new FieldSpec("password", "Password", true, null)),
            Collections.singletonList(new FieldSpec("preferredOutput", "Stream format", false, null))),
    M3U("m3u", "M3U playlist", "M3U", "A playlist link, with a guide link if you have one", "#34C38F",
            Collections.singletonList(new FieldSpec("playlistUrl", "Playlist link", true, null)),
            Collections.singletonList(new FieldSpec("epgUrl", "Guide (XMLTV) link", false, null))),
    MAC("stalker", "MAC portal", "Portal", "A portal address and the MAC address it knows", "#F1B44C",
            Arrays.asList(new FieldSpec("portalUrl", "Portal address", true, null),
                    new FieldSpec("macAddress", "MAC address", true, "00:1A:79:00:00:00")),
            Arrays.asList(new FieldSpec("language", "Language", false, null),
                    new FieldSpec("timezone", "Time zone", false, null),
                    new FieldSpec("serialNumber", "Serial number", false, null))),
    PLEX("plex", "Plex", "Plex", "Sign in with a code at plex.tv/link", "#E5A00D",
            Collections.emptyList(), Collections.emptyList()),
    ADDON("addon", "Add-on", "Add-on", "A manifest link", "#A66EF5",
            Collections.singletonList(new FieldSpec("manifestUrl", "Manifest link", true, null)),
            Collections.emptyList());

    /** The constants as a list (Kotlin's entries), in declaration order. */
    public static final EnumEntriesList entries = new EnumEntriesList(values());

    /** The provider id of the sources of this kind. */
    public final String id;
    /** The same id under the name the source lookup reads it by. */
    public final String sourceId;
    /** The row's title ("New …" heads the form). */
    public final String title;
    /** The same title under its minified name. */
    public final String m;
    /** The short label a saved source's row shows. */
    public final String label;
    /** The row's second line. */
    public final String subtitle;
    /** The same line under its minified name. */
    public final String n;
    /** The colour of the row's dot, as #RRGGBB. */
    public final String colorHex;

    private final List<FieldSpec> requiredFields;
    private final List<FieldSpec> advancedFields;
    private final List<FieldSpec> fields;

    SourceDefaults(String id, String title, String label, String subtitle, String colorHex,
            List<FieldSpec> requiredFields, List<FieldSpec> advancedFields) {
        this.id = id;
        this.sourceId = id;
        this.title = title;
        this.m = title;
        this.label = label;
        this.subtitle = subtitle;
        this.n = subtitle;
        this.colorHex = colorHex;
        this.requiredFields = requiredFields;
        this.advancedFields = advancedFields;
        java.util.ArrayList<FieldSpec> all = new java.util.ArrayList<>(requiredFields);
        all.addAll(advancedFields);
        this.fields = Collections.unmodifiableList(all);
    }

    /** Every field of the form, the required ones first. */
    public List<FieldSpec> fieldSpecs() {
        return fields;
    }

    /** The fields that may be left empty. */
    public List<FieldSpec> advancedFields() {
        return advancedFields;
    }

    /** {@link #fieldSpecs()} under the name the form's list reads it by. */
    public List<FieldSpec> items() {
        return fields;
    }

    /** {@link #fieldSpecs()} under its minified name (the field editors). */
    public List<FieldSpec> a() {
        return fields;
    }

    /** {@link #fieldSpecs()} under the name a new draft's fields are made from. */
    public List<FieldSpec> getKinds() {
        return fields;
    }

    /** The source kind whose provider id is the given one, or null. */
    public static SourceDefaults forId(String providerId) {
        for (SourceDefaults kind : values()) {
            if (kind.id.equals(providerId)) {
                return kind;
            }
        }
        return null;
    }
}
