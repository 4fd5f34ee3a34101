package unnamed;

/** The details activity's companion; it holds nothing. */
public class TvDetailsActivityCompanion {
}
