// Stand-in for the list hashCode step that R8 outlined from data classes, under a renamed name.
package unnamed;

/** The step of data classes' hashCode for a list field that R8 outlined; each caller gave it a name of its own. */
public final class ListHasher {
    private ListHasher() {
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int accumulate(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int addHash(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int addListHash(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combine(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int combineHash(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int d(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hash(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int hashInto(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mix(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** {@code (hash + list.hashCode()) * multiplier}, one step of a data class's hashCode; null hashes to 0. */
    public static int mixHash(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** The view-model factory's default {@code create(kClass, extras)} that R8 outlined here: the Java class's create. */
    public static ViewModel createFromExtras(ViewModelCreator factory, KClass modelClass,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        return (ViewModel) factory.create(UiHelpers2.javaClass(modelClass), extras);
    }

    /** A view-model factory that cannot create by class alone fails here. */
    public static void unsupported(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String, CreationExtras) is not implemented");
    }
}
