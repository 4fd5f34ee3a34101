package unnamed;

/**
 * Why a saved source's library was not built, in the order the source screen reads it by: nothing
 * went wrong, the library could not be built ("Try again to build it"), or the saved details look
 * wrong ("Edit this source to fix it").
 */
public enum BuildFailure {
    None,
    NoLibrary,
    InvalidDetails
}
