/*
 * Keeps a platform layer, built by the shape object, positioned against a lazily derived center.
 * onStart begins state observation, creates the channel that each draw pass signals, and launches
 * StateWatcherInitializerLoop in the node's coroutine scope. updateLayer reads the offset and
 * optional anchor at the cached density and dismisses the layer when either the offset or the
 * center is unspecified. Otherwise it builds the layer if none exists, pushes the new center,
 * anchor offset and elevation, and reports any size change. recreateLayer and onStop share the
 * progressListener reference: both dismiss it, and onStop also clears it so a later update builds
 * a new one.
 */
package unnamed;

import android.view.View;

public final class ShadowLayerNode extends BaseEvent implements FrameHandler, DO, Sc1, bK0 {
    /**
     * clip, spotColor, ambientAlpha, spotAlpha and shapeClip are read only in recreateLayer, so a
     * change reaches the layer only at the next rebuild.
     */
    public boolean clip;
    public long currentCenter;
    public DependentState centerLazy;
    public ActionHandler offsetProvider;
    public V20 anchorProvider;
    public V20 onSizeChanged;
    public float elevation;
    /**
     * Layer built by shape.b and handled as a MagnifierHandle; null before the first build and
     * after onStop.
     */
    public TimedProgressListener progressListener;
    public long spotColor;
    public float ambientAlpha;
    public float spotAlpha;
    public boolean shapeClip;
    public Channel2 channel;
    public GR0 shape;
    public final LayoutState2 contentState;
    /**
     * Size last passed to onSizeChanged; it starts null, so the first notifySizeChanged that has a
     * layer and density always reports.
     */
    public PackedSize lastSize;
    public View view;
    public eL density;

    public ShadowLayerNode(ActionHandler actionHandler, V20 function1, V20 function12, float f, boolean z, long j, float f2, float f3, boolean z2, GR0 platformMagnifier) {
        this.offsetProvider = actionHandler;
        this.anchorProvider = function1;
        this.onSizeChanged = function12;
        this.elevation = f;
        this.clip = z;
        this.spotColor = j;
        this.ambientAlpha = f2;
        this.spotAlpha = f3;
        this.shapeClip = z2;
        this.shape = platformMagnifier;
        this.contentState = new LayoutState2(null, MutationPolicies.NEVER_EQUAL);
        // packed value of an unspecified offset
        this.currentCenter = 9205357640488583168L;
    }

    @Override
    public final void handle(Frame frame) {
        this.contentState.setValue(frame);
    }

    @Override
    public final void H(DelegatingContentDrawScope delegatingContentDrawScope) {
        // Content is drawn before the signal is sent, and the null check skips sending when a draw
        // happens before onStart has created the channel.
        delegatingContentDrawScope.drawContent2();
        ChannelSink channelSink = this.channel;
        if (channelSink != null) {
            channelSink.trySend(NW1.a);
        }
    }

    @Override
    public final void Y(dd1 receiver) {
        receiver.a(MagnifierSupport.KEY, new ShadowLayerCallback(this, 1));
    }

    @Override
    public final void onStart() {
        // Observation starts before the channel exists, and the loop is launched after it, so the
        // loop can use the channel from its first step.
        observeState();
        this.channel = FlowUtil.createChannel(0, 7, null);
        CoroutineLauncher.launch(getCoroutineScope(), null, wE.UNDISPATCHED, new StateWatcherInitializerLoop(this, null), 1);
    }

