/*
 * Settings contract extending GuideLogoStore that exposes the Defaults5 singleton as Companion.
 */
package unnamed;

public interface Settings2 extends GuideLogoStore {
    public static final Defaults5 Companion = Defaults5.INSTANCE;
}
