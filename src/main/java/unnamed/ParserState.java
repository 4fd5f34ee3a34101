/*
 * Mutable state; a new instance has position and its fresh ReaderState's countC, countF and countG
 * at -1, with all three flags false.
 */
package unnamed;

public final class ParserState {

    public final ReaderState config;
    public int position;
    public boolean started;
    public boolean finished;
    public boolean failed;

    public ParserState() {
        ReaderState config = new ReaderState();
        config.countC = -1;
        config.countF = -1;
        config.countG = -1;
        this.config = config;
        this.position = -1;
    }
}