    @Override
    public final void onStop() {
        TimedProgressListener timedProgressListener = this.progressListener;
        if (timedProgressListener != null) {
            ((MagnifierHandle) timedProgressListener).dismiss();
        }
        // Clearing the reference makes the next updateLayer call recreateLayer instead of reusing
        // the dismissed layer.
        this.progressListener = null;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean needsRemeasure() {
        return false;
    }

    @Override
    public final boolean mayContainPointer() {
        return false;
    }

    @Override
    public final void observeState() {
        CoroutineUtilsKt.observe(this, new ShadowLayerCallback(this, 0));
    }

    public final long getCenter() {
        // The derived center state is built on the first call and reused afterwards, so
        // ShadowLayerCallback(this, 2) is wrapped once per node.
        if (this.centerLazy == null) {
            this.centerLazy = ComposeHelpers.createStateHolder(new ShadowLayerCallback(this, 2));
        }
        DependentState lazyState = this.centerLazy;
        return lazyState != null ? ((DpOffsetProvider) lazyState.getValue()).packed : 9205357640488583168L;
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    /**
     * Dismisses any current layer, then resolves view and density once and caches them. It builds
     * a new layer from the current configuration and elevation, then reports the size only if it
     * differs from the last one.
     */
    public final void recreateLayer() {
        TimedProgressListener timedProgressListener = this.progressListener;
        if (timedProgressListener != null) {
            ((MagnifierHandle) timedProgressListener).dismiss();
        }
        if (this.view == null) {
            this.view = PlayerUiUtils.requireView(this);
        }
        if (this.density == null) {
            this.density = Comparisons.requireOwner(this).density;
        }
        View view = this.view;
        boolean z = this.clip;
        long j = this.spotColor;
        float f = this.ambientAlpha;
        float f2 = this.spotAlpha;
        boolean z2 = this.shapeClip;
        eL density = this.density;
        this.progressListener = this.shape.b(view, z, j, f, f2, z2, density, this.elevation);
        notifySizeChanged();
    }

    public final void updateLayer() {
        DpOffsetProvider dpOffsetProvider;
        eL density = this.density;
        if (density == null) {
            density = Comparisons.requireOwner(this).density;
            this.density = density;
        }
        // In the check below, the mask clears the top bit of each 32-bit half, so a value that
        // matches the unspecified constant in every other bit also counts as unspecified.
        long j = ((DpOffsetProvider) this.offsetProvider.invoke(density)).packed;
        // an offset is unspecified when its masked bits equal the packed unspecified value
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L || (getCenter() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // With either value unspecified, the layer is dismissed but the reference is kept, and
            // no progress or size report is made.
            this.currentCenter = 9205357640488583168L;
            TimedProgressListener timedProgressListener = this.progressListener;
            if (timedProgressListener != null) {
                ((MagnifierHandle) timedProgressListener).dismiss();
                return;
            }
            return;
        }
        this.currentCenter = DpOffsetProvider.minus(getCenter(), j);
        V20 function1 = this.anchorProvider;
        long anchorOffset = 9205357640488583168L;
        // anchorOffset stays unspecified unless anchorProvider is set and returns a specified
        // value, in which case it becomes the center minus that anchor.
        if (function1 != null && (dpOffsetProvider = new DpOffsetProvider(((DpOffsetProvider) function1.invoke(density)).packed)) != null && (dpOffsetProvider.packed & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            anchorOffset = DpOffsetProvider.minus(getCenter(), dpOffsetProvider.packed);
        }
        // The first update, or the first after onStop, builds the layer before progress is pushed.
        if (this.progressListener == null) {
            recreateLayer();
        }
        TimedProgressListener timedProgressListener2 = this.progressListener;
        if (timedProgressListener2 != null) {
            timedProgressListener2.onProgress(this.currentCenter, anchorOffset, this.elevation);
        }
        notifySizeChanged();
    }

    public final void notifySizeChanged() {
        eL density;
        TimedProgressListener timedProgressListener = this.progressListener;
        if (timedProgressListener == null || (density = this.density) == null) {
            return;
        }
        MagnifierHandle magnifierHandle = (MagnifierHandle) timedProgressListener;
        long size = magnifierHandle.getSize();
        PackedSize packedSize2 = this.lastSize;
        // No callback when the layer's size equals the last reported size; lastSize is still
        // recorded when onSizeChanged is null.
        if ((packedSize2 instanceof PackedSize) && size == packedSize2.packed) {
            return;
        }
        V20 function1 = this.onSizeChanged;
        if (function1 != null) {
            function1.invoke(new SN(density.u(Comparisons.toSize(magnifierHandle.getSize()))));
        }
        this.lastSize = new PackedSize(magnifierHandle.getSize());
    }
}
