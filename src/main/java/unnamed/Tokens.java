/*
 * Builds a fixed set of Saver and SaverEntry objects at class initialization, plus a static helper
 * that applies a reducer. Each object pairs a DescriptorFactory or IntSerializer, keyed by an int,
 * with a provider. Static fields and blocks run in textual order, so each constructor runs once,
 * when Tokens is first initialized.
 */
package unnamed;

public abstract class Tokens {

    // built and discarded; the instance is not kept
    static {
        new Saver(
            new DescriptorFactory(19),
            17,
            new ValueProvider(3)
        );
    }

    /**
     * Every Saver here passes 17 as its middle argument. Across this class the IntSerializer keys
     * cover 0 to 19 once each, and the DescriptorFactory keys cover 19 to 29 once each.
     */
    public static final Saver descriptorSaver26 = new Saver(
        new DescriptorFactory(26),
        17,
        new ValueProvider(15)
    );

    /**
     * The ValueProvider keys, counting the two discarded Savers, cover 2 to 29 once each.
     */
    public static final Saver intSaver8 = new Saver(
        new IntSerializer(8),
        17,
        new ValueProvider(27)
    );

    public static final Saver intSaver15 = new Saver(
        new IntSerializer(15),
        17,
        new ValueProvider(29)
    );

    /**
     * IndexedProvider 0, 1 and 2 go with IntSerializer 17, 16 and 18. Every other entry uses a
     * ValueProvider.
     */
    public static final Saver intSaver17 = new Saver(
        new IntSerializer(17),
        17,
        new IndexedProvider(0)
    );

    public static final Saver descriptorSaver24 = new Saver(
        new DescriptorFactory(24),
        17,
        new ValueProvider(12)
    );

    public static final Saver intSaver5 = new Saver(
        new IntSerializer(5),
        17,
        new ValueProvider(23)
    );

    /**
     * Second of the three IndexedProvider entries, with index 1.
     */
    public static final Saver intSaver16 = new Saver(
        new IntSerializer(16),
        17,
        new IndexedProvider(1)
    );

    /**
     * Third IndexedProvider entry, with index 2.
     */
    public static final Saver intSaver18 = new Saver(
        new IntSerializer(18),
        17,
        new IndexedProvider(2)
    );

    public static final Saver intSaver19 = new Saver(
        new IntSerializer(19),
        17,
        new ValueProvider(2)
    );

    public static final Saver descriptorSaver20 = new Saver(
        new DescriptorFactory(20),
        17,
        new ValueProvider(4)
    );

    public static final Saver descriptorSaver21 = new Saver(
        new DescriptorFactory(21),
        17,
        new ValueProvider(5)
    );

    public static final Saver descriptorSaver22 = new Saver(
        new DescriptorFactory(22),
        17,
        new ValueProvider(6)
    );

    public static final Saver descriptorSaver23 = new Saver(
        new DescriptorFactory(23),
        17,
        new ValueProvider(7)
    );

    public static final Saver descriptorSaver25 = new Saver(
        new DescriptorFactory(25),
        17,
        new ValueProvider(8)
    );

    // built and discarded; the instance is not kept
    static {
        new Saver(
            new DescriptorFactory(27),
            17,
            new ValueProvider(9)
        );
    }

    public static final Saver descriptorSaver28 = new Saver(
        new DescriptorFactory(28),
        17,
        new ValueProvider(10)
    );

    /**
     * Reading MenuAction.durationFormatter here triggers MenuAction's class initialization during
     * Tokens' own, if it has not already run. This is the only entry that uses that formatter and
     * Factory.INSTANCE.
     */
    public static final SaverEntry durationEntry = new SaverEntry(
        MenuAction.durationFormatter,
        Factory.INSTANCE
    );

    /**
     * A SaverEntry takes just the factory or serializer and the provider, without the 17 that each
     * Saver receives.
     */
    public static final SaverEntry descriptorEntry29 = new SaverEntry(
        new DescriptorFactory(29),
        new ValueProvider(11)
    );

    public static final SaverEntry intEntry0 = new SaverEntry(
        new IntSerializer(0),
        new ValueProvider(13)
    );

    public static final SaverEntry intEntry1 = new SaverEntry(
        new IntSerializer(1),
        new ValueProvider(14)
    );

    /**
     * Keyed IntSerializer 2 with ValueProvider 16, like the other numbered int Savers.
     */
    public static final Saver intSaver2 = new Saver(
        new IntSerializer(2),
        17,
        new ValueProvider(16)
    );

    public static final Saver intSaver3 = new Saver(
        new IntSerializer(3),
        17,
        new ValueProvider(17)
    );

    public static final SaverEntry intEntry4 = new SaverEntry(
        new IntSerializer(4),
        new ValueProvider(18)
    );

    public static final SaverEntry intEntry6 = new SaverEntry(
        new IntSerializer(6),
        new ValueProvider(19)
    );

    public static final SaverEntry intEntry7 = new SaverEntry(
        new IntSerializer(7),
        new ValueProvider(20)
    );

    public static final Saver intSaver9 = new Saver(
        new IntSerializer(9),
        17,
        new ValueProvider(21)
    );

    public static final Saver intSaver10 = new Saver(
        new IntSerializer(10),
        17,
        new ValueProvider(22)
    );

    public static final Saver intSaver11 = new Saver(
        new IntSerializer(11),
        17,
        new ValueProvider(24)
    );

    public static final SaverEntry intEntry12 = new SaverEntry(
        new IntSerializer(12),
        new ValueProvider(25)
    );

    public static final SaverEntry intEntry13 = new SaverEntry(
        new IntSerializer(13),
        new ValueProvider(26)
    );

    public static final SaverEntry intEntry14 = new SaverEntry(
        new IntSerializer(14),
        new ValueProvider(28)
    );

    /**
     * Returns Boolean.FALSE in place of null, both when state is null and when the reducer yields
     * null. For example, a null state gives FALSE without calling reducer, and a reducer result of
     * 5 is returned as is.
     */
    public static final Object applyReducer(Object state, Reducer reducer, ReducerContext context) {
        // The null check means the reducer never receives a null state.
        Object next = state != null ? reducer.apply(context, state) : null;
        return next != null ? next : Boolean.FALSE;
    }
}
