/*
 * Node of a waiter chain: the no-arg constructor hands itself and the calling thread to c0.u.P,
 * while the sentinel's int constructor skips that.
 */
package unnamed;

public final class WaiterNode {

    public static final WaiterNode sentinel = new WaiterNode(0);

    public volatile Thread waiterThread;
    public volatile WaiterNode nextWaiter;

    public WaiterNode() {
        c0.u.P(this, Thread.currentThread());
    }

    public WaiterNode(int constructionFlag) {
    }
}
