/*
 * Single-argument function whose behaviour is picked by kind, each kind reading one captured
 * object: building toString text for self-referencing collections and maps, forwarding values to
 * callbacks, predicates over stream options and favourite items, updating records and guide
 * content, consuming drag-scroll deltas, and drawing a border around a shape. Kinds share no state
 * beyond captured; the border branch keeps its reusable path, image, canvas and draw scope in the
 * captured node's cache. Any throwable, checked ones included, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.domain.model.StreamOption;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

public final class LambdaDispatch implements V20 {
    /**
     * Picks the branch in invoke: 0 to 28 each have a case, and any other value takes the default,
     * which formats a descriptor element.
     */
    public final int kind;
    /**
     * The object the chosen branch closes over; its required type depends on kind, and a mismatch
     * fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    public LambdaDispatch(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            switch (i) {
                // Substitutes a marker for the collection itself, so a collection that contains
                // itself prints without recursing forever.
                case 0:
                    if (obj != this.captured) {
                        return String.valueOf(obj);
                    }
                    return "(this Collection)";
                case 1:
                    Se0 element = (Se0) obj;
                    Cd0.A(element, "node");
                    NodeWriter nodeWriter = (NodeWriter) this.captured;
                    // Puts the node under the last entry of nodeWriter.tags.
                    nodeWriter.putNode(element, (String) CollectionUtils.last(nodeWriter.tags));
                    return NW1.a;
                // Formats one map entry as key=value, e.g. ("a", 1) gives a=1; a key or value that
                // is the map itself prints as (this Map) to avoid recursion.
                case 2:
                    Map.Entry entry = (Map.Entry) obj;
                    Cd0.A(entry, "it");
                    Object map = this.captured;
                    map.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    StringBuilder sb2ObjectSafeToString = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return sb2ObjectSafeToString.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                case 3:
                    Frame it = (Frame) obj;
                    ComposeHost composeHost = (ComposeHost) this.captured;
                    // Passes the frame plus the value read from the composition local
                    // AndroidCompositionLocals_androidKt.b to the host's handle.
                    composeHost.handle.update(it, ComposeHelpers.read(composeHost, AndroidCompositionLocals_androidKt.b));
                    return NW1.a;
                // Predicate: true when the option's byte size exceeds what its quality tier allows
                // for the captured duration in seconds; an unknown size or a non-positive duration
                // yields false.
                case 4:
                    StreamCandidate candidate = (StreamCandidate) obj;
                    Cd0.A(candidate, "it");
                    PlaybackConfig defaultConfig = PlaybackEngine.DEFAULT_CONFIG;
                    long seconds = ((Long) this.captured).longValue();
                    StreamOption option = candidate.option;
                    Cd0.A(option, "option");
                    boolean tooLarge;
                    if (seconds > 0L) {
                        Long sizeBytes = option.sizeBytes;
                        if (sizeBytes != null) {
                            long size = sizeBytes.longValue();
                            QualityTier quality = option.quality;
                            // Byte budget per second depends on the quality tier.
                            long bitsPerSecond;
                            // A null quality maps to -1 and so shares the 250,000,000 rate with
                            // values mapped to 5 and 6; mapped values outside 1 to 6 throw.
                            switch (quality == null ? -1 : F6.$SwitchMap$unnamed$gY[quality.ordinal()]) {
                                case -1:
                                case 5:
                                case 6:
                                    bitsPerSecond = 250000000L;
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    bitsPerSecond = 130000000L;
                                    break;
                                default:
                                    throw new IllegalEnumException(0);
                            }
                            // Dividing first is exact for both rates: 130,000,000/8 = 16,250,000
                            // and 250,000,000/8 = 31,250,000 bytes per second. E.g. 60 s at the
                            // lower rate allows 975,000,000 bytes, so a 1,000,000,000-byte option
                            // is too large.
                            tooLarge = size > bitsPerSecond / 8 * seconds;
                        } else {
                            tooLarge = false;
                        }
                    } else {
                        tooLarge = false;
                    }
                    return Boolean.valueOf(tooLarge);
                // Publishes cursor handle info at the captured source's current position,
                // middle-anchored, under HANDLE_INFO on the receiver.
                case 5:
                    ((PropertyReceiver) obj).set(HandleKeys.HANDLE_INFO, new HandleInfo(HandleKind.Cursor, ((HandlePositionSource) this.captured).position(), HandleAnchor.Middle, true));
                    return NW1.a;
                // The effect scope is unused; the returned DisposeAction is built from 5 and the
                // captured FlowSlot.
                case 6:
                    EffectScope effectScope = (EffectScope) obj;
                    return new DisposeAction(5, (FlowSlot) this.captured);
                // Draws a border of itemNode2.width, scaled by drawScope.c(), with itemNode2.brush
                // around itemNode2.shape, choosing among generic-path, rounded-rect and plain-rect
                // outlines.
                case 7:
                    cl drawScope = (cl) obj;
                    ItemNode2 itemNode2 = (ItemNode2) this.captured;
                    DrawOutcome eOA;
                    // A negative or NaN scaled width, or an area whose smaller side is not
                    // positive, falls back to a draw with DrawLambdas(18).
                    if (!(itemNode2.width * drawScope.c() >= 0.0f) || !(SizeMath.minDimension(drawScope.l.getSize()) > 0.0f)) {
                        eOA = drawScope.a(new DrawLambdas(18));
                    } else {
                        float fA;
                        // A width equal to 0 under DpValue.areEqual still draws a 1-pixel line;
                        // otherwise the scaled width is rounded up, e.g. 1.5 at factor 2 gives 3.
                        if (DpValue.areEqual(itemNode2.width, 0.0f)) {
                            fA = 1.0f;
                        } else {
                            fA = (float) Math.ceil(itemNode2.width * drawScope.c());
                        }
                        float fCeil = (float) Math.ceil(SizeMath.minDimension(drawScope.l.getSize()) / 2);
                        // The stroke is capped at half the smaller side, rounded up: for a 100x40
                        // area fCeil is 20, so a 3-pixel stroke stays 3.
                        float fMin = Math.min(fA, fCeil);
                        float fHalf = fMin / 2;
                        // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
                        long jL = (long) Float.floatToRawIntBits(fHalf) << 32 | Float.floatToRawIntBits(fHalf) & 0xffffffffL;
                        float innerWidth = Float.intBitsToFloat((int) (drawScope.l.getSize() >> 32)) - fMin;
                        float innerHeight = Float.intBitsToFloat((int) (drawScope.l.getSize() & 0xffffffffL)) - fMin;
                        // Size of the stroke's centre-line rectangle, e.g. 97x37 for a 100x40 area
                        // with a 3-pixel stroke.
                        long jL2 = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                        float strokeWidth = fMin * 2;
                        // True when twice the capped stroke exceeds the smaller side, e.g. a
                        // 5-pixel side gives fCeil 3, so a 4-pixel stroke becomes 3 and 6 > 5; the
                        // branches below treat this case separately.
                        boolean zA = strokeWidth > SizeMath.minDimension(drawScope.l.getSize());
                        ShapeOutline kjVar = itemNode2.shape.outlineFor(drawScope.l.getSize(), drawScope.l.getLayoutDirection(), drawScope);
                        // Generic outlines are either drawn directly when the border covers the
                        // area, or rasterised into a cached image that CachedImageDrawer then
                        // draws.
                        if (kjVar instanceof GenericOutline) {
                            FillBrush brush = itemNode2.brush;
                            GenericOutline genericOutline = (GenericOutline) kjVar;
                            if (zA) {
                                eOA = drawScope.a(new OutlineDrawer(genericOutline, 6, brush));
                            } else {
                                int configValue;
                                TintFilter tintFilter;
                                // brush is typed FillBrush, so this holds for any non-null brush,
                                // which then gets a full-alpha tint filter and image config 1.
                                if (brush instanceof FillBrush) {
                                    long tint = Colors.withAlpha(1.0f, brush.color);
                                    tintFilter = new TintFilter(5, tint);
                                    configValue = 1;
                                } else {
                                    tintFilter = null;
                                    configValue = 0;
                                }
                                PathHandle outlinePath = genericOutline.path;
                                Rect2 bounds = outlinePath.getBounds();
                                // The cache and its path, image, canvas and draw scope are created
                                // lazily on itemNode2 and reused across draws.
                                if (itemNode2.cache == null) {
                                    itemNode2.cache = new OutlineCache();
                                }
                                OutlineCache cache = itemNode2.cache;
                                Cd0.x(cache);
                                PathHandle borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                PathWinding winding = PathWinding.CounterClockwise;
                                float left = bounds.left;
                                boolean leftIsNaN = Float.isNaN(left);
                                float bottom = bounds.bottom;
                                float right = bounds.right;
                                float top = bounds.top;
                                if (leftIsNaN || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                    Paths.fail("Invalid rectangle, make sure no value is NaN");
                                }
                                if (borderPath.rect == null) {
                                    borderPath.rect = new RectF();
                                }
                                RectF rectF = borderPath.rect;
                                Cd0.x(rectF);
                                rectF.set(left, top, right, bottom);
                                RectF rectF2 = borderPath.rect;
                                Cd0.x(rectF2);
                                Path.Direction direction = Paths.toDirection(winding);
                                borderPath.path.addRect(rectF2, direction);
                                // borderPath becomes the outline's bounding rectangle combined
                                // with the outline path using operation 0.
                                borderPath.combine(borderPath, outlinePath, 0);
                                ValueHolder imageHolder = new ValueHolder(0);
                                float boundsRight = bounds.right;
                                float boundsLeft = bounds.left;
                                int imageWidth = (int) (float) Math.ceil(boundsRight - boundsLeft);
                                float boundsBottom = bounds.bottom;
                                float boundsTop = bounds.top;
                                // Packs the rounded-up bounds width in the high 32 bits and height
                                // in the low 32, e.g. bounds 10.2 wide and 5 high give 11 and 5.
                                long imageSize = (int) (float) Math.ceil(boundsBottom - boundsTop) & 0xffffffffL | (long) imageWidth << 32;
                                OutlineCache cache2 = itemNode2.cache;
                                Cd0.x(cache2);
                                AndroidImage image = cache2.image;
                                DrawCanvas imageCanvas = cache2.canvas;
                                ImageConfig currentConfig;
                                if (image != null) {
                                    currentConfig = new ImageConfig(image.getConfig());
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // A cached image whose config matches 0 under ImageConfig.same
                                // always counts as matching; otherwise its config must equal
                                // configValue, and no image means no match.
                                if (currentConfig == null ? true : !ImageConfig.same(currentConfig.value, 0)) {
                                    ImageConfig config2;
                                    if (image != null) {
                                        config2 = new ImageConfig(image.getConfig());
                                    } else {
                                        config2 = null;
                                    }
                                    if (config2 == null || configValue != config2.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // Reuse the cached image only when it is large enough and of the wanted config.
                                reuse: {
                                    if (image != null && imageCanvas != null) {
                                        float sizeWidth = Float.intBitsToFloat((int) (drawScope.l.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(sizeWidth > bitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (drawScope.l.getSize() & 0xffffffffL))
                                                > bitmap.getHeight()) && configMatches != 0)) {
                                            break reuse;
                                        }
                                    }
                                    image = Images.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), configValue);
                                    cache2.image = image;
                                    imageCanvas = Canvases.forImage(image);
                                    cache2.canvas = imageCanvas;
                                }
                                ImageDrawScope imageScope = cache2.drawScope;
                                if (imageScope == null) {
                                    imageScope = new ImageDrawScope();
                                    cache2.drawScope = imageScope;
                                }
                                long drawSize = Images.toSize(imageSize);
                                LayoutDir layoutDirection = drawScope.l.getLayoutDirection();
                                // imageScope is shared through the cache, so its density, layout
                                // direction, canvas and size are saved here and put back after
                                // drawing into the image.
                                DrawParams params = imageScope.drawParams;
                                DensityInfo oldDensity = params.density;
                                LayoutDir oldLayoutDirection = params.layoutDirection;
                                DrawCanvas oldCanvas = params.canvas;
                                long oldSize = params.size;
                                params.density = drawScope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = imageCanvas;
                                params.size = drawSize;
                                imageCanvas.save();
                                DrawOps.drawRectDefaults(imageScope, Colors.FILL_COLOR, 0L, drawSize, 58);
                                // Translating by minus the bounds' top-left maps the outline's
                                // bounds onto the image origin; the outer finally undoes it even
                                // if drawing throws.
                                float dx = -boundsLeft;
                                float dy = -boundsTop;
                                DrawContext context = imageScope.drawContext;
                                ((DrawTransform) context.transform).translate(dx, dy);
                                try {
                                    // Strokes the outline at strokeWidth, twice the capped stroke.
                                    DrawOps.drawPathDefaults(imageScope, genericOutline.path, brush, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                                    float contextWidth = Float.intBitsToFloat((int) (context.getSize() >> 32));
                                    float one = 1;
                                    // Scale that grows each axis by one pixel about the centre,
                                    // e.g. an 11-pixel-wide context scales by 12/11.
                                    float scaleX = (contextWidth + one) / Float.intBitsToFloat((int) (context.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) + one)
                                            / Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL));
                                    long center = imageScope.getCenter();
                                    long savedSize = context.getSize();
                                    context.getCanvas().save();
                                    try {
                                        ((DrawTransform) context.transform).scale(scaleX, scaleY, center);
                                        // borderPath is filled with the brush under that enlarged
                                        // scale; the canvas and size are restored in finally.
                                        DrawOps.drawPathDefaults(imageScope, borderPath, brush, 0.0f, null, 28);
                                    } finally {
                                        context.getCanvas().restore();
                                        context.setSize(savedSize);
                                    }
                                } finally {
                                    ((DrawTransform) context.transform).translate(-dx, -dy);
                                }
                                imageCanvas.restore();
                                // Restores imageScope's parameters so the cached scope no longer
                                // points at the image canvas.
                                params.density = oldDensity;
                                params.layoutDirection = oldLayoutDirection;
                                params.canvas = oldCanvas;
                                params.size = oldSize;
                                image.bitmap.prepareToDraw();
                                imageHolder.value = image;
                                // The holder carries the finished image to CachedImageDrawer along
                                // with the bounds, packed size and tint filter.
                                eOA = drawScope.a(new CachedImageDrawer(bounds, imageHolder, imageSize, tintFilter));
                            }
                        } else if (kjVar instanceof BoundsKey) {
                            FillBrush brush = itemNode2.brush;
                            O81 roundRect = ((BoundsKey) kjVar).roundedRect;
                            // Rounded rects passing HierarchyUtils.isSimple go straight to
                            // RoundedBorderDrawer with the packed offset and size and a stroke of
                            // the capped width.
                            if (HierarchyUtils.isSimple(roundRect)) {
                                StrokeStyle stroke = new StrokeStyle(fMin, 0.0f, 0, 0, 30);
                                eOA = drawScope.a(new RoundedBorderDrawer(zA, brush, roundRect.e, fHalf, fMin, jL, jL2, stroke));
                            } else {
                                if (itemNode2.cache == null) {
                                    itemNode2.cache = new OutlineCache();
                                }
                                OutlineCache cache = itemNode2.cache;
                                Cd0.x(cache);
                                PathHandle borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                DividerRenderer.addRoundRect(borderPath, roundRect);
                                // Unless the border covers the area, an inner rounded rect built
                                // from fMin and roundRect.b() and roundRect.a() minus fMin, each
                                // corner radius shrunk by fMin through Rect2Utils.shrinkRadius, is
                                // combined with the outer one using operation 0.
                                if (!zA) {
                                    PathHandle innerPath = Paths.create();
                                    DividerRenderer.addRoundRect(innerPath, new O81(fMin, fMin, roundRect.b() - fMin, roundRect.a() - fMin, Rect2Utils.shrinkRadius(fMin, roundRect.e), Rect2Utils.shrinkRadius(fMin, roundRect.f), Rect2Utils.shrinkRadius(fMin, roundRect.g), Rect2Utils.shrinkRadius(fMin, roundRect.h)));
                                    borderPath.combine(borderPath, innerPath, 0);
                                }
                                eOA = drawScope.a(new OutlineDrawer(borderPath, 5, brush));
                            }
                        } else {
                            // Any outline other than generic, BoundsKey or rectangle throws
                            // IllegalEnumException.
                            if (!(kjVar instanceof RectangleOutline)) {
                                throw new IllegalEnumException(0);
                            }
                            FillBrush brush = itemNode2.brush;
                            // Filled borders cover the whole area from the origin; stroked ones
                            // use the half-stroke offset and centre-line size, e.g. offset
                            // (1.5,1.5) and 97x37 with a centred 3-pixel stroke reach exactly the
                            // edges of a 100x40 area.
                            long topLeft = zA ? 0L : jL;
                            long rectSize = zA ? drawScope.l.getSize() : jL2;
                            PaintStyle style = zA ? PaintStyles.FILL : new StrokeStyle(fMin, 0.0f, 0, 0, 30);
                            eOA = drawScope.a(new RectBorderDrawer(brush, topLeft, rectSize, style));
                        }
                    }
                    return eOA;
                case 8:
                    VolatileHolder volatileHolder = (VolatileHolder) this.captured;
                    StatusMessage message = (StatusMessage) obj;
                    Cd0.A(message, "it");
                    volatileHolder.getClass();
                    // The holder's value is read once into a local, so the null check and the call
                    // see the same callback; with no callback nothing happens.
                    Volatile2 volatile2 = volatileHolder.value;
                    if (volatile2 != null) {
                        volatile2.invoke(message);
                    }
                    return NW1.a;
                case 9:
                    return Boolean.valueOf(((FavoriteItem) obj).kind == ((MediaKind) this.captured));
                case 10:
                    // The exception itself is dropped; only the hadError flag on the captured
                    // state records it.
                    IOException error = (IOException) obj;
                    ((ConnectionState) this.captured).hadError = true;
                    return NW1.a;
                case 11:
                    // The response is ignored; the captured action runs on every call.
                    WrappedResponse response = (WrappedResponse) obj;
                    ((CallbackAction) this.captured).run();
                    return NW1.a;
                case 12:
                    // The captured handler turns the argument into a TimeAmount, which is reported
                    // in milliseconds.
                    TimeAmount timeAmount = (TimeAmount) ((ActionHandler3) this.captured).invoke(obj);
                    int base = TimeAmount.BASE;
                    long j = timeAmount.rawValue;
                    int sign;
                    // Positive raw values have 999,999 nanoseconds added before conversion; zero
                    // and negative ones give 0.
                    if (j > 0L) {
                        sign = 1;
                    } else {
                        sign = 0;
                    }
                    long millis = 0L;
                    if (sign == 1) {
                        millis = TimeAmount.toMillis(TimeAmount.plus(j, ComposeNodeFactory.durationOf(999999L, oP.NANOSECONDS)));
                    } else if (sign != 0) {
                        throw new IllegalEnumException(0);
                    }
                    return Long.valueOf(millis);
                case 13:
                    // Resolves a copy of the request whose first field is null, keeping weight,
                    // style, synthesis and cache key, and returns the resolved value.
                    FontRequest request = (FontRequest) obj;
                    FontWeightValue weight = request.weight;
                    return ((FontResolver) this.captured).resolve(new FontRequest(null, weight, request.style, request.synthesis, request.cacheKey)).getValue();
                case 14:
                    InstallRecord record = (InstallRecord) obj;
                    Intrinsics_check: {
                        Cd0.A(record, "record");
                    }
                    Long newValue = ((NewEntry) this.captured).value;
                    // The new value is joined to the record's entries through pe1.I, sorted with
                    // Orderings.DEFAULT and cut to the first 256, so entries sorting past position
                    // 256 are dropped.
                    return InstallRecord.copy$default(record, CollectionUtils.toList(CollectionUtils.take(CollectionUtils.sortedWith(pe1.I(record.entries, newValue), Orderings.DEFAULT), 256)), null, null, 6);
                case 15:
                    return ((IndexMapper) this.captured).keyAt(((Integer) obj).intValue());
                case 16:
                    // The delta is negated on entry and the consumed amount negated on return, so
                    // callers and dragState use opposite signs.
                    float f = -((Float) obj).floatValue();
                    DragScrollState dragState = (DragScrollState) this.captured;
                    float result = 0.0f;
                    // Scrolling in a direction the state cannot move reports nothing consumed.
                    if ((!(f < 0.0f) || dragState.canScrollBackward()) && (!(f > 0.0f) || dragState.canScrollForward())) {
                        // Pending scroll is expected to be at most half a pixel here; a larger
                        // value is only reported, then added to.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                            DebugLog.report("entered drag with non-zero pending scroll");
                        }
                        dragState.pendingScroll += f;
                        // Amounts up to half a pixel stay pending and count as consumed without
                        // moving any item.
                        if (Math.abs(dragState.pendingScroll) > 0.5f) {
                            float f2 = dragState.pendingScroll;
                            int iU = MediaUtils.roundToInt(f2);
                            Qh0 target = null;
                            // The pending amount rounded to whole units, e.g. 10 for 9.6, is
                            // passed to the current item's f together with !reversed.
                            Qh0 next = ((Qh0) dragState.currentItem.getValue()).f(iU, !dragState.reversed);
                            if (next != null) {
                                Qh0 secondary = dragState.secondary;
                                // With a secondary item, it must also yield a result for the same
                                // amount, or no target is used and the secondary stays unchanged.
                                if (secondary == null) {
                                    target = next;
                                } else {
                                    Qh0 nextSecondary = secondary.f(iU, true);
                                    if (nextSecondary != null) {
                                        dragState.secondary = nextSecondary;
                                        target = next;
                                    }
                                }
                            }
                            if (target != null) {
                                dragState.moveTo(target, dragState.reversed, true);
                                dragState.changeSignal.setValue(NW1.a);
                                dragState.applyScroll(f2 - dragState.pendingScroll, target);
                            } else {
                                // Without a target, any remeasurement params are refreshed and the
                                // scroll is applied to the anchor item.
                                AutofillParams autofillParams = dragState.remeasurement;
                                if (autofillParams != null) {
                                    autofillParams.refresh();
                                }
                                dragState.applyScroll(f2 - dragState.pendingScroll, dragState.anchorItem());
                            }
                        }
                        // Whatever stays pending above half a pixel is treated as unconsumed and
                        // cleared, e.g. 3 left of a 10-pixel delta leaves 7 as consumed.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                            float f3 = dragState.pendingScroll;
                            f -= f3;
                            dragState.pendingScroll = 0.0f;
                        }
                        result = f;
                    }
                    return Float.valueOf(-result);
                case 17:
                    // Like kind 6, these ignore their argument and return a DisposeAction over the
                    // captured owner.
                    return new DisposeAction(7, (ListenerOwner) this.captured);
                case 18:
                    return new DisposeAction(9, (ObserverOwner) this.captured);
                case 19:
                    ((Integer) obj).intValue();
                    return this.captured;
                case 20:
                    // Creates the item at the given index using the factory's own stored
                    // constraints.
                    int iIntValue = ((Integer) obj).intValue();
                    MeasuredItemFactory measuredItemFactory = (MeasuredItemFactory) this.captured;
                    return measuredItemFactory.create(iIntValue, measuredItemFactory.constraints);
                case 21:
                    ItemFilter filter = (ItemFilter) this.captured;
                    // A null filter accepts every value.
                    return Boolean.valueOf(filter != null ? filter.test(obj) : true);
                case 22:
                    GuideContent guideContent = (GuideContent) obj;
                    ItemSpan itemSpan = guideContent.span;
                    // Only content with a span changes: the span is copied with the captured map
                    // passed in; content without a span comes back as the same instance.
                    return itemSpan != null ? GuideContent.copy$default(guideContent, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, ItemSpan.copy$default(itemSpan, 0, 0L, 0L, 0L, (Map) this.captured, 15), null, null, 0L, 1966079) : guideContent;
                case 23:
                    GuideContent guideContent2 = (GuideContent) obj;
                    Cd0.A(guideContent2, "it");
                    ResumePoint resumePoint = (ResumePoint) this.captured;
                    // Sets the resume index and offset from the captured ResumePoint, or both to
                    // null when there is none.
                    return GuideContent.copy$default(guideContent2, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, resumePoint != null ? Integer.valueOf(resumePoint.index) : null, resumePoint != null ? Long.valueOf(resumePoint.offset) : null, null, null, null, 0L, 1998847);
                case 24:
                    // The argument is ignored; each call fires the captured trigger.
                    EventArg eventArg = (EventArg) obj;
                    ((Trigger) this.captured).fire();
                    return NW1.a;
                case 25:
                    return ((PageLookup) this.captured).pageAt(((Integer) obj).intValue());
                case 26:
                    DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                    Cd0.A(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    ((EmptyObjectSerializer) this.captured).getClass();
                    buildSerialDescriptor.annotations = mQ.l;
                    return NW1.a;
                case 27:
                    StreamOption streamOption = (StreamOption) obj;
                    Cd0.A(streamOption, "it");
                    // Predicate keeping options whose origin passes Cd0.u against the captured
                    // SourceTag.
                    return Boolean.valueOf(Cd0.u(streamOption.origin, (SourceTag) this.captured));
                case 28:
                    Map.Entry entry2 = (Map.Entry) obj;
                    Cd0.A(entry2, "<destruct>");
                    String str = (String) entry2.getKey();
                    String str2 = (String) entry2.getValue();
                    ((PlexTranscodeResolver) this.captured).getClass();
                    // Encodes key and value in form-urlencoded UTF-8 and joins them with =, e.g.
                    // ("q", "a b") gives q=a+b; the checked exception from encode leaves through
                    // the catch below.
                    return URLEncoder.encode(str, "UTF-8") + "=" + URLEncoder.encode(str2, "UTF-8");
                default:
                    int iIntValue2 = ((Integer) obj).intValue();
                    GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) this.captured;
                    // Formats element i as its name, a colon and its descriptor's serial name; an
                    // index past elementNames throws ArrayIndexOutOfBoundsException.
                    return generatedDescriptor.elementNames[iIntValue2] + ": " + generatedDescriptor.elementDescriptorAt(iIntValue2).serialName();
            }
        } catch (Throwable thrown) {
            // Every throwable, runtime exceptions and errors included, is rethrown as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
