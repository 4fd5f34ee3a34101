/*
 * Mutable holder for one SessionHandle, null until assigned.
 */
package unnamed;

public final class SessionState2 {
	public SessionHandle session;
}
