package unnamed;

import java.util.Comparator;

/**
 * Comparators that R8 merged into one class, the order picked by the kind given at construction.
 * Kind 15 orders guide programmes (EpgProgramme) by start, then by stop. Other kinds are the
 * comparators of other callers and are written with them.
 */
public final class SearchSorter implements Comparator<Object> {
    public final int kind;

    public SearchSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 15: {
                EpgProgramme a = (EpgProgramme) first;
                EpgProgramme b = (EpgProgramme) second;
                int byStart = Long.compare(a.start, b.start);
                return byStart != 0 ? byStart : Long.compare(a.stop, b.stop);
            }
            // Added for ProvidedValueFactory (fetch helper): the image loader's service-loaded
            // fetcher (27) and decoder (28) targets, highest priority first.
            case 27:
            case 28:
                return Integer.compare(((PluginService) second).priority(), ((PluginService) first).priority());
            default:
                throw new IllegalStateException("SearchSorter kind " + kind + " is not written yet");
        }
    }
}
