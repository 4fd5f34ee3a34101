/*
 * Abstract base combining the DatabaseHelper and StateProvider contracts; it adds no members.
 */
package unnamed;

public abstract class AbstractSession implements DatabaseHelper, StateProvider {}
