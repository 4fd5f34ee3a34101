/*
 * Abstract type that adds no members of its own to PlayerUiUtils.
 */
package unnamed;

public abstract class AbstractFrame extends PlayerUiUtils {}
