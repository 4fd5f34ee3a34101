package unnamed;

/**
 * Where tracking goes for a selection and the connected services: a service ({@link
 * ConnectedTarget}), nowhere although services are connected ({@link TargetEmpty}), or nowhere
 * because none is ({@link TargetNone}).
 */
public interface TargetResult {
}
