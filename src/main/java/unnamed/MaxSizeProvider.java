/*
 * Reports a fixed maximum size that depends on no state.
 */
package unnamed;

public final class MaxSizeProvider
{
    public int getMaxSize()
    {
        return 1073741823;
    }
}
