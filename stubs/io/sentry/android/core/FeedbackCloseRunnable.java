// Stand-in for the SDK's feedback-form close callback of FeedbackShakeIntegration.
package io.sentry.android.core;

/** Runs when the feedback form closes: the integration's form is no longer shown, then the earlier callback runs. */
public final class FeedbackCloseRunnable implements Runnable {
    public final FeedbackShakeIntegration integration;
    public final int kind;
    public final Runnable previous;

    public FeedbackCloseRunnable(FeedbackShakeIntegration integration, int kind, Runnable previous) {
        this.integration = integration;
        this.kind = kind;
        this.previous = previous;
    }

    @Override
    public void run() {
        integration.isDialogShowing = false;
        integration.options.getFeedbackOptions().onFormClose = integration.previousOnFormClose;
        integration.previousOnFormClose = null;
        if (previous != null) {
            previous.run();
        }
    }
}
