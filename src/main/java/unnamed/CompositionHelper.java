/*
 * Binds a composition to a ComposeContainer. The first call in the process starts a coroutine that
 * consumes a channel and registers a snapshot observer feeding it. The helper then reuses or
 * creates a ComposeOwnerView as the container's first child, and reuses or creates the
 * WrappedViewComposition stored in that view's tag. Finally it sets the content and keeps the
 * view's coroutine context and frame-end scheduler in step with the parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dordavan.app.R;

import java.util.Collection;

public abstract class CompositionHelper {

    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedViewComposition ensureComposition(ComposeContainer viewGroup, CompositionParent parent, ComposableBlock content) {
        ComposeOwnerView composeWrappedView;
        // compareAndSet lets exactly one caller run the observer setup, even when several calls
        // race.
        if (SnapshotObserverFlag.started.compareAndSet(false, true)) {
            EventChannel channel = Channels.create(1, 6, null);
            CoroutineLauncher.launch(CoroutineUtils.createScope((CoroutineContext2) AppContexts.mainContext.getValue()), null, null, new ChannelConsumerJob(channel, null), 3);
            LambdaDispatcher observer = new LambdaDispatcher(17, channel);
            Object obj = SnapshotHolder.lock;
            // The observer list is read and replaced while holding SnapshotHolder.lock, so
            // concurrent registrations cannot overwrite each other.
            synchronized (obj) {
                SnapshotHolder.observers = CollectionUtils.plus((Collection) SnapshotHolder.observers, observer);
            }
            SnapshotHolder.advance();
        }
        if (viewGroup.getChildCount() > 0) {
            View childAt = viewGroup.getChildAt(0);
            if (childAt instanceof ComposeOwnerView) {
                composeWrappedView = (ComposeOwnerView) childAt;
            } else {
                composeWrappedView = null;
            }
        } else {
            viewGroup.removeAllViews();
            composeWrappedView = null;
        }
        if (composeWrappedView == null) {
            composeWrappedView = new ComposeOwnerView(viewGroup.getContext(), parent.effectContext());
            viewGroup.addView(composeWrappedView.getView(), DEFAULT_LAYOUT_PARAMS);
        }
        WrappedViewComposition composition = null;
        // Keeping the composition in the view's tag lets later calls on the same container reuse
        // it instead of building a new ViewComposition.
        Object tag = composeWrappedView.getView().getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedViewComposition) {
            composition = (WrappedViewComposition) tag;
        }
        if (composition == null) {
            RootApplier applier = new RootApplier(composeWrappedView.getRoot());
            composition = new WrappedViewComposition(composeWrappedView, new ViewComposition(parent, applier));
            composeWrappedView.getView().setTag(R.id.wrapped_composition_tag, composition);
        }
        composition.setContent(content);
        // The coroutine context is only replaced when it differs from the parent's effect context.
        if (!Intrinsics.u(composeWrappedView.getCoroutineContext(), parent.effectContext())) {
            composeWrappedView.setCoroutineContext(parent.effectContext());
        }
        composeWrappedView.setFrameEndScheduler$ui(new FrameEndCallback(parent));
        return composition;
    }
}
