/*
 * Holds one shared default DecorViewHolder, created with argument 26.
 */
package unnamed;

public interface Holder2 {
   DecorViewHolder DEFAULT_INSTANCE = new DecorViewHolder(26);
}
