/*
 * Base callback for SupportDatabase events: onUpdate defaults to doing nothing, while onRemoved
 * must be supplied by subclasses.
 */
package unnamed;

public abstract class ObserverAdapter
{
    public void onUpdate(final SupportDatabase db) {
    }

    public abstract void onRemoved(final SupportDatabase db);
}
