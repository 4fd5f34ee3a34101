/*
 * Stores, at class load, the l bytes of Qk.k applied to the standard Base64 alphabet; the URL-safe
 * alphabet's result is dropped.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] standardAlphabet;

    static {
        Tk instance = Tk.o;
        standardAlphabet = Qk.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").l;
        Qk.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
