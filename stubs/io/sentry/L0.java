// Stand-in for a renamed io.sentry context value type that event scrubbing leaves untouched.
package io.sentry;

/** A context value that is kept as it is (not redacted). */
public interface L0 {
}
