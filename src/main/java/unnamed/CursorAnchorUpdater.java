/*
 * Builds a CursorAnchorInfo for the input method from the latest text state and sends it through
 * InputMethodManager. Callers store textFieldValue, offsetMapping, layoutResult, visibleRect and
 * translation and set the include flags; update reads them all, maps text offsets through
 * offsetMapping, and fills one reused builder with the matrix, selection, insertion marker,
 * composing-character bounds and, on newer API levels, editor and line bounds. updatePending is
 * cleared only once the info has been sent.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final DensityPixelFunction host;
    public final Saver platform;
    public boolean active;
    public final CursorAnchorInfo.Builder builder;
    public CorePackageTypeSystem layoutResult;
    public IndexMapper offsetMapping;
    public TextFieldValue textFieldValue;
    /**
     * Cleared at the end of each completed update; update itself never sets it.
     */
    public boolean updatePending;
    /**
     * Its top-left is subtracted from the transform, and the whole rect is sent as editor and
     * handwriting bounds.
     */
    public Rect2 translation;
    public Rect2 visibleRect;
    /**
     * Reused on every update: the float array is filled first, then copied into the Matrix.
     */
    public final float[] transformMatrix;
    public final Matrix matrix;
    public final Object lock;
    /**
     * Each flag enables one section of the info; all are read at the start of update.
     */
    public boolean includeInsertion;
    public boolean includeComposing;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;

    public CursorAnchorUpdater(final DensityPixelFunction host, final Saver platform) {
        this.host = host;
        this.platform = platform;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.transformMatrix = MatrixUtils.newMatrix();
        this.matrix = new Matrix();
    }

    public final void update() {
        InputMethodManager im = this.platform.inputMethodManager();
        final View host = (View) this.platform.view;
        // Nothing is sent unless the input method is active for the view and all five state fields
        // are set; updatePending stays unchanged then.
        if (!im.isActive(host) || this.textFieldValue == null || this.offsetMapping == null || this.layoutResult == null || this.visibleRect == null || this.translation == null) {
            return;
        }

        // Build transform matrix from scope to local
        final float[] transform = this.transformMatrix;
        // Starts from identity and applies the layout scope's transform only when the scope exists
        // and is attached.
        MatrixUtils.setIdentity(transform);
        final LayoutScope scope = (LayoutScope) ((TextEditorHost) this.host.receiver).layoutFlow.getValue();
        if (scope != null) {
            LayoutScope attached = scope.isAttached() ? scope : null;
            if (attached != null) attached.transformInto(transform);
        }
        Rect2 offset = this.translation;
        Intrinsics.checkNotNull(offset);
        // With an identity scope transform, a translation starting at (10, 40) moves the point
        // (15, 50) to (5, 10).
        MatrixUtils.translate(transform, -offset.left, -offset.top, 0.0F);
        final Matrix matrix = this.matrix;
        CompatClassLoader.setValues(matrix, transform);

        TextFieldValue textFieldValue = this.textFieldValue;
        Intrinsics.checkNotNull(textFieldValue);
        IndexMapper offsetMapping = this.offsetMapping;
        Intrinsics.checkNotNull(offsetMapping);
        CorePackageTypeSystem layoutResult = this.layoutResult;
        Intrinsics.checkNotNull(layoutResult);
        Rect2 visibleRect = this.visibleRect;
        Intrinsics.checkNotNull(visibleRect);
        Rect2 translation = this.translation;
        Intrinsics.checkNotNull(translation);
        boolean includeInsertion = this.includeInsertion;
        boolean includeComposing = this.includeComposing;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeCharacterBounds = this.includeCharacterBounds;

        CursorAnchorInfo.Builder builder = this.builder;
        // The builder is shared across calls, so it is reset before each fill to keep stale bounds
        // from earlier updates out.
        builder.reset();
        builder.setMatrix(matrix);

        // selection
        final long selection = textFieldValue.selection;
        final int selStart = Sentinels.START(selection);
        final int selEnd = Sentinels.END(selection);
        builder.setSelectionRange(selStart, selEnd);

        // insertion marker
        if (includeInsertion && selStart >= 0) {
            // The selection offset is mapped through offsetMapping before the layout is queried.
            int cur = offsetMapping.mapIndexBackward(selStart);
            Rect2 cursorRect = layoutResult.cursorRectAt(cur);
            // The high 32 bits of packedSize serve as the text width, and x is clamped into [0,
            // width].
            int textWidthPx = (int) (layoutResult.packedSize >> 32);
            float x = AppHelpers2.clampFloat(cursorRect.left, 0f, textWidthPx);
            boolean top = CoroutineUtilsKt.containsPoint(visibleRect, x, cursorRect.top);
            boolean bottom = CoroutineUtilsKt.containsPoint(visibleRect, x, cursorRect.bottom);
            boolean isRtl = layoutResult.directionAt(cur) == TextDirection.Rtl;
            // Bit 1 is set when the cursor top or bottom is inside visibleRect, bit 2 when either
            // is outside, bit 4 for RTL; a cursor half in view gets 1 | 2 = 3.
            int flags = 0;
            if (top || bottom) flags = 1;
            if (!top || !bottom) flags = flags | 2;
            if (isRtl) flags = flags | 4;
            float bottomY = cursorRect.bottom;
            // The cursor bottom is passed both as the baseline and as the line bottom.
            builder.setInsertionMarkerLocation(x, cursorRect.top, bottomY, bottomY, flags);
        }

        // composing range
        ParagraphLayout p = layoutResult.paragraph;
        float bottom = visibleRect.bottom;
        float top = visibleRect.top;
        if (includeComposing && textFieldValue.composition != null) {
            Sentinels comp = textFieldValue.composition;
            int cStart = comp != null ? Sentinels.START(comp.packedValue) : -1;
            int cEnd = comp != null ? Sentinels.END(comp.packedValue) : -1;
            // Only a non-empty composition range with a non-negative start is reported.
            if (cStart >= 0 && cStart < cEnd) {
                builder.setComposingText(cStart, textFieldValue.text.value.subSequence(cStart, cEnd));

                int startBW = offsetMapping.mapIndexBackward(cStart);
                int endBW = offsetMapping.mapIndexBackward(cEnd);
                // Four floats per layout character (left, top, right, bottom), sized from the
                // mapped range.
                final int count = (endBW - startBW) * 4;
                final float[] array = new float[count];
                p.getPathForRange(ComposerUtils.packRange(startBW, endBW), array);

                for (int i = cStart; i < cEnd; i++) {
                    int idx = offsetMapping.mapIndexBackward(i);
                    int base = (idx - startBW) * 4;
                    float l = array[base];
                    float t = array[base + 1];
                    float r = array[base + 2];
                    float b = array[base + 3];

                    // Uses non-short-circuit &; bit 1 when the box overlaps the visible rect at
                    // all, bit 2 when either corner lies outside it, bit 4 for RTL.
                    boolean visOverlaps =
                            visibleRect.left < r & l < visibleRect.right
                                    & top < b & t < bottom;

                    int characterBoundsFlags = visOverlaps ? 1 : 0;
                    if (!CoroutineUtilsKt.containsPoint(visibleRect, l, t) || !CoroutineUtilsKt.containsPoint(visibleRect, r, b)) {
                        characterBoundsFlags |= 2;
                    }
                    if (layoutResult.directionAt(idx) == TextDirection.Rtl) {
                        characterBoundsFlags |= 4;
                    }
                    builder.addCharacterBounds(i, l, t, r, b, characterBoundsFlags);
                }
            }
        }
        // Editor bounds need API 33; the translation rect serves as both editor and handwriting
        // bounds.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            builder.setEditorBoundsInfo(EditorBoundsApi.builder().setEditorBounds(Processor.toAndroidRect(translation)).setHandwritingBounds(Processor.toAndroidRect(translation)).build());
        }
        if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds && !visibleRect.isEmpty()) {
            int last = p.lineCount - 1;
            if (last < 0) last = 0;
            int start = AppHelpers2.clampInt(p.getLineForVerticalPosition(top), 0, last);
            int end = AppHelpers2.clampInt(p.getLineForVerticalPosition(bottom), 0, last);
            if (start <= end) {
                int i = start;
                while (true) {
                    CursorBoundsApi.addLineBounds(builder, p.getLineLeft(i), layoutResult.leftOf(i), p.getLineRight(i), layoutResult.rightOf(i));
                    if (i == end) break;
                    i++;
                }
            }
        }

        CursorAnchorInfo cursorAnchorInfo = builder.build();
        Saver s = this.platform;
        s.inputMethodManager().updateCursorAnchorInfo((View) s.view, cursorAnchorInfo);
        this.updatePending = false;
    }
}
