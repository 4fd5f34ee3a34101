/*
 * Declares an abstract checked exception type that adds no members of its own.
 */
package unnamed;

public abstract class AuthFlowException extends Exception {}
