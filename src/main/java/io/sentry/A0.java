/*
 * A0 serves several roles, and the int passed to its constructor picks how c and f behave. c reads
 * one piece of package data for a Context: ApplicationInfo for variants 7 and 8, PackageInfo for 9
 * and 10, and the app label for any other value. Every exception is swallowed, so failure gives
 * null. f builds default objects: empty SentryOptions, an R1, a FrameMetricsAggregator, or a fixed
 * map of zeroed client-report counters. a has an empty body and i returns null.
 */
package io.sentry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.core.app.FrameMetricsAggregator;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.transport.ICurrentDateProvider;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicLong;

public final class A0 implements C0, io.sentry.util.e, B1, ICurrentDateProvider, O1, F1 {
    /**
     * Selects the branch in c and f; a value with no matching case takes the default branch.
     */
    public final int l;

    public A0(int variant) {
        l = variant;
    }

    @Override
    public void a(Y2 value) {}

    @Override
    public void b(SentryAndroidOptions options) {
        io.sentry.util.a ignored = io.sentry.android.core.y0.b;
    }

    // Looks up one piece of package data for the context, selected by l; null on any failure.
    public Object c(Context context) {
        switch (l) {
            case 7:
                {
                    ApplicationInfo info = null;
                    try {
                        info = context.getPackageManager()
                                .getApplicationInfo(context.getPackageName(), io.sentry.android.core.P.c());
                    } catch (Throwable ignored) {}
                    return info;
                }
            case 8:
                {
                    ApplicationInfo info = null;
                    try {
                        // 128 is PackageManager.GET_META_DATA, so the result carries the manifest
                        // metadata bundle.
                        info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                    } catch (Throwable ignored) {}
                    return info;
                }
            case 9:
                {
                    PackageInfo info = null;
                    try {
                        info = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), io.sentry.android.core.P.d());
                    } catch (Throwable ignored) {}
                    return info;
                }
            case 10:
                {
                    PackageInfo info = null;
                    try {
                        // Flags 0 request a plain PackageInfo with no extra sections.
                        info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable ignored) {}
                    return info;
                }
            default:
                {
                    String label = null;
                    try {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        int labelRes = applicationInfo.labelRes;
                        // labelRes 0 means there is no string resource, so the non-localized label
                        // is used, or else the package manager's label; a non-zero id is resolved
                        // through getString.
                        if (labelRes == 0) {
                            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
                            label = nonLocalizedLabel != null ? nonLocalizedLabel.toString()
                                    : context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                        } else {
                            label = context.getString(labelRes);
                        }
                    } catch (Throwable ignored) {}
                    return label;
                }
        }
    }

    @Override
    public void d(e0 target) {
        // Hands target a new x0 built with variant 7 and the same target.
        target.t(new io.sentry.android.core.x0(7, target));
    }

    @Override
    public Object f() {
        // Variants 1 and 2 give the same empty options, 4 gives a new R1, 6 gives a
        // FrameMetricsAggregator, and every other value builds the counter map.
        switch (l) {
            case 1:
                return SentryOptions.empty();
            case 2:
                return SentryOptions.empty();
            case 4:
                {
                    String targets = SentryOptions.DEFAULT_PROPAGATION_TARGETS;
                    return new R1();
                }
            case 6:
                return new FrameMetricsAggregator();
            default:
                {
                    // One zeroed counter for every reason/category pair.
                    ConcurrentHashMap map = new ConcurrentHashMap<>();
                    for (io.sentry.clientreport.d reason : io.sentry.clientreport.d.values()) {
                        for (o category : o.values()) {
                            map.put(new io.sentry.clientreport.c(reason.getReason(), category.getCategory()),
                                    new AtomicLong(0L));
                        }
                    }
                    // The map's key set is fixed at reasons × categories, but each AtomicLong
                    // value can still be incremented.
                    return DesugarCollections.unmodifiableMap(map);
                }
        }
    }

    @Override
    public Object i() {
        // Always null for every variant.
        return null;
    }
}
