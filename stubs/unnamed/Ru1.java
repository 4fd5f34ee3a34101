// Stand-in for a task runner under the minified name Ru1 (the merged holder PlexStreamResolver keeps one in its task-runner face).
package unnamed;

/** A task runner, as the task-runner face of PlexStreamResolver stores it; callers only pass it on. */
public class Ru1 {
}
