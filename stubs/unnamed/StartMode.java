// Stand-in for kotlinx.coroutines.CoroutineStart under a renamed name.
package unnamed;

/** How a coroutine starts; the constants are CoroutineStart's, in its order (launch maps them by name). */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
