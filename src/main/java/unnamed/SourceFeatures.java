package unnamed;

/** What a saved source's provider supports, as its row keeps it (Binding.caps); no caller reads its parts yet. */
public final class SourceFeatures {
}
