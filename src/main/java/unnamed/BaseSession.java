/*
 * Base for sessions that hold a handler and an owner and do their work in execute.
 */
package unnamed;

public abstract class BaseSession {
    public SessionHandler handler;
    public SessionOwner owner;

    public abstract void execute();
}
