package unnamed;

public abstract class ObserverAdapter
{
    /**
     * The default does nothing, so subclasses need only implement onRemoved.
     */
    public void onUpdate(final x20 db) {
    }

    public abstract void onRemoved(final x20 db);
}
