package unnamed;

/** {@link TvDetailsActivityCompanion} under the name the details activity declares. */
public final class DetailsCompanion extends TvDetailsActivityCompanion {
}
