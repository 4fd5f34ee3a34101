package unnamed;

/**
 * One stop of a settings slider: the stored {@link #token}, the {@link #label} shown and the
 * {@link #spokenLabel} read out for it ("8", "8 Mbps", "8 megabits per second").
 */
public class SliderStop {
    public final String token;
    public final String label;
    public final String spokenLabel;

    public SliderStop(String token, String label, String spokenLabel) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(label, "label");
        this.token = token;
        this.label = label;
        this.spokenLabel = spokenLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderStop)) {
            return false;
        }
        SliderStop that = (SliderStop) other;
        return token.equals(that.token) && label.equals(that.label)
                && java.util.Objects.equals(spokenLabel, that.spokenLabel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(token, label, spokenLabel);
    }

    @Override
    public String toString() {
        return "Stop(token=" + token + ", label=" + label + ")";
    }
}
