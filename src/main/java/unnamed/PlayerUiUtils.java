/*
 * Collects static helpers for a player UI and the logic behind it. The composer-driven UI
 * functions share two building blocks. Three chip variants resolve their built-in shape, colors,
 * elevation, border and padding, then call SelectableChipRow with concrete values. Three title
 * rows remap their change flags onto TitledLabelRow, which emits one measured layout node. Each UI
 * function keeps values in composer slots guarded by the Py.a empty marker, and stores an object
 * built from its inputs and original flags in the d field of the scope that composer.t() returns.
 * The remaining helpers cover rewriting the archive time and duration of an m3u8 URL, hashing and
 * float formatting, flow buffer sizing, coroutine exception routing, connection-status checks, and
 * two vector icons built once and held in static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

/**
 * Holds shared constants and two lazily filled icon caches as static fields. Instances add only
 * the reset and isActive defaults and the abstract start/stop pair, so every static helper here
 * can be called without an instance.
 */
public abstract class PlayerUiUtils {

    /**
     * Signed unit constants built once and shared by every caller; anchor and spacer values each
     * come in a -1 and a +1 form.
     */
    public static final AnchorValue negativeOneAnchor = new AnchorValue(-1.0f);

    public static final AnchorValue oneAnchor = new AnchorValue(1.0f);

    public static final SpacerValue negativeOneSpacer = new SpacerValue(-1.0f);

    public static final SpacerValue oneSpacer = new SpacerValue(1.0f);

    public static final FN resumeToken = new FN("RESUME_TOKEN", 6);

    public static final PairSize onePairSize = new PairSize(1.0f, 1.0f);

    public static final FlagValue trueFlag = new FlagValue(true);

    public static final FlowCollector3 emptyCardShape = new FlowCollector3(null, null, null, 12);

    public static final MappingLambda fifteenFill = new MappingLambda(15);

    public static final ProcessTextLambda twoSlot = new ProcessTextLambda(2);

    public static final PlaceholderHolder emptyPlaceholder = new PlaceholderHolder();

    public static final MarkerHolder emptyMarker = new MarkerHolder();

    public static FlowCollector3 cachedLabelStyle;

    /**
     * Null until the first keyboardArrowDownIcon call, which stores the built icon here; later
     * calls return this same instance.
     */
    public static ka0 cachedKeyboardArrowDownIcon;

    /**
     * Null until the first bedtimeIcon call fills it; afterwards that call returns the stored
     * instance without rebuilding.
     */
    public static ka0 cachedBedtimeIcon;


    public static final View requireView(PK node) {
        // When the node's l.y flag is false, the not-attached message is passed to Sb0.b.
        if (!((XE0) node).l.y) {
            Sb0.b("Cannot get View because the Modifier node is not currently attached.");
        }
        // The result of jh0.a on what T8.Q yields for the node is cast to View without a check, so
        // a non-View result throws ClassCastException.
        return (View) jh0.a(T8.Q(node));
    }

    // Falls back to a generic text when the connector has no own disconnect copy.
    public static final DisconnectCopy buildDisconnectDialog(ConnectorDeclaration connector) {
        DisconnectCopy disconnectCopy = connector.disconnectCopy;
        String name;
        // A new pair is built only when the connector has no disconnectCopy of its own.
        // displayName fills both the title and the body, so a connector named X gets the title
        // "Disconnect X?". A null displayName is concatenated as the text null.
        return disconnectCopy == null
                ? new DisconnectCopy("Disconnect " + (name = connector.displayName) + "?",
                "Corvana stops sending your activity. Your " + name + " history isn't affected.")
                : disconnectCopy;
    }

    /**
     * Scrambles a hash in three steps: multiply by the first constant, rotate left by 15 bits,
     * then multiply by the second. The int multiply wraps modulo 2^32, and the long product is cut
     * back to its low 32 bits by the cast, so both steps behave as wrapping int arithmetic. Zero
     * stays zero, since 0 times anything is 0 and rotating 0 gives 0.
     */
    public static int mixHashInt(int hash) {
        int multiplied = hash * -862048943;
        int rotated = Integer.rotateLeft(multiplied, 15);
        return (int) (461845907 * (long) rotated);
    }

    /**
     * Null and any object whose hashCode is 0 both give 0, because mixHashInt maps 0 to 0.
     */
    public static int hashOfObject(Object obj) {
        int rawHash = obj == null ? 0 : obj.hashCode();
        int result = mixHashInt(rawHash);
        return result;
    }

    /**
     * NaN and the two infinities get fixed strings first, because the int cast below would turn
     * them into 0 or the int limits.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // digits evaluates to 1, so scale is 10 and the string keeps one decimal place.
        int digits = Math.max(1, 0);
        float scale = (float) Math.pow(10, digits);
        float scaled = value * scale;
        int truncated = (int) scaled;
        // Rounds half up by comparing the dropped fraction with 0.5. For 1.26, the scaled 12.6
        // truncates to 12, the fraction 0.6 adds 1, and 13 / 10 gives "1.3". For negative values
        // the int cast truncates toward zero, so the fraction is never positive: -1.26 gives
        // -12.6, truncates to -12, gets no increment and prints "-1.2".
        int rounded = truncated + ((scaled - (float) truncated >= 0.5f) ? 1 : 0);
        float result = (float) rounded / scale;
        return digits > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }

    /**
     * Repacks the two floats read from packed by UZ1.b and UZ1.c through qi0.e in the same order,
     * with any NaN replaced by 0. A pair with one NaN half keeps its other half unchanged.
     */
    public static final long toSizeValue(long packed) {
        float byLowOrder = UZ1.b(packed);
        boolean lowIsNaN = Float.isNaN(byLowOrder);
        if (lowIsNaN) {
            byLowOrder = 0.0f;
        }
        float byHighOrder = UZ1.c(packed);
        boolean highIsNaN = Float.isNaN(byHighOrder);
        if (highIsNaN) {
            byHighOrder = 0.0f;
        }
        long result = qi0.e(byLowOrder, byHighOrder);
        return result;
    }

