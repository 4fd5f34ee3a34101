/*
 * Click node that turns key events into press, release and click callbacks, tracking per-key
 * coroutine jobs in two maps. onKeyDown launches a press job into pressedJobs and may settle a
 * pending release job in jobs. onKeyUp settles the press job and then launches a release job, runs
 * onRelease or runs onClick. cancelJobs runs from both onRelease() and onReset; it hands every
 * tracked job to h(null) and then calls a() on both maps.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyHandlerNode extends ConnectionManager {
    public String label;
    public Function0 onPress;
    public Function0 onRelease;
    public boolean enabled;
    /**
     * Keyed by the value from ComposeNodeHelper.getKey; holds the Job launched on key down while
     * onPress is set.
     */
    public final MutableLongObjectMap pressedJobs;
    /**
     * Keyed the same way; holds KeyJob wrappers for the jobs launched on key up while onRelease is
     * set.
     */
    public final MutableLongObjectMap jobs;

    public KeyHandlerNode(Function0 onClick, Function0 onPress, Function0 onRelease, ClickHandler clickHandler, N61 role, String label, String clickLabel, boolean enabled, boolean inputEnabled, boolean interactive) {
        super(clickHandler, null, inputEnabled, interactive, clickLabel, role, onClick);
        this.label = label;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.enabled = enabled;
        int mapMarker = nr0.a;
        this.pressedJobs = new MutableLongObjectMap(6);
        this.jobs = new MutableLongObjectMap(6);
    }

    @Override
    public final void applySemantics(dd1 receiver) {
        // The action is added only when onPress is set; it carries label and is backed by a
        // DispatchingCallable bound to this node.
        if (this.onPress != null) {
            String actionLabel = this.label;
            DispatchingCallable action = new DispatchingCallable(7, this);
            KProperty[] properties = bd1.a;
            receiver.a(Oc1.c, new d1(actionLabel, action));
        }
    }

    @Override
    public final Xr1 createInputHandler() {
        B9 handler = new B9(1, this);
        KV0 inputKey = Rr1.a;
        return new Xr1(null, null, null, handler);
    }

    @Override
    public final void onRelease() {
        this.cancelJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        long key = ComposeNodeHelper.getKey(event);
        MutableLongObjectMap pressedJobs;
        boolean handled;
        // A press job is launched only when onPress is set and none is stored for this key, so a
        // repeated key down for the same key launches no second job while one is stored.
        if (this.onPress != null && (pressedJobs = this.pressedJobs).d(key) == null) {
            pressedJobs.g(key, CoroutineHelper.launch(this.p0(), null, null, new KeyDownLambda(this, null), 3));
            handled = true;
        } else {
            handled = false;
        }

        MutableLongObjectMap jobs = this.jobs;
        KeyJob keyJob = (KeyJob) jobs.d(key);
        // A stored KeyJob comes from an earlier key up. If its job passes c(), it gets h(null),
        // and onClick runs and the entry is dropped only when the KeyJob is not marked released.
        // If the job fails c(), the entry is just dropped.
        if (keyJob != null) {
            LaunchedJob job = keyJob.job;
            if (job.c()) {
                job.h(null);
                if (!keyJob.released) {
                    this.onClick.invoke();
                    jobs.f(key);
                }
            } else {
                jobs.f(key);
            }
        }

        return handled;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        long key = ComposeNodeHelper.getKey(event);
        MutableLongObjectMap pressedJobs = this.pressedJobs;
        Object existing = pressedJobs.d(key);
        boolean longPressHandled = false;
        // The flag stays false unless a stored press job fails the c() check; a job that passes
        // gets h(null) instead. Either way the entry is dropped.
        if (existing != null) {
            Job job = (Job) pressedJobs.d(key);
            if (job != null) {
                if (job.c()) {
                    job.h(null);
                } else {
                    longPressHandled = true;
                }
            }

            pressedJobs.f(key);
        }

        // With onRelease set, a key with no KeyJob gets one launched for KeyUpLambda, while a key
        // that has one runs onRelease and drops it; the flag suppresses both the launch and the
        // callback. Without onRelease, onClick runs directly unless the flag is set.
        if (this.onRelease != null) {
            MutableLongObjectMap jobs = this.jobs;
            if (jobs.d(key) == null) {
                if (!longPressHandled) {
                    jobs.g(key, new KeyJob(CoroutineHelper.launch(this.p0(), null, null, new KeyUpLambda(this, key, null), 3)));
                }
            } else {
                if (!longPressHandled) {
                    Function0 callback = this.onRelease;
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                jobs.f(key);
            }
        } else if (!longPressHandled) {
            this.onClick.invoke();
        }
    }

    public final void cancelJobs() {
        MutableLongObjectMap pressedJobs = this.pressedJobs;
        Object[] pressedValues = pressedJobs.c;
        long[] pressedMetadata = pressedJobs.a;
        // Each metadata word covers eight slots, one byte each, so slot s of group g maps to value
        // index g*8+s. The scan stops at word length-2, and an array shorter than two words is
        // skipped entirely.
        int lastGroup = pressedMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = pressedMetadata[group];
                // skip groups that hold no occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for each group before lastGroup and 7 for lastGroup: with lastGroup
                    // 1, group 0 gives ~(-1)>>>31 = 0 and group 1 gives ~0>>>31 = 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128, with its high bit clear, marks a filled slot,
                        // and that slot's job is handed to h(null).
                        if ((slots & 0xffL) < 128L) {
                            ((Job) pressedValues[(group << 3) + slot]).h(null);
                        }
                        slots >>= 8;
                    }
                    // Only the final group scans seven slots, so a short count means the last
                    // group is done.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // Runs only after the job in every filled slot has been handed to h(null).
        pressedJobs.a();
        MutableLongObjectMap jobs = this.jobs;
        Object[] jobValues = jobs.c;
        long[] jobMetadata = jobs.a;
        int lastJobGroup = jobMetadata.length - 2;
        if (lastJobGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = jobMetadata[group];
                // skip groups that hold no occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Same group walk as above, applied to the KeyJob map, where each wrapped job
                    // is handed to h(null).
                    int slotCount = 8 - (~(group - lastJobGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((KeyJob) jobValues[(group << 3) + slot]).job.h(null);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastJobGroup) {
                    break;
                }
                group++;
            }
        }

        jobs.a();
    }

    @Override
    public final void onReset() {
        this.cancelJobs();
    }
}
