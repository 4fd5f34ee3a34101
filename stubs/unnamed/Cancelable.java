// Stand-in for androidx.activity's Cancellable under the renamed name Cancelable.
package unnamed;

/** Something that can be cancelled, such as a back callback's registration. */
public interface Cancelable {
    void cancel();
}
