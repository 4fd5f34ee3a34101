package unnamed;

/**
 * Has no state. equals is not overridden, so instances differ only by identity.
 */
public final class EmptyMarker {
  public EmptyMarker() {}
}
