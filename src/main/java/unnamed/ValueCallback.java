/*
 * Callback interface with one method that receives an Event.
 */
package unnamed;

public interface ValueCallback {
   void onEvent(Event course);
}
