// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name PrimaryResource (an owner's default factory).
package unnamed;

/** A view-model owner's default factory as ResourceProvider.getPrimary() hands it out. */
public interface PrimaryResource extends h12 {
}
