/*
 * Collects list sections into a SlotTable. The constructor runs the content lambda on itself, and
 * each addSection call inside it appends an interval that spans count items.
 */
package unnamed;

public final class SectionBuilder extends LazyScope {
    public final SlotTable builder;

    public SectionBuilder(Function1 content) {
        super(0);
        this.builder = new SlotTable(11, (byte) 0);
        // Must run after builder is assigned, because content calls addSection, which writes to
        // builder.
        content.invoke(this);
    }

    public final void addSection(int count, Function1 keyFactory, Function1 typeFactory, ComposableLambda composableLambda) {
        SectionInterval section = new SectionInterval(keyFactory, typeFactory, composableLambda);
        this.builder.add(count, section);
    }

    @Override
    public final SlotTable getIntervals() {
        return this.builder;
    }
}
