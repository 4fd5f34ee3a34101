package unnamed;

/** The idle search state under the name the search callbacks test for; {@link IdleState} is it. */
public interface SearchIdle extends SearchState {
}
