package unnamed;

/**
 * Key carrying a label; reports a fixed type code.
 */
public final class NamedKey implements Sized {
    public final String label;

    public NamedKey(String label) {
        this.label = label;
    }

    @Override
    public int size() {
        // Always the same constant, whatever the label.
        return 1852994675;
    }
}
