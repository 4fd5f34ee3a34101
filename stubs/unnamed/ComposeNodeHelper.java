// Stand-in for androidx.compose.runtime.Updater under a renamed holder name, with the app's labelled text field that callers of this holder use.
package unnamed;

/** Another holder name of the {@link Updater} helpers, plus {@code textField}. */
public final class ComposeNodeHelper extends Updater {
    private ComposeNodeHelper() {
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** Result.throwOnFailure: throws the exception that a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // --- StateFlowKt.MutableStateFlow, merged under this name ---

    /** MutableStateFlow(value): a new state flow (the details activity's loading flag). */
    public static ActiveState mutableStateOf(Object value) {
        return MutableStateFlow.of(value);
    }

    // --- the app's labelled text field, merged under this name ---

    /**
     * The app's text field labelled {@code label} showing {@code value}; {@code onValueChange}
     * takes new text, {@code focusRequester} (when given) focuses it. {@code uri} picks the
     * keyboard for a link, and the colour and the other arguments are drawn, so the tree keeps
     * neither.
     */
    public static void textField(String label, String value, boolean uri, Function1 onValueChange, O00 focusRequester,
            Object trailing, long color, Composer composer, int changed, int defaults) {
        UiNodes.field(composer, label, value, onValueChange,
                focusRequester == null ? null : SemanticsModifiers.focusRequester(focusRequester));
    }
}
