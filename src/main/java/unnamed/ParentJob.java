/*
 * Extends DisposableHandle with cancelWith(Throwable), which returns a boolean, and a getParent
 * accessor returning a Job.
 */
package unnamed;

public interface ParentJob extends DisposableHandle {
    boolean cancelWith(Throwable cause);

    Job getParent();
}
