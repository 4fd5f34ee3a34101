package unnamed;

/** What a primary button shows, and what it reads out when that differs (null: the text itself). */
public final class ButtonLabel {
    public final StyledText text;
    public final String contentDescription;

    public ButtonLabel(StyledText text, String contentDescription) {
        this.text = text;
        this.contentDescription = contentDescription;
    }
}
