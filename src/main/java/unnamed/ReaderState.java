/*
 * Mutable holder of four boolean fields and three int fields, with no behavior.
 */
package unnamed;

public final class ReaderState {
    public boolean flagA;
    public boolean flagB;
    public int countC;
    public boolean flagD;
    public boolean flagE;
    public int countF;
    public int countG;
}
