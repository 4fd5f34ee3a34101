/*
 * Mutable layer transform values; a new instance starts with unit scale, camera distance 8 and the
 * default transform origin, with the other fields at zero.
 */
package unnamed;

public final class GraphicsLayerState {
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public float cameraDistance;
    public long transformOrigin;

    public GraphicsLayerState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int originKind = OriginDefaults.KIND;
        this.transformOrigin = OriginDefaults.DEFAULT;
    }
}
