/*
 * Contract for a sized store of longs by int position, attachable to a texture.
 */
package unnamed;

public interface LongStore {
   void attach(Texture texture);

   void clear();

   long readLong(int position);

   void writeLong(int position, long value);

   int size();
}
