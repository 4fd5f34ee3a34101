package unnamed;

/** The name under which the sign-in screen calls the full-screen page ({@link ScreenScaffold#Scaffold}). */
public abstract class ScreenFrame extends ScreenScaffold {
    public static final void Frame(boolean captureKeys, Dx content, Xy composer, int changed) {
        Scaffold(captureKeys, content, composer, changed);
    }
}
