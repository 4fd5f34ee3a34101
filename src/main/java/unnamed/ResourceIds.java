/*
 * Holds a one-element array of resource ids, built once at class load.
 */
package unnamed;

public abstract class ResourceIds {

    public static final int[] STYLE_IDS;

    static {
        STYLE_IDS = new int[]{
                2130968661
        };
    }
}
