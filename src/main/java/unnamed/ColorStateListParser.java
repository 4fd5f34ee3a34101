/*
 * Reads a <selector> element item by item and turns each direct <item> into one state set and one
 * color. Both are handed to the ColorStateList constructor in document order. A color that refers
 * to another XML resource is resolved by parsing that resource recursively and taking its default
 * color. An item's alpha factor scales the color's alpha. An L* value in 0–100 replaces the color
 * with one of the same hue at that CIE lightness, found by bisecting chroma and lightness. The
 * caller must have the parser positioned on the selector's start tag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.dordavan.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {

    /**
     * One TypedValue per thread, reused by every getValue call here, including recursive calls on
     * the same thread; each item overwrites its contents.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList parseColorStateList(Resources resources, XmlResourceParser xmlResourceParser,
            AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = xmlResourceParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Depth that direct <item> children occupy; deeper elements are skipped, and an end tag
        // shallower than this closes the selector.
        int depth = xmlResourceParser.getDepth() + 1;
        // Both working arrays start with 20 slots and are indexed by listSize, so entry i of each
        // belongs to the same item.
        Object[] stateSpecs = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int next = xmlResourceParser.next();
            // END_DOCUMENT
            if (next == 1) {
                break;
            }
            int depth2 = xmlResourceParser.getDepth();
            // END_TAG closing the selector
            if (depth2 < depth && next == 3) {
                break;
            }
            // START_TAG of a direct <item>
            if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.ITEM_ATTRS;
                TypedArray typedArray;
                // With a theme, values that point at theme attributes can be resolved;
                // obtainAttributes reads from resources only.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, itemAttrs);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                }
                // Index 0 holds the color; a resource id there means the color may be a reference
                // rather than an inline value.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // A value that is not a color integer is read as a nested color state list.
                    if (type < 28 || type > 31) {
                        try {
                            XmlResourceParser xml = resources.getXml(resourceId);
                            AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                            int xmlNext;
                            do {
                                xmlNext = xml.next();
                            } while (xmlNext != 2 && xmlNext != 1);
                            if (xmlNext != 2) {
                                throw new XmlPullParserException("No start tag found");
                            }
                            // Only the nested list's default color is kept, so its state-specific
                            // colors are dropped.
                            color = parseColorStateList(resources, xml, asAttributeSet, theme).getDefaultColor();
                        } catch (Exception e) {
                            // Any failure while loading or parsing the referenced XML falls back
                            // to reading index 0 directly as a color.
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alpha;
                // Index 1 takes precedence over index 3 for the alpha factor; with neither set,
                // the factor is 1 and alpha stays unchanged.
                if (typedArray.hasValue(1)) {
                    alpha = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alpha = typedArray.getFloat(3, 1.0f);
                } else {
                    alpha = 1.0f;
                }
                float lStar;
                // Index 2 is read only on API 31 and later, otherwise index 4; the default -1 lies
                // outside 0–100 and so disables the L* step.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                // Sized for the case where every attribute is a state; stateCount tracks how many
                // slots are filled.
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute except the color, alpha and L* ones becomes a state: stored
                    // as its resource id when its boolean value is true, negated when false, e.g.
                    // state_pressed="true" state_enabled="false" gives {pressed, -enabled}.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // Copies the first stateCount entries into an exact-length array.
                int[] trimmedStateSet = StateSet.trimStateSet(stateSet, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                // The color is rewritten only when the alpha factor differs from 1 or a valid L*
                // is set; otherwise it is stored as resolved.
                if (alpha != 1.0f || hasLStar) {
                    // Scales the existing alpha, rounds half up, then clamps to 0–255; e.g. alpha
                    // 255 with factor 0.5 gives 127.5 + 0.5 = 128, and factor 2 gives 510, clamped
                    // to 255.
                    int scaledAlpha = (int) (Color.alpha(color) * alpha + 0.5f);
                    int alphaByte;
                    if (scaledAlpha < 0) {
                        alphaByte = 0;
                    } else {
                        alphaByte = 255;
                        if (scaledAlpha <= 255) {
                            alphaByte = scaledAlpha;
                        }
                    }
                    // Labeled block, so a match on the first, full-chroma pass can leave the whole
                    // search at once.
                    findColor: {
                        if (hasLStar) {
                            AppearanceColor source = AppearanceColor.fromColor(color);
                            ViewingSetup viewing = ViewingSetup.DEFAULT;
                            float chroma = source.chroma;
                            // Chroma below 1, or a target that rounds to 0 or 100, skips the
                            // search and goes straight to colorFromLStar.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float sourceHue = source.hue;
                                float hue;
                                // Clamps hue into 0–360 before it is reused for every candidate.
                                if (sourceHue < 0.0f) {
                                    hue = 0.0f;
                                } else {
                                    hue = Math.min(360.0f, sourceHue);
                                }
                                // Bisect chroma; for each chroma, bisect lightness toward the requested L*.
                                float lowChroma = 0.0f;
                                float midChroma = chroma;
                                AppearanceColor best = null;
                                boolean firstPass = true;
                                // Stops once the gap between lowChroma and the upper bound chroma
                                // is under 0.4; the first pass tries the upper bound itself.
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float bestLDiff = 1000.0f;
                                    float low = 0.0f;
                                    float high = 100.0f;
                                    float bestDistance = 1000.0f;
                                    AppearanceColor match = null;
                                    // Halves the lightness interval [low, high] until it is at
                                    // most 0.01 wide, which takes 14 halvings from 100.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = (high - low) / 2.0f + low;
                                        int candidate = AppearanceColor.fromJch(mid, midChroma, hue).toColor(ViewingSetup.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(candidate));
                                        float green = ColorMath.linearized(Color.green(candidate));
                                        float blue = ColorMath.linearized(Color.blue(candidate));
                                        // Relative luminance Y is the middle row of the RGB-to-XYZ
                                        // matrix applied to the linearized channels, divided by
                                        // 100 to bring it into 0–1.
                                        float[] yRow = ColorMath.RGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        float candidateLStar;
                                        // CIE L* from Y: a linear segment below the 0.008856
                                        // threshold and a cube-root curve above it.
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 L* of the target is kept only if
                                        // its hue has not drifted: it is compared with the color
                                        // at its own J and chroma but the requested hue, and
                                        // accepted when 1.41 × ΔE^0.63 over the J*, a*, b* deltas
                                        // is at most 1.
                                        if (lDiff < 0.2f) {
                                            AppearanceColor found = AppearanceColor.fromColor(candidate);
                                            AppearanceColor target = AppearanceColor.fromJch(found.lightness, found.chroma, hue);
                                            float deltaJ = found.jStar - target.jStar;
                                            float deltaA = found.aStar - target.aStar;
                                            float deltaB = found.bStar - target.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                match = found;
                                                bestLDiff = lDiff;
                                            }
                                        }
                                        // bestLDiff and bestDistance start at 1000, so this early
                                        // exit fires only after an exact, zero-distance match.
                                        if (bestLDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        // A candidate darker than the target raises the lower
                                        // bound; any other candidate lowers the upper bound.
                                        if (candidateLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // A match at full chroma is returned at once; otherwise the
                                    // search moves to half the chroma. Later passes raise
                                    // lowChroma on a match and lower the upper bound on a miss;
                                    // e.g. chroma 40 failing tries 20, then 30 if 20 matches or 10
                                    // if it misses.
                                    if (firstPass) {
                                        if (match != null) {
                                            color = match.toColor(viewing);
                                            break findColor;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (match == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = match;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // With no match at any chroma tried, falls back to colorFromLStar
                                // for the requested L*.
                                if (best == null) {
                                    color = ColorMath.colorFromLStar(lStar);
                                } else {
                                    color = best.toColor(viewing);
                                }
                            } else {
                                color = ColorMath.colorFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB of the possibly replaced color and sets its alpha byte to the
                    // scaled value, so an L* result still carries the item's alpha.
                    color = 0xffffff & color | alphaByte << 24;
                }
                int newSize = listSize + 1;
                int length = colorList.length;
                int grownLength = 8;
                // Grows to 8 slots when at most 4 entries are held, else to twice the count; with
                // 20 initial slots the first growth comes at the 21st item and gives 40.
                if (newSize > length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                if (newSize > stateSpecs.length) {
                    // The new array is created from the component type by reflection, so it keeps
                    // the int[] element type of stateSpecs.
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (listSize > 4) {
                        grownLength = listSize * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, grownLength);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, listSize);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[listSize] = trimmedStateSet;
                listSize = newSize;
            }
        }
        // Copies into exact-length arrays; with no items both are empty and the list holds no
        // colors.
        int[] colors = new int[listSize];
        int[][] specs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecs, 0, specs, 0, listSize);
        return new ColorStateList(specs, colors);
    }
}
