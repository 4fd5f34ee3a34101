/*
 * Concrete BaseItem subtype that adds no fields or behaviour.
 */
package unnamed;

public final class FallbackItem extends BaseItem
{
}
