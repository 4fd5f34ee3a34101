/*
 * Int-valued mode, with shared instances Off holding 0 and On holding 1.
 */
package unnamed;

public final class Mode {
    public static final Mode Off = new Mode(0);
    public static final Mode On = new Mode(1);
    public final int value;

    public Mode(int displayMode) {
        this.value = displayMode;
    }
}
