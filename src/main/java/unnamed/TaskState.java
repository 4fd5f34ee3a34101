/*
 * Enumerates the task states Pending, Ready, Failed and CrashPaused, with ordinals in declaration
 * order.
 */
package unnamed;

public enum TaskState {
   Pending,
   Ready,
   Failed,
   CrashPaused
}