    /**
     * Shared chip implementation that the three wrappers call with defaults 0. changed holds a
     * two-bit mark per parameter, starting at bit 1 (onClick 0x6, modifier 0x30, selected 0x180,
     * and so on). defaults holds one bit per parameter that should take its built-in value: 4
     * selected, 8 shape, 0x20 elevation, 0x40 border, 0x80 padding, 0x100 interaction source.
     */
    public static final void SelectableChipRow(U20 onClick, YE0 modifier, boolean selected, tf1 shape, zk colors,
            Dk elevation, Ri border, uN0 padding, qG0 interactionSource, Dx content, Xy composer, int changed,
            int defaults) {
        // Opens the group under this function's fixed key; the matching composer.t() call comes
        // after both branches.
        composer.d0(650121315);
        int dirty;
        // Pattern used for every parameter. If the caller left the slot at 0, the composer check
        // on the argument writes 4 into the slot when true or 2 when false, shifted to the
        // parameter's position: 32/16 for modifier, 256/128 for selected, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // A set defaults bit writes 0x180 into the slot. That value includes the low mark bit, so
        // the skip test below counts it the same as a 2 outcome.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        tf1 shapeValue;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                shapeValue = shape;
                if (composer.f(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                shapeValue = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            shapeValue = shape;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Elevation is checked only when defaults bit 0x20 is clear; a defaulted elevation is
            // marked 65536 without a check.
            dirty |= (defaults & 0x20) == 0 && composer.f(elevation) ? 131072 : 65536;
        }
        int borderDefault = defaults & 0x40;
        Ri borderValue;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            borderValue = border;
        } else {
            borderValue = border;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(border) ? 1048576 : 524288;
            }
        }
        int paddingDefault = 0x80 & defaults;
        uN0 paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            paddingValue = padding;
        } else {
            paddingValue = padding;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.f(padding) ? 8388608 : 4194304;
            }
        }
        int interactionDefault = defaults & 0x100;
        if (interactionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(interactionSource) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        Dk elevationValue;
        qG0 interactionValue;
        // The mask 0x12492493 keeps bit 0 and the low mark bit of all ten slots. Equality with
        // 0x12492492 means bit 0 is clear and every slot shows the 2 outcome or a default mark;
        // only then, and with composer.E() true, is the body bypassed through composer.V().
        if ((dirty & 0x12492493) == 306783378 && composer.E()) {
            composer.V();
            elevationValue = elevation;
            interactionValue = interactionSource;
        } else {
            composer.X();
            // With bit 0 of changed set and composer.B() false, the supplied arguments are used as
            // given. The shape and elevation slots are still cleared when their defaults bit is
            // set, so those marks are not relied on later.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((0x20 & defaults) != 0) {
                    dirty &= ~0x70000;
                }
                elevationValue = elevation;
                interactionValue = interactionSource;
            } else {
                // Fills each defaulted parameter. selected becomes true, shape comes from xf1.a
                // with cY.b, elevation is a new Dk from five cY values, border and interaction
                // source become null, and padding becomes Ak.a.
                if (selectedDefault != 0) {
                    selected = true;
                }
                if ((defaults & 8) != 0) {
                    uN0 defaultPadding = Ak.a;
                    shapeValue = xf1.a(cY.b, composer);
                    dirty &= ~0x1c00;
                }
                if ((0x20 & defaults) != 0) {
                    uN0 defaultPadding = Ak.a;
                    float defaultElevation = cY.a;
                    float pressedElevation = cY.i;
                    float focusedElevation = cY.f;
                    float hoveredElevation = cY.g;
                    float disabledElevation = cY.d;
                    elevationValue = new Dk(defaultElevation, pressedElevation, focusedElevation, hoveredElevation,
                            disabledElevation);
                    dirty &= ~0x70000;
                } else {
                    elevationValue = elevation;
                }
                if (borderDefault != 0) {
                    borderValue = null;
                }
                if (paddingDefault != 0) {
                    paddingValue = Ak.a;
                }
                if (interactionDefault != 0) {
                    interactionValue = null;
                } else {
                    interactionValue = interactionSource;
                }
            }
            composer.q();
            composer.b0(-239156623);
            Qk empty = Py.a;
            qG0 interactions;
            // A null interaction source is replaced by a qG0 stored in the composer slot. Py.a
            // marks an empty slot, so the object is created once and reused on later passes.
            if (interactionValue == null) {
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new qG0();
                    composer.m0(remembered);
                }
                interactions = (qG0) remembered;
            } else {
                interactions = interactionValue;
            }
            composer.p(false);
            long containerColor;
            // selected picks the color pair: colors.a and colors.b when true, colors.c and
            // colors.d when false.
            if (selected) {
                containerColor = colors.a;
            } else {
                containerColor = colors.c;
            }
            long contentColor;
            if (selected) {
                contentColor = colors.b;
            } else {
                contentColor = colors.d;
            }
            composer.b0(-239150048);
            Jc elevationState;
            // A null elevation skips the whole animation block and leaves elevationState null,
            // which makes currentElevation 0 below.
            if (elevationValue == null) {
                elevationState = null;
            } else {
                // Repacks two slots for the effect keys: selected moves from 0x180 down to 0x6,
                // and elevation moves from 0x30000 down to 0x180. For example, dirty holding 0x100
                // for selected and 0x20000 for elevation gives 0x4 | 0x100.
                int elevationChanged = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object rememberedList = composer.P();
                if (rememberedList == empty) {
                    rememberedList = new ci1();
                    composer.m0(rememberedList);
                }
                // The list is filled by the Bk effect. That effect is rebuilt when
                // composer.f(interactions) is true or its slot is empty, so a different source
                // gets a new collector.
                ci1 interactionList = (ci1) rememberedList;
                boolean interactionsChanged = composer.f(interactions);
                Object collectEffect = composer.P();
                if (interactionsChanged || collectEffect == empty) {
                    collectEffect = new Bk(interactions, interactionList, null);
                    composer.m0(collectEffect);
                }
                aI.n(composer, (Z20) collectEffect, interactions);
                kd0 interaction = (kd0) Nv.i1(interactionList);
                float target;
                // Target elevation is the e field when not selected. When selected, the element
                // Nv.i1 takes from the list chooses b for gX0, d for e80 and c for y00; anything
                // else, including null, chooses a.
                if (!selected) {
                    target = elevationValue.e;
                } else if (interaction instanceof gX0) {
                    target = elevationValue.b;
                } else if (interaction instanceof e80) {
                    target = elevationValue.d;
                } else if (interaction instanceof y00) {
                    target = elevationValue.c;
                } else {
                    target = elevationValue.a;
                }
                Object rememberedAnimatable = composer.P();
                if (rememberedAnimatable == empty) {
                    // The Sb holding the elevation is created once, starting at the first target.
                    // Later targets reach it through the Ck effect instead of rebuilding it.
                    rememberedAnimatable = new Sb(new PN(target), wZ1.c, null, 12);
                    composer.m0(rememberedAnimatable);
                }
                Sb animatable = (Sb) rememberedAnimatable;
                PN targetDp = new PN(target);
                // For selected and elevation, a repacked slot of 4 forces a rebuild, while 2 or 6
                // counts as unchanged; 0 or any pattern with bit 3 defers to composer.g or
                // composer.f. The animatable, the target and the interaction are always checked.
                boolean animationChanged = composer.h(animatable) | composer.c(target)
                        | ((elevationChanged & 0xe ^ 6) > 4 && composer.g(selected) || (elevationChanged & 6) == 4)
                        | ((elevationChanged & 0x380 ^ 0x180) > 256 && composer.f(elevationValue)
                        || (elevationChanged & 0x180) == 256) | composer.h(interaction);
                Object animateEffect = composer.P();
                if (animationChanged || animateEffect == empty) {
                    animateEffect = new Ck(animatable, target, selected, elevationValue, interaction, null);
                    composer.m0(animateEffect);
                }
                // The effect runs keyed on targetDp, a new PN built from the target on each pass.
                aI.n(composer, (Z20) animateEffect, targetDp);
                elevationState = animatable.c;
            }
            composer.p(false);
            // Reads the l field of the current animated value; with no elevation state the chip
            // uses 0.
            float currentElevation = elevationState != null ? ((PN) elevationState.m.getValue()).l : 0;
            YE0 chipModifier = Rc1.a(modifier, false, d5.D);
            uN0 contentPadding;
            // The content lambda captures the chosen content color and the padding. The padding is
            // kept in contentPadding and copied back to paddingValue at the end of the branch.
            Dx contentLambda = LB.Z(956488494, new Ek(contentColor, contentPadding = paddingValue, content), composer);
            Nz elevationLocal = Kr1.a;
            // Absolute elevation is the value provided through Kr1.a plus 0. It is provided again
            // together with the content color, so nested content reads the same value.
            float absoluteElevation = 0 + ((PN) composer.j(elevationLocal)).l;
            g01.I(new iZ0[]{VC.a.a(new Wv(contentColor)), elevationLocal.a(new PN(absoluteElevation))},
                    LB.Z(1279702876, new Jr1(chipModifier, shapeValue, containerColor, absoluteElevation, borderValue,
                            interactions, selected, onClick, currentElevation, contentLambda), composer),
                    composer, 56);
            paddingValue = contentPadding;
        }
        // When composer.t() returns a scope, its d field gets an Fk holding the resolved values
        // plus the original changed and defaults. The trailing 0 differs from the 1 that
        // SelectableChipWithPadding passes to the same class.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new Fk(onClick, modifier, selected, shapeValue, colors, elevationValue, borderValue, paddingValue,
                    interactionValue, content, changed, defaults, 0);
        }
    }

    /**
     * Each call builds a new Yw with a null argument; nothing is shared between calls.
     */
    public static Yw createJob() {
        return new Yw(null);
    }

    /**
     * Resolves built-in shape, colors, elevation and padding, then delegates to SelectableChipRow
     * with defaults 0, so the row always receives concrete values.
     */
    public static final void SelectableChipDefault(U20 onClick, YE0 modifier, boolean selected, tf1 shape, zk colors,
            Dk elevation, Ri border, uN0 padding, qG0 interactionSource, Dx content, Xy composer, int changed) {
        composer.d0(-1717924381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // The slots after modifier are marked directly instead of checked: 0x180 for selected,
        // 0x400 for shape, 0x2000 for colors and 0x10000 for elevation. 0x6d80000 covers border,
        // padding and interaction source.
        int dirtyDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x580;
        }
        if ((changed & 0x6000) == 0) {
            dirtyDefaults |= 0x2000;
        }
        int dirtyAll = 0x6d80000 | ((0x30000 & changed) == 0 ? dirtyDefaults | 0x10000 : dirtyDefaults);
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 536870912 : 268435456;
        }
        tf1 shapeValue;
        zk colorsValue;
        Dk elevationValue;
        Ri borderValue;
        uN0 paddingValue;
        qG0 interactionValue;
        if ((0x12492493 & dirtyAll) == 306783378 && composer.E()) {
            composer.V();
            shapeValue = shape;
            colorsValue = colors;
            elevationValue = elevation;
            borderValue = border;
            paddingValue = padding;
            interactionValue = interactionSource;
        } else {
            composer.X();
            int rowChanged;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                rowChanged = dirtyAll & ~0x7fc00;
                shapeValue = shape;
                colorsValue = colors;
                elevationValue = elevation;
                borderValue = border;
                paddingValue = padding;
                interactionValue = interactionSource;
            } else {
                uN0 defaultPadding = Ak.a;
                // Shape comes from xf1.a with dY.b. The colors are built once from the scheme read
                // through fw.a and stored in its L field, so later calls with the same scheme
                // reuse that zk.
                shapeValue = xf1.a(dY.b, composer);
                dw colorScheme = (dw) composer.j(fw.a);
                colorsValue = colorScheme.L;
                if (colorsValue == null) {
                    colorsValue = new zk(fw.b(colorScheme, 32), fw.b(colorScheme, dY.g),
                            Wv.b(0.12F, fw.b(colorScheme, dY.c)), Wv.b(0.38F, fw.b(colorScheme, dY.d)));
                    colorScheme.L = colorsValue;
                }
                float defaultElevation = dY.a;
                float pressedElevation = dY.h;
                float focusedElevation = dY.e;
                float hoveredElevation = dY.f;
                // The fifth elevation value is 0 here, whereas SelectableChipRow's own default
                // uses cY.d in that position.
                elevationValue = new Dk(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, 0);
                paddingValue = Ak.a;
                // On this path selected is set to true before the call, whatever value was passed.
                selected = true;
                // Clearing 0x7fc00 empties the shape, colors and elevation slots, so
                // SelectableChipRow checks the resolved values itself. The later & 0x7ffffffe also
                // drops bit 0.
                rowChanged = dirtyAll & ~0x7fc00;
                borderValue = null;
                interactionValue = null;
            }
            composer.q();
            SelectableChipRow(onClick, modifier, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, composer, rowChanged & 0x7ffffffe, 0);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // The Gk stored in scope.d takes the original changed value; its trailing 0 differs
            // from the 1 used by SelectableChipAccent.
            scope.d = new Gk(onClick, modifier, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, changed, 0);
        }
    }

    /**
     * Draws a logo bitmap through rV1.G, under a size modifier from ah1.c with semantics built
     * from the description.
     */
    public static final void renderBitmapLogo(LookupFailure logo, String contentDescription, U20 onClick, Xy composer,
            int changed) {
        composer.d0(-489621410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(logo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low mark bit of the three slots; 0x92 means bit 0 is
        // clear and each slot shows the 2 outcome or a caller mark.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            composer.b0(1844665505);
            boolean logoChanged = composer.f(logo);
            Object rememberedImage = composer.P();
            Qk empty = Py.a;
            // The N9 wrapping the logo's bitmap is rebuilt only when composer.f(logo) is true or
            // the slot is empty.
            if (logoChanged || rememberedImage == empty) {
                Bitmap bitmap = logo.image.a;
                rememberedImage = new N9(bitmap);
                composer.m0(rememberedImage);
            }
            N9 image = (N9) rememberedImage;
            composer.p(false);
            aY sizeModifier = ah1.c;
            composer.b0(1844668939);
            boolean onClickFlag = true;
            // A description slot of exactly 32 forces a new TitleLambda(contentDescription, 8); 16
            // or a caller mark keeps the stored one.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSemantics = composer.P();
            if (descriptionChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new TitleLambda(contentDescription, 8);
                composer.m0(rememberedSemantics);
            }
            V20 semantics = (V20) rememberedSemantics;
            composer.p(false);
            YE0 modifier = Rc1.a(sizeModifier, false, semantics);
            composer.b0(1844669997);
            // onClick forces a rebuild only when its slot reads exactly 256. onClickFlag is always
            // true here, so that term reduces to the slot test.
            boolean drawChanged = composer.h(image) | composer.h(logo) | ((dirty & 0x380) != 256 ? false : onClickFlag);
            Object rememberedDraw = composer.P();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new ActionLambda(image, logo, onClick, 24);
                composer.m0(rememberedDraw);
            }
            V20 draw = (V20) rememberedDraw;
            composer.p(false);
            rV1.G(modifier, draw, composer, 0);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // Stores in scope.d an ActionHandler holding the original changed value, the selector
            // 16 and the three inputs.
            scope.d = new ActionHandler(changed, 16, onClick, logo, contentDescription);
        }
    }

    /**
     * Chip variant with an outline border and no elevation; it resolves these values and delegates
     * to SelectableChipRow with defaults 0.
     */
    public static final void SelectableChipAccent(U20 onClick, YE0 modifier, boolean selected, tf1 shape, zk colors,
            Dk elevation, Ri border, uN0 padding, qG0 interactionSource, Dx content, Xy composer, int changed) {
        composer.d0(-1694808287);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int dirtyDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x580;
        }
        if ((changed & 0x6000) == 0) {
            dirtyDefaults |= 0x2000;
        }
        // When the caller left the border slot empty, it is marked 0x80000 together with the
        // elevation mark 0x30000. 0x6c00000 marks padding and interaction source.
        int dirtyAll = ((0x180000 & changed) == 0 ? 0xb0000 | dirtyDefaults : 0x30000 | dirtyDefaults) | 0x6c00000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 536870912 : 268435456;
        }
        tf1 shapeValue;
        zk colorsValue;
        Dk elevationValue;
        Ri borderValue;
        uN0 paddingValue;
        qG0 interactionValue;
        if ((0x12492493 & dirtyAll) == 306783378 && composer.E()) {
            composer.V();
            shapeValue = shape;
            colorsValue = colors;
            elevationValue = elevation;
            borderValue = border;
            paddingValue = padding;
            interactionValue = interactionSource;
        } else {
            composer.X();
            int rowChanged;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                rowChanged = dirtyAll & ~0x38fc00;
                shapeValue = shape;
                colorsValue = colors;
                elevationValue = elevation;
                borderValue = border;
                paddingValue = padding;
                interactionValue = interactionSource;
            } else {
                uN0 defaultPadding = Ak.a;
                float borderWidth = bN0.a;
                // Shape uses xf1.a with 5. Colors are cached on the scheme's M field, with Wv.f in
                // the first and third positions.
                shapeValue = xf1.a(5, composer);
                dw colorScheme = (dw) composer.j(fw.a);
                colorsValue = colorScheme.M;
                if (colorsValue == null) {
                    long transparent;
                    colorsValue = new zk(transparent = Wv.f, fw.b(colorScheme, 26), transparent,
                            Wv.b(0.38F, fw.b(colorScheme, 18)));
                    colorScheme.M = colorsValue;
                }
                composer.b0(-855870548);
                // The border color is read with fw.c(24) inside its own group, then wrapped in a
                // single-color li1 for the Ri border.
                long outlineColor = fw.c(24, composer);
                composer.p(false);
                borderValue = new Ri(new li1(outlineColor));
                paddingValue = Ak.a;
                selected = true;
                // Clearing 0x38fc00 empties the shape, colors and border slots; the elevation slot
                // keeps its mark.
                rowChanged = dirtyAll & ~0x38fc00;
                // With a null elevation, SelectableChipRow skips its elevation animation and uses
                // 0.
                elevationValue = null;
                interactionValue = null;
            }
            composer.q();
            SelectableChipRow(onClick, modifier, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, composer, rowChanged & 0x7ffffffe, 0);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new Gk(onClick, modifier, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, changed, 1);
        }
    }

    /**
     * Emits one layout node whose measure policy is a LabelRowMeasure built from the title, merged
     * style, alignment and optional logo, then runs content inside it. The skip test uses mask
     * 0x12493 over six slots.
     */
    public static final void TitledLabelRow(String title, Ww1 style, RailPhase labelAlignment, LookupFailure titleLogo,
            YE0 containerModifier, Dx content, Xy composer, int changed) {
        composer.d0(233754340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(labelAlignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(titleLogo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(containerModifier) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(content) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.V();
        } else {
            Jw1 textMeasurer = bj0.v(composer);
            // The given style is merged onto the style read through zw1.a, using d.
            Ww1 mergedStyle = ((Ww1) composer.j(zw1.a)).d(style);
            composer.b0(889528679);
            // The policy is rebuilt when the title slot reads 4 or the alignment slot reads 256.
            // It is also rebuilt when composer.f or composer.h is true for the measurer, merged
            // style or logo.
            boolean policyChanged = (dirtyAll & 0xe) == 4 | composer.f(textMeasurer) | composer.f(mergedStyle)
                    | (dirtyAll & 0x380) == 256 | composer.h(titleLogo);
            Object remembered = composer.P();
            if (policyChanged || remembered == Py.a) {
                LabelRowMeasure labelRowMeasure = new LabelRowMeasure(textMeasurer, title, mergedStyle, labelAlignment,
                        titleLogo);
                composer.m0(labelRowMeasure);
                remembered = labelRowMeasure;
            }
            oA0 measurePolicy = (oA0) remembered;
            composer.p(false);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XOR of its two halves. For example,
            // 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, containerModifier);
            My.b.getClass();
            Jz constructor = Ly.b;
            // Only the content slot survives this arithmetic: content's 0x30000 bits move to
            // 0x180, and the modifier term lands outside 0x380. For example, content at 0x20000
            // gives 256 | 6 = 262, and 262 >> 6 & 0xe hands 4 to content.g.
            int contentChanged = (dirtyAll >> 15 & 0xe | dirtyAll >> 9 & 0x70) << 6 & 0x380 | 6;
            composer.f0();
            // composer.S chooses between creating the node with Ly.b's constructor and the p0
            // path; either way, the setters below run next.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            // Setters run in a fixed order: measure policy, locals, key hash through bj0.s, the
            // bj0.u step, then the materialized modifier.
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, keyHash, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            content.g(composer, contentChanged >> 6 & 0xe);
            // Closes the node opened by f0, after content has emitted its children.
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new TitledRowUpdate(title, style, labelAlignment, titleLogo, containerModifier, content, changed,
                    2);
        }
    }

    /**
     * Chip variant using Ak.b padding, no elevation and no border, with a defaultable modifier. It
     * delegates to SelectableChipRow with defaults 0.
     */
    public static final void SelectableChipWithPadding(U20 onClick, YE0 modifier, boolean selected, tf1 shape,
            zk colors, Dk elevation, Ri border, uN0 padding, qG0 interactionSource, Dx content, Xy composer,
            int changed, int defaults) {
        composer.d0(-2106428362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks the modifier as defaulted; VE0.b replaces it only on the path that
        // fills defaults.
        int modifierDefault = defaults & 2;
        YE0 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int dirtyDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x580;
        }
        // 0x6db0000 marks the elevation, border, padding and interaction source slots without
        // checks.
        int dirtyAll = 0x6db0000 | ((changed & 0x6000) == 0 ? dirtyDefaults | 0x2000 : dirtyDefaults);
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 536870912 : 268435456;
        }
        tf1 shapeValue;
        zk colorsValue;
        Dk elevationValue;
        Ri borderValue;
        uN0 paddingValue;
        qG0 interactionValue;
        if ((0x12492493 & dirtyAll) == 306783378 && composer.E()) {
            composer.V();
            shapeValue = shape;
            colorsValue = colors;
            elevationValue = elevation;
            borderValue = border;
            paddingValue = padding;
            interactionValue = interactionSource;
        } else {
            composer.X();
            int rowChanged;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                rowChanged = dirtyAll & ~0xfc00;
                shapeValue = shape;
                colorsValue = colors;
                elevationValue = elevation;
                borderValue = border;
                paddingValue = padding;
                interactionValue = interactionSource;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = VE0.b;
                }
                uN0 defaultPadding = Ak.a;
                shapeValue = xf1.a(5, composer);
                dw colorScheme = (dw) composer.j(fw.a);
                // Colors are cached on the N field, separate from the M cache used by
                // SelectableChipAccent, even though both are built from the same inputs.
                colorsValue = colorScheme.N;
                if (colorsValue == null) {
                    long transparent;
                    colorsValue = new zk(transparent = Wv.f, fw.b(colorScheme, 26), transparent,
                            Wv.b(0.38F, fw.b(colorScheme, 18)));
                    colorScheme.N = colorsValue;
                }
                rowChanged = dirtyAll & ~0xfc00;
                // This variant uses Ak.b padding, where the other two chip variants use Ak.a.
                paddingValue = Ak.b;
                selected = true;
                elevationValue = null;
                borderValue = null;
                interactionValue = null;
            }
            composer.q();
            SelectableChipRow(onClick, modifierValue, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, composer, rowChanged & 0x7ffffffe, 0);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new Fk(onClick, modifierValue, selected, shapeValue, colorsValue, elevationValue, borderValue,
                    paddingValue, interactionValue, content, changed, defaults, 1);
        }
    }

    /**
     * Chooses one of three TitledLabelRow setups from the runtime type of state and its logo,
     * using mask 0x12493 for the skip test over six slots.
     */
    public static final void TitledStateRow(String title, Ww1 style, TitleState state, RailPhase labelAlignment,
            Dx content, YE0 containerModifier, Xy composer, int changed) {
        composer.d0(-113112710);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(labelAlignment) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.h(content) ? 16384 : 8192) : dirty) | 0x30000;
        YE0 modifierValue;
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.V();
            modifierValue = containerModifier;
        } else {
            VE0 modifier = VE0.b;
            // In each of the three branches, the modifier passed down is VE0.b, and that value
            // also goes to the object stored in scope.d.
            boolean hasLogoState = state instanceof LogoTitleState;
            LookupFailure titleLogo = null;
            LogoTitleState logoState;
            if (hasLogoState) {
                logoState = (LogoTitleState) state;
            } else {
                logoState = null;
            }
            if (logoState != null) {
                titleLogo = logoState.logo;
            }
            // States other than LogoTitleState get a TitleLambda(title, 7) semantics modifier,
            // rebuilt only when the title slot reads 4, plus the fixed textOnlyContent and no
            // logo.
            if (!hasLogoState) {
                composer.b0(1720080466);
                composer.b0(1720082911);
                int titleChanged = dirtyAll & 0xe;
                int titleInvalid = titleChanged == 4 ? 1 : 0;
                Object remembered = composer.P();
                if (titleInvalid != 0 || remembered == Py.a) {
                    remembered = new TitleLambda(title, 7);
                    composer.m0(remembered);
                }
                V20 semantics = (V20) remembered;
                composer.p(false);
                // Maps slots onto TitledLabelRow's layout. Title and style stay where they are,
                // alignment moves from 0xc00 down to 0x380 via >> 3, and 0x30c00 marks the logo
                // and content slots as fixed.
                TitledLabelRow(title, style, labelAlignment, null, Rc1.a(modifier, false, semantics),
                        TitleSingletons.textOnlyContent, composer,
                        titleChanged | 0x30c00 | dirtyAll & 0x70 | dirtyAll >> 3 & 0x380);
                composer.p(false);
            } else if (titleLogo != null) {
                composer.b0(1783033340);
                Jc alpha = animateTitleAlpha(composer);
                Dx logoContent = LB.Z(-514027659, new ContentLambda(titleLogo, title, alpha, 2), composer);
                int shifted = dirtyAll >> 3;
                // shifted & 0xe000 brings the 0x30000 constant set on dirtyAll down into
                // TitledLabelRow's modifier slot.
                TitledLabelRow(title, style, labelAlignment, titleLogo, modifier, logoContent, composer,
                        0x30000 | dirtyAll & 0xe | dirtyAll & 0x70 | shifted & 0x380 | shifted & 0xe000);
                composer.p(false);
            } else {
                composer.b0(1783277062);
                Jc alpha = animateTitleAlpha(composer);
                Dx fallbackContent = LB.Z(481310613, new ComposeLambda4(content, 4, alpha), composer);
                int shifted = dirtyAll >> 3;
                TitledLabelRow(title, style, labelAlignment, null, modifier, fallbackContent, composer,
                        dirtyAll & 0xe | 0x30c00 | dirtyAll & 0x70 | shifted & 0x380 | shifted & 0xe000);
                composer.p(false);
            }
            modifierValue = modifier;
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new TitledRowUpdate(title, style, state, labelAlignment, content, modifierValue, changed, 1);
        }
    }

    /**
     * Delegates to TitledLabelRow, using as content a ComposeLambda4 built from the logo and the
     * title. The skip mask 0x2493 covers four slots.
     */
    public static final void TitledLogoRow(String title, Ww1 style, LookupFailure titleLogo, RailPhase labelAlignment,
            YE0 containerModifier, Xy composer, int changed) {
        composer.d0(860057140);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(titleLogo) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.f(labelAlignment) ? 2048 : 1024) : dirty) | 0x6000;
        YE0 modifierValue;
        if ((dirtyAll & 0x2493) == 9362 && composer.E()) {
            composer.V();
            modifierValue = containerModifier;
        } else {
            VE0 modifier = VE0.b;
            // Slots move between layouts: titleLogo goes from 0x380 up to 0x1c00 via << 3, and
            // alignment from 0x1c00 down to 0x380 via >> 3. The 0x6000 constant stays as the
            // modifier slot, and 0x30000 marks content.
            TitledLabelRow(title, style, labelAlignment, titleLogo, modifier,
                    LB.Z(-1181705458, new ComposeLambda4(titleLogo, 5, title), composer), composer,
                    dirtyAll & 0xe | 0x30000 | dirtyAll & 0x70 | dirtyAll >> 3 & 0x380 | dirtyAll << 3 & 0x1c00
                            | dirtyAll & 0xe000);
            modifierValue = modifier;
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new RowUpdate(title, style, titleLogo, labelAlignment, modifierValue, changed);
        }
    }

    /**
     * Builds a full-size box holding a column with a "Subtitles" heading and a list whose rows
     * come from SubtitleTrackLambda.
     */
    public static final void SubtitleTrackList(List tracks, String selectedTrackId, V20 onSelect, U20 onSelectOff,
            U20 onClose, Xy composer, int changed) {
        composer.d0(374743774);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(tracks) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedTrackId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelectOff) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            // A null selectedTrackId is treated as the off choice, and this flag is handed to the
            // row builder.
            boolean offSelected = selectedTrackId == null;
            VE0 modifier = VE0.b;
            aY sizeModifier = ah1.c;
            // The background color value is passed to r42.d as is, and the remembered close action
            // is then applied through r42.A.
            YE0 background = v42.o(sizeModifier, r42.d(3992977408L), Bd0.o);
            composer.b0(-1603550723);
            int onCloseChanged = 0xe000 & dirty;
            int closeInvalid = onCloseChanged == 16384 ? 1 : 0;
            Object rememberedClose = composer.P();
            Qk empty = Py.a;
            // DismissLambda(24, onClose) is rebuilt only when the onClose slot reads 16384.
            if (closeInvalid != 0 || rememberedClose == empty) {
                rememberedClose = new DismissLambda(24, onClose);
                composer.m0(rememberedClose);
            }
            V20 closeAction = (V20) rememberedClose;
            composer.p(false);
            YE0 boxModifier = r42.A(background, closeAction);
            // The outer box node follows the same open-and-set sequence as TitledLabelRow, with
            // its own compound key hash.
            oA0 boxPolicy = dj.d(je.o, false);
            long boxKey = composer.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            JQ0 boxLocals = composer.l();
            YE0 boxMaterialized = Rf0.O(composer, boxModifier);
            My.b.getClass();
            Jz constructor = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxHashValue, setKeyHash);
            d5 keyHashUpdate = Ly.g;
            bj0.u(composer, keyHashUpdate);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, boxMaterialized);
            // The column is opened inside the box before the box is closed, so the two p(true)
            // calls at the end close the column first, then the box.
            YE0 columnModifier = JL0.N(sizeModifier, 64, 48);
            ow columnPolicy = nw.a(Kd.g(24), je.A, composer, 6);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            JQ0 columnLocals = composer.l();
            YE0 columnMaterialized = Rf0.O(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            bj0.s(composer, columnHashValue, setKeyHash);
            bj0.u(composer, keyHashUpdate);
            bj0.x(composer, setModifier, columnMaterialized);
            Ww1 titleStyle = ((IV1) composer.j(KV1.a)).e;
            zw1.b("Subtitles", null, PlayerColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 6, 0, 65530);
            YE0 listModifier = ah1.c(modifier, 1.0F);
            Id spacing = Kd.g(12);
            uN0 listPadding = JL0.o(PlayerDimens.trackListPadding, 1);
            composer.b0(1155733078);
            // The row builder is rebuilt when the onSelect, onSelectOff, onClose or
            // selectedTrackId slot reads its 4 value, or when composer checks on offSelected or
            // tracks are true.
            boolean listChanged = (dirty & 0x380) == 256
                    | (composer.g(offSelected) | (dirty & 0x1c00) == 2048 | onCloseChanged == 16384
                    | composer.h(tracks) | (dirty & 0x70) == 32);
            Object rememberedList = composer.P();
            if (listChanged || rememberedList == empty) {
                // Every input is captured, including the derived offSelected, so each row decision
                // is made from values fixed here.
                SubtitleTrackLambda trackContent = new SubtitleTrackLambda(3, tracks, onSelectOff, onClose,
                        selectedTrackId, onSelect, offSelected);
                composer.m0(trackContent);
                rememberedList = trackContent;
            }
            V20 listContent = (V20) rememberedList;
            composer.p(false);
            l62.d(listModifier, null, listPadding, false, spacing, null, null, false, null, listContent, composer,
                    24966, 490);
            composer.p(true);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // Stores in scope.d a RowUpdate with the five inputs, the original changed value and
            // selector 13.
            scope.d = new RowUpdate(tracks, selectedTrackId, onSelect, onSelectOff, onClose, changed, 13);
        }
    }

    /**
     * Adds the platform set-progress action to info only when LB.e(node) is true and the node's
     * config holds a d1 under Oc1.i. The d1's a field becomes the third u1 argument.
     */
    public static final void addProgressAccessibilityAction(x1 info, Uc1 node) {
        if (LB.e(node)) {
            cd1 key = Oc1.i;
            Object value = node.d.l.g(key);
            d1 action = (d1) (value == null ? null : value);
            if (action != null) {
                info.b(new u1(null, android.R.id.accessibilityActionSetProgress, action.a, null));
            }
        }
    }

    public static final IO0 toPainter(K90 image, Context context, int shimmerColor) {
        IO0 painter;
        if (image instanceof vi) {
            Bitmap bitmap = ((vi) image).a;
            N9 imageBitmap = new N9(bitmap);
            // Width in the high 32 bits, height in the low 32 bits.
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            // For a 200 by 100 bitmap, size is 200 * 2^32 + 100 = 858993459300. It is passed to wi
            // together with a 0L offset.
            wi bitmapPainter = new wi(imageBitmap, 0L, size);
            painter = bitmapPainter;
            // Only the bitmap painter gets shimmerColor, written to its t field after
            // construction; the other two painter kinds do not receive it.
            bitmapPainter.t = shimmerColor;
        } else {
            // KO images go through aI.x with the context's resources and mutate() before being
            // wrapped in LO. Any other image is wrapped in U90.
            painter = image instanceof KO ? new LO(aI.x(image, context.getResources()).mutate()) : new U90(image);
        }
        return painter;
    }

    /**
     * Returns null when durationMs is 0 or negative, or when effectiveDurationSec is null, 0 or
     * negative, so the division below never divides by zero.
     */
    public static final Double durationToSeconds(long durationMs, Long effectiveDurationSec) {
        if (durationMs <= 0) {
            return null;
        }
        if (effectiveDurationSec == null) {
            return null;
        }
        if (effectiveDurationSec <= 0) {
            return null;
        }
        // Divides the milliseconds by the effective duration converted to milliseconds. For
        // example, 30000 ms over 60 s gives 30000 / 60000.0 = 0.5.
        double secondsF = durationMs / (effectiveDurationSec.longValue() * 1000.0);
        return Double.valueOf(secondsF);
    }

    /**
     * Builds a result for reopening an archived stream: NoneResult, a live marker, or a
     * RedirectResult carrying a rewritten URL and the seam to use next.
     */
    public static final ResultBase computeSegmentRange(String m3u8Url, long openStartMs, long livePositionMs,
            long effectiveDurationMs, CatchupReopenSeam lastSeam, long trueLiveMs) {
        CatchupReopenSeam seam = lastSeam;
        long playbackStart = 0L;
        NoneResult none = NoneResult.INSTANCE;
        // Both openStartMs and livePositionMs must be positive; otherwise NoneResult is returned
        // without reading the URL.
        if (openStartMs > 0L && livePositionMs > 0L) {
            t21 pattern = CatchupUrls.timestampPattern;
            Long durationSec = CatchupUrls.extractDurationSeconds(m3u8Url);
            // The duration parsed from the URL is used first. Otherwise effectiveDurationMs is cut
            // to whole seconds, and a result of 0 or less (anything under 1000 ms) gives
            // NoneResult.
            if (durationSec == null) {
                long fallbackSec = effectiveDurationMs / 1000L;
                durationSec = fallbackSec;
                if (fallbackSec <= 0L) {
                    durationSec = null;
                }
                if (durationSec == null) {
                    return none;
                }
            }
            long segDurSec = durationSec;
            // Scales the offset since the last seam's anchor, passed through Ci0.i with 0, by
            // livePositionMs onto the recording length in ms. If Ci0.i yields 30000,
            // livePositionMs is 60000 and the duration is 3600 s, segElapsed is 0.5 * 3600000 =
            // 1800000.
            long segElapsed = (long) ((double) Ci0.i(openStartMs - lastSeam.anchorPositionMs, 0L) / livePositionMs
                    * segDurSec * 1000.0);
            // The seam's start offset is added, so positions keep accumulating across earlier
            // reopenings.
            long rawStart = lastSeam.startOffsetMs + segElapsed;
            // Round up to whole minutes.
            if (rawStart > 0L) {
                // A start of 1800001 becomes (1800001 + 59999) / 60000 = 31 minutes, or 1860000
                // ms. Exact minutes stay unchanged, and a start of 0 or less leaves playbackStart
                // at 0.
                playbackStart = (rawStart + 59999L) / 60000L * 60000L;
            }
            Long.signum(segDurSec);
            // What is left of the recording after the rounded start, handed to toRecordingLength
            // to choose the span.
            long remainingMs = segDurSec * 1000L - playbackStart;
            // Opening at or before trueLiveMs counts as within live; the same test decides below
            // whether a new seam is recorded.
            ResultBase liveResult = openStartMs <= trueLiveMs ? WithinLiveResult.INSTANCE : PastLiveResult.INSTANCE;
            TimeSpan span = CatchupUrls.toRecordingLength(remainingMs);
            if (span instanceof Minutes) {
                Minutes minutes = (Minutes) span;
                // The archive time is shifted by playbackStart in whole seconds. If that returns
                // null the result is NoneResult, while a null from the duration replacement keeps
                // the shifted URL.
                String shifted = CatchupUrls.shiftArchiveTime(playbackStart / 1000L, m3u8Url);
                if (shifted == null) {
                    return none;
                }
                String adjusted = CatchupUrls.replaceDuration(minutes.value, shifted);
                String url = adjusted != null ? adjusted : shifted;
                // A new seam anchored at openStartMs with the rounded start is used only for
                // within-live opens; past-live opens carry lastSeam forward.
                CatchupReopenSeam nextSeam = (openStartMs <= trueLiveMs ? 1 : 0) != 0
                        ? new CatchupReopenSeam(openStartMs, playbackStart) : seam;
                SegmentInfo segment = new SegmentInfo(url, nextSeam);
                return new RedirectResult(segment);
            }
            // A span that is not Minutes must equal je.O or je.P, which returns the live result;
            // any other span throws jx(0).
            if (!span.equals(je.O) && !span.equals(je.P)) {
                throw new jx(0);
            }
            return liveResult;
        }
        return none;
    }

    /**
     * Wraps a flow in a YI0 with a buffer size, overflow mode and context, reusing the settings of
     * a Ws that has an upstream.
     */
    public static final YI0 createChannelBuffer(ZY flow, int capacity) {
        Fs.a.getClass();
        int defaultCapacity = Es.b;
        // bufferSize is how far Es.b exceeds capacity, and 0 when capacity is at least Es.b; a
        // capacity of 0 gives Es.b itself.
        int bufferSize = (capacity >= defaultCapacity ? capacity : defaultCapacity) - capacity;
        boolean isChannelFlow = flow instanceof Ws;
        Zj suspend = Zj.SUSPEND;
        if (isChannelFlow) {
            Ws channelFlow = (Ws) flow;
            ZY upstream = channelFlow.g();
            if (upstream != null) {
                Zj onBufferOverflow = channelFlow.n;
                int flowCapacity = channelFlow.m;
                // A Ws capacity other than -3, -2 or 0 is taken as is. For those three values,
                // SUSPEND keeps the computed size unless the Ws capacity is 0, which gives 0. Any
                // other overflow mode gives 1 when the requested capacity is 0 and 0 otherwise.
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    bufferSize = flowCapacity;
                } else if (onBufferOverflow == suspend) {
                    if (flowCapacity == 0) {
                        bufferSize = 0;
                    }
                } else if (capacity == 0) {
                    bufferSize = 1;
                } else {
                    bufferSize = 0;
                }
                kE context = channelFlow.l;
                // The Ws's own overflow mode and its l context carry over, and its upstream takes
                // the flow's place.
                return new YI0(bufferSize, onBufferOverflow, context, upstream);
            }
        }
        jQ emptyContext = jQ.l;
        // Any other flow, or a Ws with no upstream, is wrapped as is with SUSPEND and jQ.l.
        return new YI0(bufferSize, suspend, emptyContext, flow);
    }

    /**
     * An int array is widened into a new long array of the same length, and a long array is
     * returned as the same instance. Anything else, including null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * When the descriptor's i() is true, the value goes to encoder.r even if it is null. Otherwise
     * a null is written through encoder.e(), and a non-null value through encoder.r.
     */
    public static void encodeNullableValue(Encoder encoder, KSerializer serializer, Object value) {
        if (serializer.getDescriptor().i()) {
            encoder.r(serializer, value);
            return;
        }
        if (value == null) {
            encoder.e();
        } else {
            encoder.r(serializer, value);
        }
    }

    /**
     * Builds the 24 by 24 Filled.Bedtime vector on the first call and stores it in
     * cachedBedtimeIcon; later calls return that instance.
     */
    public static final ka0 bedtimeIcon() {
        ka0 cached = cachedBedtimeIcon;
        if (cached != null) {
            return cached;
        }
        ja0 builder = new ja0("Filled.Bedtime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = JZ1.a;
        li1 brush = new li1(Wv.b);
        // Path nodes are added in drawing order and end with MP0.c. The whole list goes to the
        // builder in one call with a single Wv.b brush.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new QP0(12.34f, 2.02f));
        nodes.add(new NP0(6.59f, 1.82f, 2.0f, 6.42f, 2.0f, 12.0f));
        nodes.add(new VP0(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f));
        nodes.add(new VP0(3.71f, 0.0f, 6.93f, -2.02f, 8.66f, -5.02f));
        nodes.add(new NP0(13.15f, 16.73f, 8.57f, 8.55f, 12.34f, 2.02f));
        nodes.add(MP0.c);
        ja0.a(builder, nodes, 0, brush);
        return cachedBedtimeIcon = builder.b();
    }

    /**
     * Same build-once pattern as bedtimeIcon, with a seven-node path ending in MP0.c and the
     * result cached in cachedKeyboardArrowDownIcon.
     */
    public static final ka0 keyboardArrowDownIcon() {
        ka0 cached = cachedKeyboardArrowDownIcon;
        if (cached != null) {
            return cached;
        }
        ja0 builder = new ja0("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = JZ1.a;
        li1 brush = new li1(Wv.b);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new QP0(7.41f, 8.59f));
        nodes.add(new PP0(12.0f, 13.17f));
        nodes.add(new XP0(4.59f, -4.58f));
        nodes.add(new PP0(18.0f, 10.0f));
        nodes.add(new XP0(-6.0f, 6.0f));
        nodes.add(new XP0(-6.0f, -6.0f));
        nodes.add(new XP0(1.41f, -1.41f));
        nodes.add(MP0.c);
        ja0.a(builder, nodes, 0, brush);
        return cachedKeyboardArrowDownIcon = builder.b();
    }

    public static final void handleCoroutineException(kE context, Throwable exception) {
        try {
            // The handler is looked up in context under je.U. A found handler receives the
            // exception, and nothing else runs when it returns normally.
            nE handler = (nE) context.S(je.U);
            if (handler != null) {
                handler.U(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws something other than the original exception, a
            // RuntimeException wrapping the handler's error is built, the original is attached
            // through T8.p, and that wrapper goes to T8.G. If it rethrows the original, that
            // exception goes to T8.G unchanged.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerError);
                T8.p(wrapped, exception);
                exception = wrapped;
            }
            T8.G(context, exception);
            return;
        }
        // With no handler in the context, the original exception goes straight to T8.G.
        T8.G(context, exception);
    }

    /**
     * Walks the map's entries in iteration order and stops at the first key for which
     * Cq1.P(entryKey, key, true) is true, then passes that entry's list to Nv.Z0. No match, or a
     * null list, yields null; keys must be String and values List, or the casts throw.
     */
    public static final String findFirstMatchingValue(String key, Map entries) {
        Iterator iterator = ((Iterable) entries.entrySet()).iterator();
        String result;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            // result is reset to null on each pass, so a loop that ends without a match returns
            // null.
            result = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Cq1.P((String) ((Map.Entry) match).getKey(), key, true));
        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            List values = (List) entry.getValue();
            if (values != null) {
                result = (String) Nv.Z0(values);
            }
        }
        return result;
    }

    /**
     * True for Connected, Link, ReconnectNeeded and AttentionNeeded. False for NotConnected,
     * Connecting and None. Any other type throws jx(0), so a new status type has to be handled
     * here, and a null status reaches status.equals and throws NullPointerException.
     */
    public static final boolean isNonEmptyState(Source3 status) {
        boolean connected = status instanceof Connected;
        boolean result = true;
        if (!connected && !(status instanceof Link) && !(status instanceof ReconnectNeeded)
                && !(status instanceof AttentionNeeded)) {
            // ConnectionFailed counts as true only when it carries a non-null reason.
            if (status instanceof ConnectionFailed) {
                if (((ConnectionFailed) status).reason != null) {
                    return result;
                }
            } else if (!status.equals(NotConnectedStatus.INSTANCE) && !status.equals(ConnectingStatus.INSTANCE)
                    && !status.equals(NoneStatus.INSTANCE)) {
                throw new jx(0);
            }
            result = false;
        }
        return result;
    }

    /**
     * Reads the static FeatureFlags.enabled field on every call; nothing is cached here.
     */
    public static boolean isFeatureEnabled() {
        return FeatureFlags.enabled;
    }

    /**
     * Returns the state of an alpha animatable whose start value comes from LocalSettings;
     * TitledStateRow passes it into its logo and fallback content lambdas.
     */
    public static final Jc animateTitleAlpha(Xy composer) {
        composer.b0(1510463013);
        boolean enabled = ((LocalSettings) composer.j(LocalSettingsKey.local)).enabled;
        composer.b0(82053420);
        Object remembered = composer.P();
        Qk empty = Py.a;
        if (remembered == empty) {
            // The start value, 1 when the LocalSettings flag is on and 0 otherwise, is chosen only
            // while the slot is empty. Later changes to the flag do not reset the stored Sb.
            remembered = zB0.a(enabled ? 1.0F : 0.0F);
            composer.m0(remembered);
        }
        Sb animatable = (Sb) remembered;
        composer.p(false);
        NW1 unit = NW1.a;
        composer.b0(82055963);
        boolean animatableChanged = composer.h(animatable);
        Object rememberedEffect = composer.P();
        // TitleAlphaEffect is handed to aI.n with NW1.a as the key. It is rebuilt only when
        // composer.h(animatable) is true or the slot is empty.
        if (animatableChanged || rememberedEffect == empty) {
            rememberedEffect = new TitleAlphaEffect(animatable, null);
            composer.m0(rememberedEffect);
        }
        Z20 effect = (Z20) rememberedEffect;
        composer.p(false);
        aI.n(composer, effect, unit);
        // The c state of the Sb is read after the effect is registered and returned once the group
        // is closed.
        Jc state = animatable.c;
        composer.p(false);
        return state;
    }

    /**
     * Defaults for subclasses: reset does nothing and isActive reports false unless overridden.
     */
    public void reset() {}

    public boolean isActive() {
        return false;
    }

    /**
     * start and stop have no default body, so every concrete subclass supplies both.
     */
    public abstract void start();

    public abstract void stop();
}
