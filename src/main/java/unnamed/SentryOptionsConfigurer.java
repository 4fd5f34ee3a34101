/*
 * Configures the Sentry Android SDK: it sets the DSN and environment and enables ANR reporting. It
 * turns off default PII, session tracking, tracing, profiling, logs, client reports, automatic
 * breadcrumbs, and screenshot, view hierarchy and server name attachments. Events pass through a
 * DispatchAdapter over a PiiFilter built from piiAllowed, and breadcrumbs pass through a
 * CursorRangeMapper. Afterwards, the filter and the SDK's cache and outbox paths are written into
 * the three Q11 holders passed in.
 */
package unnamed;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

public final class SentryOptionsConfigurer implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
   public final Q11 beforeSendRef;
   public final Q11 cacheDirRef;
   public final String dsn;
   public final String environment;
   public final boolean piiAllowed;
   public final Q11 outboxDirRef;

   public SentryOptionsConfigurer(String dsn, String environment, Q11 beforeSendRef, boolean piiAllowed, Q11 cacheDirRef, Q11 outboxDirRef) {
      this.dsn = dsn;
      this.environment = environment;
      this.beforeSendRef = beforeSendRef;
      this.piiAllowed = piiAllowed;
      this.cacheDirRef = cacheDirRef;
      this.outboxDirRef = outboxDirRef;
   }

   @Override
   public final void configure(SentryAndroidOptions options) {
      options.setDsn(this.dsn);
      options.setEnvironment(this.environment);
      PiiFilter filter = new PiiFilter(this.piiAllowed);
      // Default PII is always off; piiAllowed only affects the custom filter.
      options.setSendDefaultPii(false);
      options.setAnrEnabled(true);
      options.setEnableAutoSessionTracking(false);
      options.setAttachAnrThreadDump(false);
      // Null sample rates leave tracing and profiling unsampled, so no traces or profiles are
      // sent.
      options.setTracesSampleRate((Double)null);
      options.setEnableUserInteractionTracing(false);
      options.getLogs().setEnabled(false);
      options.setProfilesSampleRate((Double)null);
      options.setProfileSessionSampleRate((Double)null);
      options.setSendClientReports(false);
      options.setEnableActivityLifecycleBreadcrumbs(false);
      options.setEnableAppLifecycleBreadcrumbs(false);
      options.setEnableSystemEventBreadcrumbs(false);
      options.setEnableSystemEventBreadcrumbsExtras(false);
      options.setEnableAppComponentBreadcrumbs(false);
      options.setEnableNetworkEventBreadcrumbs(false);
      options.setEnableUserInteractionBreadcrumbs(false);
      options.setAttachScreenshot(false);
      options.setAttachViewHierarchy(false);
      options.setAttachServerName(false);
      options.setBeforeSend(new DispatchAdapter(filter));
      options.setBeforeBreadcrumb(new CursorRangeMapper(2));
      // The holder receives the same filter instance that the SDK's before-send hook uses.
      this.beforeSendRef.l = filter;
      // The paths are read after the rest of the setup, so they reflect the options as finally
      // configured.
      this.cacheDirRef.l = options.getCacheDirPath();
      this.outboxDirRef.l = options.getOutboxPath();
   }
}
