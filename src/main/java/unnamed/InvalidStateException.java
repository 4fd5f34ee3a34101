/*
 * An IllegalStateException subtype with no added members.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {

}
