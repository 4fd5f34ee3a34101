/*
 * Callback that receives a single qT1 value through onValue.
 */
package unnamed;

public interface ValueListener {

    void onValue(qT1 value);
}
