// Stand-in for io.sentry.SentryOptions.BeforeBreadcrumbCallback under its renamed name.
package io.sentry;

/**
 * Sees every breadcrumb before it is kept; returns it or null to drop it. The app's implementer
 * declares no such method, so breadcrumbs it sees pass unchanged.
 */
public interface A2 {
    default g beforeBreadcrumb(g breadcrumb, K hint) {
        return breadcrumb;
    }
}
