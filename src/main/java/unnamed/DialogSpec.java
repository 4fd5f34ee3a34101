package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One update dialog as the update screen draws it: its kind and title; optional message,
 * numbered steps, detail line, progress bar (kind and percent), hint ("Not allowed yet."), status
 * note and alternative-download line; its buttons (UpdateAction) in order, what Back does, and
 * labels that replace a button's own (the "Check again in 5s" countdown).
 */
public final class DialogSpec {
    public final DialogKind kind;
    public final String title;
    public final String message;
    public final List steps;
    public final String detail;
    public final ProgressKind progressKind;
    public final Integer progressPercent;
    public final String hint;
    public final String note;
    public final String alternativeDownload;
    public final List buttons;
    public final ButtonEvent back;
    public final Map buttonLabels;

    public DialogSpec(DialogKind kind, String title, String message, List steps, String detail, ProgressKind progressKind,
            Integer progressPercent, String hint, String note, String alternativeDownload, List buttons, ButtonEvent back,
            Map buttonLabels) {
        Intrinsics.A(kind, "kind");
        Intrinsics.A(title, "title");
        Intrinsics.A(steps, "steps");
        Intrinsics.A(buttons, "buttons");
        Intrinsics.A(back, "back");
        Intrinsics.A(buttonLabels, "buttonLabels");
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.steps = steps;
        this.detail = detail;
        this.progressKind = progressKind;
        this.progressPercent = progressPercent;
        this.hint = hint;
        this.note = note;
        this.alternativeDownload = alternativeDownload;
        this.buttons = buttons;
        this.back = back;
        this.buttonLabels = buttonLabels;
    }

    /**
     * The form with defaults: bit i of {@code defaults} set means argument i (0-based) takes its
     * default, null for the optional texts and progress, no steps, no replaced labels.
     */
    public DialogSpec(DialogKind kind, String title, String message, List steps, String detail, ProgressKind progressKind,
            Integer progressPercent, String hint, String note, String alternativeDownload, List buttons, ButtonEvent back,
            Map buttonLabels, int defaults) {
        this(kind, title,
                (defaults & 4) != 0 ? null : message,
                (defaults & 8) != 0 ? Collections.emptyList() : steps,
                (defaults & 16) != 0 ? null : detail,
                (defaults & 32) != 0 ? null : progressKind,
                (defaults & 64) != 0 ? null : progressPercent,
                (defaults & 128) != 0 ? null : hint,
                (defaults & 256) != 0 ? null : note,
                (defaults & 512) != 0 ? null : alternativeDownload,
                buttons, back,
                (defaults & 4096) != 0 ? Collections.emptyMap() : buttonLabels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogSpec)) {
            return false;
        }
        DialogSpec spec = (DialogSpec) other;
        return kind == spec.kind && title.equals(spec.title) && Intrinsics.u(message, spec.message)
                && steps.equals(spec.steps) && Intrinsics.u(detail, spec.detail) && progressKind == spec.progressKind
                && Intrinsics.u(progressPercent, spec.progressPercent) && Intrinsics.u(hint, spec.hint)
                && Intrinsics.u(note, spec.note) && Intrinsics.u(alternativeDownload, spec.alternativeDownload)
                && buttons.equals(spec.buttons) && back.equals(spec.back) && buttonLabels.equals(spec.buttonLabels);
    }

    @Override
    public int hashCode() {
        Object[] fields = {kind, title, message, steps, detail, progressKind, progressPercent, hint, note,
                alternativeDownload, buttons, back, buttonLabels};
        return java.util.Arrays.hashCode(fields);
    }

    @Override
    public String toString() {
        return "DialogSpec(kind=" + kind + ", title=" + title + ", message=" + message + ", steps=" + steps + ", detail="
                + detail + ", progressKind=" + progressKind + ", progressPercent=" + progressPercent + ", hint=" + hint
                + ", note=" + note + ", alternativeDownload=" + alternativeDownload + ", buttons=" + buttons + ", back="
                + back + ", buttonLabels=" + buttonLabels + ")";
    }
}
