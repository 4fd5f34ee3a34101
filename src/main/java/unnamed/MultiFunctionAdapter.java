/*
 * One function-reference class that carries ten two-argument behaviours and picks one by mode,
 * each cast onto the bound receiver. Modes 0 and 1 react to an active/inactive switch on an
 * attached owner by acquiring or releasing a subscription, and mode 1 also launches a sync
 * coroutine, invalidates and swaps tickets. Mode 2 records a flag on a field holder, modes 4, 5, 7
 * and 8 forward a string and a continuation to a suspend count loader, mode 6 maps an integrity
 * check to a ValidationResult, and the default caches a fetched URL and starts a drain job.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MultiFunctionAdapter extends FunctionReference implements Function2 {
    /**
     * Chosen once at construction and never changed; values 0 to 8 pick their own case, and any
     * other value falls to the URL-cache behaviour.
     */
    public final int mode;

    public MultiFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.mode = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                SwitchState oldState = (SwitchState) obj;
                SwitchState newState = (SwitchState) obj2;
                SwitchOwner switchOwner = (SwitchOwner) this.receiver;
                // Nothing happens unless the owner is attached and the active flag differs between
                // the old and the new state, so repeated calls with the same state are no-ops.
                if (switchOwner.isAttached) {
                    boolean newIsLive = newState.isActive();
                    if (newIsLive != oldState.isActive()) {
                        if (newIsLive) {
                            ChoiceHolder regHolder = new ChoiceHolder(0);
                            // observe fills regHolder from inside the callback; if it leaves the
                            // holder empty, null is stored and there is nothing to acquire.
                            CoroutineUtilsKt.observe(switchOwner, new DispatchingCallable2(regHolder, 7, switchOwner));
                            Subscription subscription = (Subscription) regHolder.value;
                            if (subscription != null) {
                                subscription.acquire();
                            }
                            switchOwner.subscription = subscription;
                        } else {
                            // Deactivation releases the current subscription and clears the field,
                            // so a later activation starts from a clean slate.
                            Subscription subscription2 = switchOwner.subscription;
                            if (subscription2 != null) {
                                subscription2.release();
                            }
                            switchOwner.subscription = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SwitchState old = (SwitchState) obj;
                SwitchState switchState = (SwitchState) obj2;
                PollingSource pollingSource = (PollingSource) this.receiver;
                if (pollingSource.isAttached) {
                    boolean newIsLive2 = switchState.isActive();
                    if (newIsLive2 != old.isActive()) {
                        // The change listener is told the new value before any subscription or
                        // coroutine work is done.
                        Function1 function1 = pollingSource.onChange;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(newIsLive2));
                        }
                        if (newIsLive2) {
                            // Activation starts a sync coroutine in the owner's scope, subscribes,
                            // and invalidates at once only when a frame exists and its node is
                            // attached.
                            CoroutineLauncher.launch(pollingSource.coroutineScope(), null, null, new SyncerCoroutine(pollingSource, null), 3);
                            ChoiceHolder chordRegistrations = new ChoiceHolder(0);
                            CoroutineUtilsKt.observe(pollingSource, new StateUpdater(chordRegistrations, 14, pollingSource));
                            Subscription subscription3 = (Subscription) chordRegistrations.value;
                            if (subscription3 != null) {
                                subscription3.acquire();
                            }
                            pollingSource.subscription = subscription3;
                            Frame frame = pollingSource.frame;
                            if (frame != null && frame.node().isAttached) {
                                pollingSource.invalidate();
                            }
                        } else {
                            Subscription subscription4 = pollingSource.subscription;
                            if (subscription4 != null) {
                                subscription4.release();
                            }
                            pollingSource.subscription = null;
                            pollingSource.invalidate();
                        }
                        // Pending work is flushed after the subscription has changed and before
                        // any tickets are emitted.
                        MiscUtilsKt.flushPending(pollingSource);
                        Modifier5 modifier5 = pollingSource.source;
                        if (modifier5 != null) {
                            if (newIsLive2) {
                                // On activation any previous ticket is first emitted wrapped, then
                                // a fresh ticket is emitted and kept, so at most one ticket is
                                // held at a time.
                                Ticket ticket = pollingSource.ticket;
                                if (ticket != null) {
                                    pollingSource.emit(modifier5, new TicketWrapper(ticket));
                                    pollingSource.ticket = null;
                                }
                                Ticket priority = new Ticket();
                                pollingSource.emit(modifier5, priority);
                                pollingSource.ticket = priority;
                            } else {
                                // On deactivation the held ticket, if any, is emitted wrapped and
                                // then dropped.
                                Ticket ticket2 = pollingSource.ticket;
                                if (ticket2 != null) {
                                    pollingSource.emit(modifier5, new TicketWrapper(ticket2));
                                    pollingSource.ticket = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SerialDescriptor p0 = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(p0, "p0");
                FieldHolder holder = (FieldHolder) this.receiver;
                holder.getClass();
                boolean unmarkedNull;
                // The result is true only when p0.l(index) is false and p0.k(index).i() is true;
                // it is both stored on the holder and returned.
                if (!p0.l(intValue) && p0.k(intValue).i()) {
                    unmarkedNull = true;
                } else {
                    unmarkedNull = false;
                }
                holder.result = unmarkedNull;
                return Boolean.valueOf(unmarkedNull);
            case 3:
                String l = (String) obj;
                String value = (String) obj2;
                Intrinsics.checkNotNullParameter(l, "p0");
                Intrinsics.checkNotNullParameter(value, "p1");
                ((MdbListLogSink) this.receiver).getClass();
                return Unit.INSTANCE;
            case 4:
                String p02 = (String) obj;
                Continuation p1 = (Continuation) obj2;
                // Modes 4 and 5 behave the same: both pass the string and continuation to
                // loadCount and return whatever it returns, which may be a suspension marker.
                return ((MdbListSyncManager) this.receiver).loadCount(p02, p1);
            case 5:
                String p03 = (String) obj;
                Continuation p12 = (Continuation) obj2;
                return ((MdbListSyncManager) this.receiver).loadCount(p03, p12);
            case 6:
                List p04 = (List) obj;
                ReleaseChannel p13 = (ReleaseChannel) obj2;
                Intrinsics.checkNotNullParameter(p04, "p0");
                Intrinsics.checkNotNullParameter(p13, "p1");
                ((ImportOwner) this.receiver).getClass();
                // Runs IntegrityVerifier on the list with a VerifierOption(25) and the release
                // channel, then maps the result's ordinal 0 to 4 onto VALID, MISMATCH, ABSENT,
                // ERROR and LIBRARY_UNAVAILABLE in that order.
                VerifierOption option = new VerifierOption(25);
                ValidationResult validation;
                try {
                    int ordinal = IntegrityVerifier.verify(p04, option, p13).ordinal();
                    if (ordinal == 0) {
                        validation = ValidationResult.VALID;
                    } else if (ordinal == 1) {
                        validation = ValidationResult.MISMATCH;
                    } else if (ordinal == 2) {
                        validation = ValidationResult.ABSENT;
                    } else if (ordinal == 3) {
                        validation = ValidationResult.ERROR;
                    } else {
                        if (ordinal != 4) {
                            // This throw sits inside the try, so an ordinal above 4 is caught by
                            // the Throwable handler below and becomes ERROR.
                            throw new IllegalEnumException(0);
                        }
                        validation = ValidationResult.LIBRARY_UNAVAILABLE;
                    }
                } catch (LinkageError unused) {
                    validation = ValidationResult.LIBRARY_UNAVAILABLE;
                } catch (Throwable unused2) {
                    validation = ValidationResult.ERROR;
                }
                return validation;
            case 7:
                String p05 = (String) obj;
                Continuation p14 = (Continuation) obj2;
                // Modes 7 and 8 behave the same and forward to fetchClampedCount with the
                // continuation.
                return ((TraktSyncEngine) this.receiver).fetchClampedCount(p05, p14);
            case 8:
                String p06 = (String) obj;
                Continuation p15 = (Continuation) obj2;
                return ((TraktSyncEngine) this.receiver).fetchClampedCount(p06, p15);
            default:
                String hash = (String) obj;
                String fetchedUrl = (String) obj2;
                Intrinsics.checkNotNullParameter(hash, "p0");
                Intrinsics.checkNotNullParameter(fetchedUrl, "p1");
                HomeViewModel2 homeViewModel2 = (HomeViewModel2) this.receiver;
                homeViewModel2.getClass();
                // The fetched URL is cached under its hash, replacing any earlier entry for the
                // same hash.
                homeViewModel2.resultCache.put(hash, fetchedUrl);
                LoadCallback loadCallback = homeViewModel2.refreshJob;
                // A new drain job is launched only when none exists or the last one is no longer
                // active, so a burst of results shares one job.
                if (loadCallback == null || !loadCallback.isActive()) {
                    homeViewModel2.refreshJob = CoroutineLauncher.launch(Alignment.scope(homeViewModel2), null, null, new PendingMapDrainer(homeViewModel2, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
