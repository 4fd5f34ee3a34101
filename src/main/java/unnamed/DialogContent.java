package unnamed;

import java.util.List;

/** The texts and buttons of an update-failure dialog, before they go into a {@link DialogSpec}. */
public final class DialogContent {
    public final DialogKind id;
    public final String title;
    public final String detail;
    public final List buttons;

    public DialogContent(DialogKind id, String title, String detail, List buttons) {
        Intrinsics.A(id, "id");
        Intrinsics.A(title, "title");
        Intrinsics.A(detail, "detail");
        Intrinsics.A(buttons, "buttons");
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.buttons = buttons;
    }

    @Override
    public String toString() {
        return "DialogContent(id=" + id + ", title=" + title + ", detail=" + detail + ", buttons=" + buttons + ")";
    }
}
