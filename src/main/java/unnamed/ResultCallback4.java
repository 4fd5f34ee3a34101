/*
 * Callback with a cancel path and a result path taking Composer arguments.
 */
package unnamed;

public interface ResultCallback4 {
    void onCancel(Object value);
    void onResult(Object value, Modifier2 modifier, Composer composer, int i);
}
