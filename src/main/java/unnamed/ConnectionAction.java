package unnamed;

/**
 * What a connection row's button does (ConnectionRowUi.activation). Rows compare it by reference.
 */
public interface ConnectionAction {
}
