package unnamed;

/**
 * The value StreamOptionMapper kind 14 is applied to; the function only takes it and returns Unit,
 * and no caller builds one or reads a member of it yet.
 */
public final class ItemMarker {
}
