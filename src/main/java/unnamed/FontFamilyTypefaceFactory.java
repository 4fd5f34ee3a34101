/*
 * Builds Typeface objects through the platform Font, FontFamily and CustomFallbackBuilder classes.
 * Sources are resource fonts, content-provider font files or a single resource font. Each path
 * gathers the fonts that load into one family and returns null if none do. It then uses the family
 * font nearest to regular weight 400 upright, as measured by styleDistance, as the typeface style.
 * The fallback-list path also attaches further families as custom fallbacks. Caught exceptions
 * become a null result, while the stream and best-info entry points always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A [TypefaceFactory] that builds [Typeface]s from [android.graphics.fonts.FontFamily] instances.
 */
public final class FontFamilyTypefaceFactory extends TypefaceFactory {
    /**
     * A font that fails with IOException is skipped, so the family holds only fonts that loaded.
     * The first loaded font seeds the builder and later fonts are added to it.
     */
    @Override
    public final Typeface createFromFontFamilyFiles(Context context, NodeArray result, Resources resources) {
        Typeface result2 = null;
        try {
            FontFamily.Builder list = null;
            ItemNode[] filesList = result.items;
            for (ItemNode file : filesList) {
                try {
                    Font fdFont = new Font.Builder(resources, file.resourceId).setWeight(file.weight).setSlant(file.italic ? 1 : 0).setTtcIndex(file.ttcIndex).setFontVariationSettings(file.variationSettings).build();
                    if (list == null) {
                        list = new FontFamily.Builder(fdFont);
                    } else {
                        list.addFont(fdFont);
                    }
                } catch (IOException e) {
                }
            }
            if (list == null) {
                return null;
            }
            FontFamily lastFamily = list.build();
            Typeface.CustomFallbackBuilder fallbackBuilder2 = new Typeface.CustomFallbackBuilder(lastFamily);
            FontStyle bestStyle = selectClosestFont(lastFamily).getStyle();
            fallbackBuilder2.setStyle(bestStyle);
            result2 = fallbackBuilder2.build();
        } catch (Exception e) {
        }
        return result2;
    }

    /**
     * Single-family form of the content-URI path. Any exception while building yields null.
     */
    @Override
    public final Typeface createFromFontInfo(Context context, FontFileInfo[] result) {
        ContentResolver content = context.getContentResolver();
        try {
            FontFamily lastFamily = buildFontFamily(result, content);
            if (lastFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder fallbackBuilder = new Typeface.CustomFallbackBuilder(lastFamily);
            FontStyle bestStyle = selectClosestFont(lastFamily).getStyle();
            fallbackBuilder.setStyle(bestStyle);
            return fallbackBuilder.build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * result.get(0) is the primary family and the only one whose fonts decide the style. An empty
     * list throws inside the try and yields null. If the primary family loads no fonts, the result
     * is null even when later families would load.
     */
    @Override
    public final Typeface createFromFontInfoWithFallback(Context context, List result) {
        ContentResolver content = context.getContentResolver();
        try {
            FontFileInfo[] files = (FontFileInfo[]) result.get(0);
            FontFamily lastFamily = buildFontFamily(files, content);
            if (lastFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder fallbackBuilder = new Typeface.CustomFallbackBuilder(lastFamily);
            // Later entries become fallbacks in list order. An entry that loads no fonts is
            // skipped instead of failing the whole typeface.
            for (int i = 1; i < result.size(); i++) {
                FontFamily nextFamily = buildFontFamily((FontFileInfo[]) result.get(i), content);
                if (nextFamily != null) {
                    fallbackBuilder.addCustomFallback(nextFamily);
                }
            }
            FontStyle bestStyle = selectClosestFont(lastFamily).getStyle();
            fallbackBuilder.setStyle(bestStyle);
            return fallbackBuilder.build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream stream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * The style comes straight from the one font, so no distance search is needed.
     */
    @Override
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int result, String error) {
        try {
            Font font = new Font.Builder(resources, result).build();
            FontFamily lastFamily = new FontFamily.Builder(font).build();
            Typeface.CustomFallbackBuilder fallbackBuilder = new Typeface.CustomFallbackBuilder(lastFamily);
            FontStyle bestStyle = font.getStyle();
            fallbackBuilder.setStyle(bestStyle);
            return fallbackBuilder.build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontFileInfo findBestInfo(FontFileInfo[] result) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * The weight gap counts 1 per full 100 units (integer division), and a slant mismatch adds 2.
     * Against 400 upright, for example, 700 upright scores 3, 400 italic scores 2 and 450 upright
     * scores 0.
     */
    public static int styleDistance(FontStyle lastFamily, FontStyle lastFont) {
        int weightDist = Math.abs(lastFamily.getWeight() - lastFont.getWeight()) / 100;
        int slantDist = lastFamily.getSlant() == lastFont.getSlant() ? 0 : 2;
        return weightDist + slantDist;
    }

    /**
     * Needs at least one font, which every family built in this class has. On a tie the earlier
     * font stays, because only a strictly smaller distance replaces it.
     */
    public static Font selectClosestFont(FontFamily result) {
        FontStyle defaultStyle = new FontStyle(400, 0);
        Font lastFont = result.getFont(0);
        int lastDist = styleDistance(defaultStyle, lastFont.getStyle());
        for (int i = 1; i < result.getSize(); i++) {
            Font thisFont = result.getFont(i);
            int thisDist = styleDistance(defaultStyle, thisFont.getStyle());
            if (thisDist < lastDist) {
                lastFont = thisFont;
                lastDist = thisDist;
            }
        }
        return lastFont;
    }

    /**
     * Opens each URI read-only. A null descriptor or an IOException skips that file. Any other
     * failure closes the descriptor, keeps a failure from that close as suppressed and is rethrown
     * to the caller. On success the descriptor is closed once its font is built.
     */
    public static FontFamily buildFontFamily(FontFileInfo[] result, ContentResolver error) {
        FontFamily.Builder newBuilder = null;
        for (FontFileInfo file : result) {
            try {
                ParcelFileDescriptor r0 = error.openFileDescriptor(file.uri, "r", null);
                if (r0 == null) {
                    continue;
                }
                try {
                    Font thisFont = new Font.Builder(r0).setWeight(file.weight).setSlant(file.italic ? 1 : 0).setTtcIndex(file.ttcIndex).build();
                    if (newBuilder == null) {
                        newBuilder = new FontFamily.Builder(thisFont);
                    } else {
                        newBuilder.addFont(thisFont);
                    }
                } catch (Throwable e) {
                    try {
                        r0.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                r0.close();
            } catch (IOException e3) {
            }
        }
        if (newBuilder == null) {
            return null;
        }
        return newBuilder.build();
    }
}
