/*
 * A checked exception with no fields or behavior of its own beyond what Exception provides.
 */
package unnamed;

public final class ActivationException extends Exception {}
