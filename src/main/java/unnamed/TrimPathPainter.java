/*
 * Vector path node that fills and strokes a path, optionally trimmed to a fraction of its length.
 * draw rebuilds sourcePath from pathData when needsReset is set and re-trims when dirty is set,
 * then clears both flags. trimmedPath is sourcePath itself when the trim covers the whole path,
 * and a separate path otherwise. The stroke's StrokeStyle is cached and rebuilt only when
 * needsPaint is set or no style exists yet.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends VectorNode {
    public Brush brush;
    public Brush strokeBrush;
    public float strokeWidth;
    public float strokeAlpha;
    public int cap;
    public int join;
    public float trimStart;
    public float miter;
    public boolean dirty;
    public float trimEnd;
    public boolean needsReset;
    public boolean needsPaint;
    public PathWrapper trimmedPath;
    public final PathWrapper sourcePath;
    public PathWrapper tempPath;
    public final Object measureHolder;      // LazyValue<PathMeasureWrapper>
    public StrokeStyle strokeStyle;
    public float fillAlpha;
    public Object pathData;
    public float trimOffset;

    public TrimPathPainter() {
        this.fillAlpha = 1.0f;
        int defaultFlags = DefaultConstants.DEFAULT;
        this.pathData = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miter = 4.0f;
        this.trimEnd = 1.0f;
        this.needsReset = true;
        this.needsPaint = true;
        this.sourcePath = PathKt.createPath();
        // Starts as the same object as sourcePath, which matches the default trim range of 0 to 1.
        this.trimmedPath = this.sourcePath;
        this.measureHolder = ComposeHelpers.createStateByPolicy(
                SnapshotPolicy.NONE,
                ProvidedDefault.pathMeasureHolder
        );
    }

    @Override
    public void draw(DrawOwner drawOwner) {
        // A reset refills sourcePath before trimming, so the trim is computed on the current path
        // data.
        if (this.needsReset) {
            ProviderUtilsKt.applyPathSegments((List) this.pathData, this.sourcePath);
            this.updatePath();
        } else if (this.dirty) {
            this.updatePath();
        }

        this.needsReset = false;
        this.dirty = false;

        Brush fill = this.brush;
        if (fill != null) {
            DrawHelper.drawPathBrush(
                    drawOwner,
                    this.trimmedPath,
                    fill,
                    this.fillAlpha,
                    null,
                    56
            );
        }

        Brush brush = this.strokeBrush;
        if (brush != null) {
            StrokeStyle effect = this.strokeStyle;
            // The cached style is built from strokeWidth, miter, cap and join, so changes to those
            // take effect only once needsPaint is set.
            if (this.needsPaint || effect == null) {
                effect = new StrokeStyle(
                        this.strokeWidth,
                        this.miter,
                        this.cap,
                        this.join,
                        16
                );
                this.strokeStyle = effect;
                this.needsPaint = false;
            }

            DrawHelper.drawPathBrush(
                    drawOwner,
                    this.trimmedPath,
                    brush,
                    this.strokeAlpha,
                    effect,
                    48
            );
        }
    }

    @Override
    public String toString() {
        return sourcePath.toString();
    }

    public final void updatePath() {
        float start = this.trimStart;
        PathWrapper inputPath = this.sourcePath;
        // Full range: no copy is made, and trimmedPath simply points at sourcePath.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = inputPath;
            return;
        }

        // While the two are the same object, writing segments into trimmedPath would overwrite
        // sourcePath, so a new path is created; a separate path that already exists is rewound
        // instead, with its fill type read before and set again after.
        if (Checks.areEqual(this.trimmedPath, inputPath)) {
            this.trimmedPath = PathKt.createPath();
        } else {
            PathWrapper output = this.trimmedPath;
            int evenOdd = output.platformPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            output.platformPath.rewind();
            output.setFillType(evenOdd);
        }

        LazyValue lazy = (LazyValue) this.measureHolder;
        Path path = null;
        if (inputPath != null) {
            path = inputPath.platformPath;
        }
        ((PathMeasureWrapper) lazy.getValue()).platformMeasure.setPath(path, false);

        // The length comes from the path set just above with forceClosed false, so open contours
        // are measured without an added closing edge.
        float length = ((PathMeasureWrapper) lazy.getValue()).platformMeasure.getLength();
        float offset = this.trimOffset;
        // The offset shifts both ends, and % 1.0 wraps them into [0, 1) for non-negative inputs.
        // Example with length 200, trimStart 0.5, trimEnd 0.9 and offset 0.2: the start 0.7 gives
        // 140, and the end 1.1 wraps to about 0.1, giving about 20.
        float trimStartAdjusted = (this.trimStart + offset) % 1.0f * length;
        float trimEndAdjusted = (this.trimEnd + offset) % 1.0f * length;

        // a trimmed range that wraps past the end is drawn as two segments
        if (trimStartAdjusted > trimEndAdjusted) {
            // With the example above, segments 140 to 200 and 0 to 20 are both appended to
            // trimmedPath. trimEnd 1.0 with no offset also lands here, since 1.0 % 1.0 is 0:
            // trimStart 0.25 on length 200 gives 50 to 200 plus a 0 to 0 segment.
            PathWrapper temp = this.tempPath;
            if (temp == null) {
                temp = PathKt.createPath();
                this.tempPath = temp;
            }
            // tempPath is kept across calls and reset before each segment, so the two pieces do
            // not pile up in it.
            temp.reset();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(trimStartAdjusted, length, temp);
            DividerRenderer.addPath(this.trimmedPath, temp);
            temp.reset();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(0f, trimEndAdjusted, temp);
            DividerRenderer.addPath(this.trimmedPath, temp);
        } else {
            ((PathMeasureWrapper) lazy.getValue()).getSegment(trimStartAdjusted, trimEndAdjusted, this.trimmedPath);
        }
    }
}
