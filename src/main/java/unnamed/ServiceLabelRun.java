/*
 * Pairs an optional text with a required hue as a value object. equals, hashCode and toString each
 * cover both fields, so two runs with the same text and hue are interchangeable in sets and maps.
 */
package unnamed;

public final class ServiceLabelRun {
    public final String text;
    public final LabelHue hue;

    public ServiceLabelRun(String text, LabelHue hue) {
        // Only hue is checked, and text may be null.
        Intrinsics.checkNotNullParameter(hue, "hue");
        this.text = text;
        this.hue = hue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ServiceLabelRun)) return false;

        if (!Intrinsics.areEqual(text, ((ServiceLabelRun) o).text)) return false;
        // Hues are compared with !=, by reference.
        if (hue != ((ServiceLabelRun) o).hue) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode treats a null text as 0; equals accepts null through areEqual.
        int textHash = text == null ? 0 : text.hashCode();
        return textHash * 31 + hue.hashCode();
    }

    @Override
    public final String toString() {
        return "ServiceLabelRun(text=" + text + ", hue=" + hue + ")";
    }
}
