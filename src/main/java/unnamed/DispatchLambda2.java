/*
 * One Function1 class serves several unrelated single-argument lambdas: caseId selects the body
 * and captured holds the object that body works on. The cases turn an element into text, apply a
 * property value, add a sampled float to a list, set shadow properties on a layer, copy a
 * LayerElement into a LayerScope, and cancel a pending continuation with a failure. Each case
 * casts captured to its own type, so pairing a caseId with the wrong object fails with
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda2 extends LambdaBase implements Function1 {
    public final int caseId;
    public final Object captured;

    public DispatchLambda2(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Returns "(this)" when the element is the captured set itself, instead of
                // converting it with String.valueOf.
                if (obj == ((ObjectSet) this.captured)) {
                    return "(this)";
                }
                return String.valueOf(obj);
            case 1:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertySetters.apply(receiver, ((PropertyHolder) this.captured).value);
                return Unit.INSTANCE;
            case 2:
                ((List) obj).add((Float) ((ValueSource) this.captured).current());
                return Boolean.TRUE;
            case 3:
                LayerScope shadowScope = (LayerScope) obj;
                ShadowSpec shadowSpec = (ShadowSpec) this.captured;
                // getClass() acts as a null check on the captured spec before its fields are read.
                shadowSpec.getClass();
                float elevation = ElevationDefaults.elevation;
                // The elevation constant is scaled by the scope's density, so at density 2.0 an
                // elevation of 4 becomes 8.
                shadowScope.setShadowElevation(shadowScope.density.getDensity() * elevation);
                shadowScope.setShape(shadowSpec.shape);
                shadowScope.setClip(shadowSpec.clip);
                shadowScope.setAmbientShadowColor(shadowSpec.ambientColor);
                shadowScope.setSpotShadowColor(shadowSpec.spotColor);
                return Unit.INSTANCE;
            case 4:
                // copies the element's values, flagging each field that changed
                LayerScope layerScope = (LayerScope) obj;
                LayerElement element = (LayerElement) this.captured;
                layerScope.setScaleX(element.scaleX);
                layerScope.setScaleY(element.scaleY);
                layerScope.setAlpha(element.alpha);
                float translationX = element.translationX;
                // Fields written directly are compared first, and their changedFields bit is set
                // only on a real change. Scale, alpha, elevation, origin, shape, clip, colors and
                // compositing go through setters instead.
                if (layerScope.translationX != translationX) {
                    layerScope.changedFields |= 8;
                    layerScope.translationX = translationX;
                }
                float translationY = element.translationY;
                if (layerScope.translationY != translationY) {
                    layerScope.changedFields |= 16;
                    layerScope.translationY = translationY;
                }
                layerScope.setShadowElevation(element.shadowElevation);
                float rotationX = element.rotationX;
                if (layerScope.rotationX != rotationX) {
                    layerScope.changedFields |= 256;
                    layerScope.rotationX = rotationX;
                }
                float rotationY = element.rotationY;
                if (layerScope.rotationY != rotationY) {
                    layerScope.changedFields |= 512;
                    layerScope.rotationY = rotationY;
                }
                float rotationZ = element.rotationZ;
                if (layerScope.rotationZ != rotationZ) {
                    layerScope.changedFields |= 1024;
                    layerScope.rotationZ = rotationZ;
                }
                float cameraDistance = element.cameraDistance;
                if (layerScope.cameraDistance != cameraDistance) {
                    layerScope.changedFields |= 2048;
                    layerScope.cameraDistance = cameraDistance;
                }
                layerScope.setTransformOrigin(element.transformOrigin);
                layerScope.setShape(element.shape);
                layerScope.setClip(element.clip);
                if (!Intrinsics.areEqual(null, null)) {
                    layerScope.changedFields |= 131072;
                }
                layerScope.setAmbientShadowColor(element.ambientShadowColor);
                layerScope.setSpotShadowColor(element.spotShadowColor);
                layerScope.setCompositingStrategy(element.compositingStrategy);
                int blendMode = element.blendMode;
                // Blend modes are compared through BlendModeUtils.sameMode rather than ==, and the
                // color filter through areEqual, so an equal but distinct filter object does not
                // set bit 0x40000.
                if (!BlendModeUtils.sameMode(layerScope.blendMode, blendMode)) {
                    layerScope.changedFields |= 0x80000;
                    layerScope.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = element.colorFilter;
                if (!Intrinsics.areEqual(layerScope.colorFilter, colorFilter)) {
                    layerScope.changedFields |= 0x40000;
                    layerScope.colorFilter = colorFilter;
                }
                return Unit.INSTANCE;
            default:
                // Any other caseId treats the argument as the failure cause. A waiting
                // continuation is cancelled with it and the slot is cleared, so a later call finds
                // null and does nothing.
                Throwable th = (Throwable) obj;
                NodeDensityScope nodeDensityScope = (NodeDensityScope) this.captured;
                CancellableContinuation cancellableContinuation = nodeDensityScope.pendingContinuation;
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel(th);
                }
                nodeDensityScope.pendingContinuation = null;
                return Unit.INSTANCE;
        }
    }
}
