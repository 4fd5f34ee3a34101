// Stand-in for androidx.compose.runtime.saveable's LocalSaveableStateRegistry under the renamed holder LocalViewModelOwner.
package unnamed;

/** The composition local of the {@link ViewModelOwner} (saveable state registry); null when none is provided. */
public final class LocalViewModelOwner {
    public static final Nz local = new Nz(null);

    private LocalViewModelOwner() {
    }
}
