package unnamed;

/** The companion of the Stalker settings codec; it holds nothing the app reads. */
public final class PatternSerializerCompanion {
}
