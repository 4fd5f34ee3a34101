/*
 * Single-method callback taking a WorkGenerationalId and a boolean flag.
 */
package unnamed;

public interface ItemChangeListener {
   void onChanged(WorkGenerationalId id, boolean flag);
}
