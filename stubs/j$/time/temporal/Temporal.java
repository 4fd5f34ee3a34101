// Stand-in for the desugar library's j$.time.temporal.Temporal.
package j$.time.temporal;

/** A j$.time value that can hand back the platform temporal it wraps. */
public interface Temporal {
    java.time.temporal.Temporal toPlatformTemporal();
}
