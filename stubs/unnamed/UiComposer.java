// Stand-in for androidx.compose.runtime.Composer under another renamed name.
package unnamed;

/** Another name of {@link Composer}; every composer handed out is of this type, so it fits all names. */
public final class UiComposer extends ComposeSession {
    UiComposer(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }
}
