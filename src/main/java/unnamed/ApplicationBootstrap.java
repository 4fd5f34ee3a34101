/*
 * Class loading runs a static initializer that registers AppSettings.defaults with
 * ComposeNodeFactory, once per class load.
 */
package unnamed;

public final class ApplicationBootstrap {
    public static final ApplicationBootstrap instance = new ApplicationBootstrap();

    static {
        AppSettings.Companion.getClass();
        ComposeNodeFactory.register(AppSettings.defaults);
    }
}
