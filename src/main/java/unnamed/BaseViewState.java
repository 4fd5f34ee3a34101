/*
 * Adds nothing to PlayerUiUtils and only gives view states a common abstract type.
 */
package unnamed;

public abstract class BaseViewState extends PlayerUiUtils {
}
