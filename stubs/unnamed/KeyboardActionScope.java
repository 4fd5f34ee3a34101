// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its readable name.
package unnamed;

/** The receiver of a text field's keyboard action (done, search ...); its callers read no member of it. */
public interface KeyboardActionScope {
}
