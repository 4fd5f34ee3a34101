// Stand-in for io.sentry.IScopes: the SDK's scopes, here only their options.
package io.sentry;

/** The scopes events are captured in; the stand-in exposes the options they run with. */
public interface IScopes {
    SentryOptions getOptions();
}
