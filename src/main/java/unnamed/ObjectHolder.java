/*
 * Holds one static ObjectHolderCompanion instance, shared as Companion.
 */
package unnamed;

abstract public class ObjectHolder {
    public static final ObjectHolderCompanion Companion = new ObjectHolderCompanion();
}
