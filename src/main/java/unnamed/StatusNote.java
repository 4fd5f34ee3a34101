package unnamed;

/** A line the mandatory update dialog shows under its message (the outcome of the last check). */
public final class StatusNote {
    public final String text;

    public StatusNote(String text) {
        Intrinsics.A(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StatusNote && text.equals(((StatusNote) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "StatusNote(text=" + text + ")";
    }
}
