/*
 * Supplies the Hilt component setup for four TV activities from one abstract class, with the
 * variant fixed at construction. The constructor picks an ActivityMembersInjector for the concrete
 * activity and passes it to h. After that, getActivityComponentManager lazily builds one
 * ActivityComponentManager, and componentManager, generatedComponent and onCreate all go through
 * it. onCreate stores the saved-state holder from that manager and onDestroy clears it, so the
 * holder lives between those two callbacks. In every method except the constructor, each variant
 * branch runs the same code.
 */
package unnamed;

import android.os.Bundle;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Shared Hilt base for the TV activities; the variant selects which activity it serves.
 */
public abstract class BaseHiltActivity extends vx implements GeneratedComponentManagerHolder {
    /**
     * Created at most once under lock. It is volatile so a thread that reads it outside the lock
     * sees a fully built manager and never a partly constructed one.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Monitor used only to guard the first creation of activityComponentManager.
     */
    public final Object lock;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager and stays null
     * otherwise, which is why onDestroy checks it for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;
    /**
     * Chooses the cast in the constructor: 1, 2 and 3 select TvLivePlayerActivity,
     * TvPlayerActivity and TvStreamPickerActivity, and any other value selects TvDetailsActivity.
     */
    public final int variant;

    public BaseHiltActivity(final int i) {
        super();
        this.variant = i;
        this.lock = new Object();
        this.injected = false;
        // The cast in each branch must match the real runtime class. A subclass built with a
        // variant for a different activity fails with a ClassCastException during construction, so
        // TvPlayerActivity must pass 2 to reach its own cast.
        switch (i) {
            case 1: {
                this.h(new ActivityMembersInjector((TvLivePlayerActivity)this, 1));
                return;
            }
            case 2: {
                this.h(new ActivityMembersInjector((TvPlayerActivity)this, 3));
                return;
            }
            case 3: {
                this.h(new ActivityMembersInjector((TvStreamPickerActivity)this, 4));
                return;
            }
            default: {
                this.h(new ActivityMembersInjector((TvDetailsActivity)this, 0));
                return;
            }
        }
    }

    /**
     * Double-checked lazy creation. The unlocked null test skips locking once the manager exists,
     * and the second test inside the lock stops two racing threads from each creating a manager.
     */
    private final ActivityComponentManager getLazyComponentManager0() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Same lazy creation as getLazyComponentManager0, used for variant 1. It writes the same
     * shared field, so whichever getter runs first creates the one manager that later calls reuse.
     */
    private final ActivityComponentManager getLazyComponentManager1() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    private final ActivityComponentManager getLazyComponentManager2() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Returns the manager itself as the GeneratedComponentManager, so the variant switch has no
     * effect on the result.
     */
    @Override
    public final GeneratedComponentManager componentManager() {
        switch (this.variant) {
            case 0: {
                return this.getActivityComponentManager();
            }
            case 1: {
                return this.getActivityComponentManager();
            }
            case 2: {
                return this.getActivityComponentManager();
            }
            default: {
                return this.getActivityComponentManager();
            }
        }
    }

    /**
     * Asks the lazily created manager for its generated component, so the first call here may also
     * be the one that creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                return this.getActivityComponentManager().generatedComponent();
            }
            case 1: {
                return this.getActivityComponentManager().generatedComponent();
            }
            case 2: {
                return this.getActivityComponentManager().generatedComponent();
            }
            default: {
                return this.getActivityComponentManager().generatedComponent();
            }
        }
    }

    /**
     * Variants 0 to 2 go to their lazy getters, and any other value runs the same double-checked
     * pattern inline. Every path fills and returns the single activityComponentManager field.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        switch (this.variant) {
            case 0: {
                return this.getLazyComponentManager0();
            }
            case 1: {
                return this.getLazyComponentManager1();
            }
            case 2: {
                return this.getLazyComponentManager2();
            }
            default: {
                if (this.activityComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.activityComponentManager == null) {
                            this.activityComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.activityComponentManager;
            }
        }
    }

    /**
     * Wraps the value held by B in the activity-level factory from DefaultViewModelFactories.
     * Variant 0 breaks out of the switch and reaches the identical return below it.
     */
    @Override
    public final h12 a() {
        switch (this.variant) {
            case 0: {
                break;
            }
            case 1: {
                return DefaultViewModelFactories.getActivityFactory(this, (h12)this.B.getValue());
            }
            case 2: {
                return DefaultViewModelFactories.getActivityFactory(this, (h12)this.B.getValue());
            }
            default: {
                return DefaultViewModelFactories.getActivityFactory(this, (h12)this.B.getValue());
            }
        }
        return DefaultViewModelFactories.getActivityFactory(this, (h12)this.B.getValue());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        switch (this.variant) {
            case 0: {
                super.onCreate(bundle);
                // The holder is fetched only when the application implements
                // GeneratedComponentManager. With any other application the field stays null, and
                // no component manager is created here.
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    final SavedStateHandleHolder savedStateHandleHolder = this.getActivityComponentManager().getSavedStateHandleHolder();
                    this.savedStateHandleHolder = savedStateHandleHolder;
                    // Extras from d() are applied only when the holder reports itself invalid, so
                    // a holder that is already valid keeps what it has.
                    if (savedStateHandleHolder.isInvalid()) {
                        this.savedStateHandleHolder.setExtras(this.d());
                    }
                }
                return;
            }
            case 1: {
                super.onCreate(bundle);
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    final SavedStateHandleHolder savedStateHandleHolder2 = this.getActivityComponentManager().getSavedStateHandleHolder();
                    this.savedStateHandleHolder = savedStateHandleHolder2;
                    if (savedStateHandleHolder2.isInvalid()) {
                        this.savedStateHandleHolder.setExtras(this.d());
                    }
                }
                return;
            }
            case 2: {
                super.onCreate(bundle);
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    final SavedStateHandleHolder savedStateHandleHolder3 = this.getActivityComponentManager().getSavedStateHandleHolder();
                    this.savedStateHandleHolder = savedStateHandleHolder3;
                    if (savedStateHandleHolder3.isInvalid()) {
                        this.savedStateHandleHolder.setExtras(this.d());
                    }
                }
                return;
            }
            default: {
                super.onCreate(bundle);
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    final SavedStateHandleHolder savedStateHandleHolder4 = this.getActivityComponentManager().getSavedStateHandleHolder();
                    this.savedStateHandleHolder = savedStateHandleHolder4;
                    if (savedStateHandleHolder4.isInvalid()) {
                        this.savedStateHandleHolder.setExtras(this.d());
                    }
                }
                return;
            }
        }
    }

    /**
     * Calls super.onDestroy first and then clears the holder stored in onCreate. The null check
     * covers activities whose application was not a GeneratedComponentManager, where onCreate
     * never set the field.
     */
    @Override
    public final void onDestroy() {
        switch (this.variant) {
            case 1: {
                super.onDestroy();
                final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            }
            case 0: {
                super.onDestroy();
                final SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
                if (savedStateHandleHolder2 != null) {
                    savedStateHandleHolder2.clear();
                }
                return;
            }
            case 2: {
                super.onDestroy();
                final SavedStateHandleHolder savedStateHandleHolder3 = this.savedStateHandleHolder;
                if (savedStateHandleHolder3 != null) {
                    savedStateHandleHolder3.clear();
                }
                return;
            }
            default: {
                super.onDestroy();
                final SavedStateHandleHolder savedStateHandleHolder4 = this.savedStateHandleHolder;
                if (savedStateHandleHolder4 != null) {
                    savedStateHandleHolder4.clear();
                }
            }
        }
    }
}
