/*
 * Maps an int index in two directions through a pair of methods.
 */
package unnamed;

public interface IndexMapper {
    int mapIndexForward(int i);

    int mapIndexBackward(int i);
}
