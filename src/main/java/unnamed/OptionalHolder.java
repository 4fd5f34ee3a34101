package unnamed;

/**
 * The state family that ContentState (the provider and category browser's loaded state) belongs
 * to. No caller reads a member through this type; it is tested and cast only.
 */
public interface OptionalHolder {
}
