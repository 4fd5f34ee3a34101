/*
 * Static helpers that format text for durations, relative times, dates, cookies and lookup keys;
 * tally provider and media-kind counts; choose a serial write mode from a descriptor; choose
 * fallback images for failed requests; and draw several Compose elements. The composable functions
 * share one pattern: open a group, build change bits from the flags argument, skip when nothing
 * changed, and register a restart lambda on the scope returned by composer.t(). Remembered values
 * live in composer slots, so each b0 group start must be paired with its p(false) end in the same
 * order. The static helpers keep no shared mutable state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.stalker.StalkerConfig;

import j$.time.DateTimeException;
import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AppHelpers3 {
    public static final int UNSET_FLAG_A = 0;
    public static final int UNSET_FLAG_B = 0;
    public static final int UNSET_FLAG_C = 0;
    public static final int UNSET_FLAG_D = 0;

    /**
     * Collections.singleton returns an immutable one-element set, and a null element is accepted
     * as its only member.
     */
    public static <T> Set<T> setOf(T element) {
        Set<T> singleton = Collections.singleton(element);
        return singleton;
    }

    /**
     * The descriptor's kind decides the mode: a dW0 kind gives POLY_OBJ, Gq1.e gives LIST, Gq1.f
     * is settled by its key descriptor, and every other kind gives OBJ.
     */
    public static final Y42 writeModeFor(ve0 json, SerialDescriptor desc) {
        Gj0 kind = desc.c();
        Y42 mode;
        if (kind instanceof dW0) {
            mode = Y42.POLY_OBJ;
        } else if (Cd0.u(kind, Gq1.e)) {
            mode = Y42.LIST;
        } else if (Cd0.u(kind, Gq1.f)) {
            // The key is element 0, unwrapped first so the kind tested below is that of the
            // descriptor unwrapDescriptor resolves to.
            SerialDescriptor keyDescriptor = unwrapDescriptor(desc.k(0), json.b);
            Gj0 keyKind = keyDescriptor.c();
            // Keys of kind yX0 or Dd1.d give MAP. Any other key kind falls back to LIST when
            // json.a.d is set; otherwise the exception built by JL0.k for that key descriptor is
            // thrown.
            if (!(keyKind instanceof yX0) && !Cd0.u(keyKind, Dd1.d)) {
                if (!json.a.d) {
                    throw JL0.k(keyDescriptor);
                }
                mode = Y42.LIST;
            } else {
                mode = Y42.MAP;
            }
        } else {
            mode = Y42.OBJ;
        }
        return mode;
    }

    /**
     * Reads the Rh0 at index in layout.m and returns its q field when primary is true, or its r
     * field otherwise; an out-of-range index throws from List.get.
     */
    public static final int itemSize(boolean primary, Qh0 layout, int index) {
        return primary ? ((Rh0) ((List) layout.m).get(index)).q : ((Rh0) ((List) layout.m).get(index)).r;
    }

    /**
     * Picks a fallback image for a failed request and wraps it in AV together with the request and
     * the throwable. For a QJ0 failure the order tried is request.q, defaults.j, request.p,
     * defaults.i. For any other throwable only request.p and then defaults.i are tried. The image
     * can still be null after every lookup.
     */
    public static final AV failureResult(ba0 request, Throwable throwable) {
        K90 image;
        if (throwable instanceof QJ0) {
            image = (K90) request.q.invoke(request);
            Z90 defaults = request.w;
            if (image == null) {
                image = (K90) defaults.j.invoke(request);
            }
            if (image == null) {
                image = (K90) request.p.invoke(request);
                if (image == null) {
                    image = (K90) defaults.i.invoke(request);
                }
            }
        } else {
            image = (K90) request.p.invoke(request);
            if (image == null) {
                image = (K90) request.w.i.invoke(request);
            }
        }
        return new AV(image, request, throwable);
    }

    public static final void ConsentPrompt(U20 onAccept, U20 onDecline, Xy composer, int i) {
        composer.d0(1818590669);
        int dirty;
        // Change bits for onAccept sit in 0x6: 4 when the composer sees a new value, 2 when it is
        // the same. onDecline uses 0x30 with 32 or 16 in the same way.
        if ((i & 6) == 0) {
            dirty = (composer.h(onAccept) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onDecline) ? 32 : 16;
        }
        // Masking with 0x13 and finding 18 means both parameters reported unchanged (2 and 16);
        // only then, and if the composer allows it, is the whole body skipped.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            // onDecline is forwarded with its own change bits, dirty & 0x70.
            l62.a(false, onDecline, composer, dirty & 0x70, 1);
            composer.b0(1197076078);
            Object remembered = composer.P();
            Qk empty = Py.a;
            // The requester comes from the slot, or from ew.h when the slot still holds the empty
            // marker.
            O00 requester = (O00) (remembered == empty ? ew.h(composer) : remembered);
            composer.p(false);
            NW1 unit = NW1.a;
            composer.b0(1197077861);
            Object pendingTask = composer.P();
            // The effect lambda is built only when its slot is empty. It is then keyed on the
            // constant NW1.a, so its key does not change across recompositions.
            if (pendingTask == empty) {
                pendingTask = new CleanupCoroutine(requester, null);
                composer.m0(pendingTask);
            }
            Z20 effect = (Z20) pendingTask;
            composer.p(false);
            aI.n(composer, effect, unit);
            rs1.a(false, LB.Z(1418749955, new ConsentLambda2((Object) onAccept, (Object) onDecline, (Object) requester, 0), composer),
                    composer, 54);
        }
        // When a restart scope exists, ConsentLambda lets the composable be called again with the
        // same arguments and flags.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new ConsentLambda(onAccept, onDecline, i, 0);
        }
    }

    public static final void ToggleChip(String label, boolean isChecked, U20 onToggle, Xy composer, int i) {
        composer.d0(-1053451673);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(isChecked) ? 32 : 16;
        }
        // onToggle takes the 0x180 bits, with 256 for changed and 128 for same. Masking with 0x93
        // and finding 146 (2+16+128) means all three arguments are unchanged.
        int flags = (i & 0x180) == 0 ? dirty | (composer.h(onToggle) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-1670870846);
            Object pendingTask = composer.P();
            Qk empty = Py.a;
            if (pendingTask == empty) {
                // Focus is kept as remembered state that starts at false. The listener below
                // updates it, which drives the colour choices.
                pendingTask = gi0.S(Boolean.FALSE);
                composer.m0(pendingTask);
            }
            OG0 focused = (OG0) pendingTask;
            composer.p(false);
            // Focus wins over the checked state for the background
            long bg = ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.h
                    : isChecked ? AnimationSpecs2.f
                    : AnimationSpecs2.c;
            // The foreground uses AnimationSpecs2.k only when the chip is neither focused nor
            // checked. For example, an unfocused but checked chip gets j.
            long fg = !((Boolean) focused.getValue()).booleanValue() && !isChecked ? AnimationSpecs2.k : AnimationSpecs2.j;
            // A copy of the theme text style at field h, with U10.s replacing one property.
            Ww1 sourceTypeTag = Ww1.a(((IV1) composer.j(KV1.a)).h, 0L, 0L, U10.s, null, null, 0L, 0L, null, null, 16777211);
            VE0 modifier = VE0.b;
            float radius = 12;
            // The modifier is clipped to a radius-12 shape and filled with bg before au0.A wraps
            // it, using the same radius.
            YE0 chipModifier = au0.A(v42.o(Km.o(modifier, Q81.b(radius)), bg, Bd0.o),
                    0.0F, AnimationSpecs2.k, radius, false, false, composer, 53);
            composer.b0(-1670849446);
            Object pendingTask2 = composer.P();
            if (pendingTask2 == empty) {
                // The listener is created once and stored. It copies each new focus value into
                // focused.
                pendingTask2 = (V20) focusState -> { focused.setValue(((ValueChange) focusState).getValue()); return Unit.INSTANCE; };
                composer.m0(pendingTask2);
            }
            V20 onFocusChanged = (V20) pendingTask2;
            composer.p(false);
            // The text's modifier chain adds the focus listener, then aI.F with onToggle as the
            // action, then JL0.N with 28 and the radius. flags & 0xe passes on the label's change
            // bits.
            zw1.b(label, JL0.N(aI.F(JL0.J(chipModifier, onFocusChanged), false, null, onToggle, 15), 28, radius),
                    fg, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sourceTypeTag, composer, flags & 0xe, 0, 65528);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleLambda(label, isChecked, onToggle, i, 0);
        }
    }

    public static final void LabeledValue(String label, String value, O00 requester, Xy composer, int i, int defaults) {
        composer.d0(-1096176715);
        int skipValue;
        if ((i & 6) == 0) {
            skipValue = (composer.f(label) ? 4 : 2) | i;
        } else {
            skipValue = i;
        }
        if ((i & 0x30) == 0) {
            skipValue |= composer.f(value) ? 32 : 16;
        }
        // Bit 4 of defaults marks the requester as not supplied. Its change bits are then forced
        // to 0x180, and it is treated as null once the body runs.
        int requesterDefault = defaults & 4;
        O00 focusRequester;
        if (requesterDefault != 0) {
            skipValue |= 0x180;
            focusRequester = requester;
        } else if ((i & 0x180) == 0) {
            focusRequester = requester;
            skipValue |= composer.f(requester) ? 256 : 128;
        } else {
            focusRequester = requester;
        }
        // The body is skipped only when label, value and requester all report unchanged (2, 16 and
        // 128) and the composer permits skipping.
        if ((skipValue & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            if (requesterDefault != 0) {
                focusRequester = null;
            }
            composer.b0(-953311847);
            Object pendingTask = composer.P();
            Qk empty = Py.a;
            if (pendingTask == empty) {
                pendingTask = gi0.S(Boolean.FALSE);
                composer.m0(pendingTask);
            }
            OG0 focused = (OG0) pendingTask;
            composer.p(false);
            YE0 focusModifier = VE0.b;
            YE0 fullWidth = ah1.c(focusModifier, 1.0F);
            // The focus-requester modifier is added only when a requester is present and rV1.h0
            // returns non-null; otherwise the row is just full width.
            if (focusRequester != null) {
                YE0 requesterModifier = rV1.h0(focusModifier, focusRequester);
                if (requesterModifier != null) {
                    focusModifier = requesterModifier;
                }
            }
            YE0 combined = fullWidth.h(focusModifier);
            float radius = 14;
            // Focus changes the fill from b to c and the border from Wv.f to AnimationSpecs2.f.
            // The border is 1 wide and uses the same radius-14 shape as the clip.
            YE0 bordered = rV1.R(v42.o(Km.o(combined, Q81.b(radius)),
                            ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.c : AnimationSpecs2.b, Bd0.o),
                    1, ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.f : Wv.f, Q81.b(radius));
            composer.b0(-953294287);
            Object pendingTask2 = composer.P();
            if (pendingTask2 == empty) {
                pendingTask2 = (V20) focusState -> { focused.setValue(((ValueChange) focusState).getValue()); return Unit.INSTANCE; };
                composer.m0(pendingTask2);
            }
            V20 onFocusChanged = (V20) pendingTask2;
            composer.p(false);
            YE0 modifierM = JL0.M(r42.G(JL0.J(bordered, onFocusChanged), false, 3), 24);
            ow columnPolicy = nw.a(Kd.g(8), je.A, composer, 6);
            long keyHash = composer.T;
            // Folds the composer's 64-bit key into an int by XOR of its high and low halves; a key
            // whose halves are equal folds to 0.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifierM);
            Jz nodeFactory = Ly.b;
            composer.f0();
            // When composer.S is set, a new node is created through nodeFactory; otherwise p0
            // reuses the existing node. The bj0 calls then set its policy, locals, key and
            // modifier. The group this opens is closed by p(true) after both texts.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, columnPolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            yo1 typographyLocal = KV1.a;
            Ww1 labelStyle = ((IV1) composer.j(typographyLocal)).g;
            zw1.b(label, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, skipValue & 0xe, 0, 65530);
            Ww1 valueStyle = ((IV1) composer.j(typographyLocal)).k;
            // skipValue >> 3 & 0xe moves the value's change bits from 0x30 down into the slot the
            // text call expects for its first argument.
            zw1.b(value, null, AnimationSpecs2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, skipValue >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // The restart lambda gets focusRequester, which is already null when the default was
            // used, together with the original defaults mask.
            scope.d = new LabeledValueLambda(label, value, focusRequester, i, defaults, 4);
        }
    }

    public static ma paragraph(String text, Ww1 color, long shadowColor, eL density, q10 fontFamily, mQ list, int blurRadius, int mask) {
        mQ empty = mQ.l;
        // Bit 0x20 of mask replaces the list argument with the empty mQ.l. The fourth slot of qa
        // always gets mQ.l.
        mQ shadows = (mask & 0x20) != 0 ? empty : list;
        return new ma(new qa(text, color, shadows, empty, fontFamily, density), blurRadius, 1, shadowColor);
    }

    public static final void provideColorAndStyle(long tintColor, Ww1 baseStyle, Dx content, Xy composer, int i) {
        composer.d0(-716124955);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.e(tintColor) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(baseStyle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            Nz localTextStyle = zw1.a;
            // baseStyle is merged onto the style currently provided through zw1.a, so fields it
            // leaves unset keep their inherited values.
            Ww1 tint = ((Ww1) composer.j(localTextStyle)).d(baseStyle);
            // content runs with a Wv of tintColor provided through VC.a and the merged style
            // through zw1.a. dirty >> 3 & 0x70 moves content's bits from 0x180 down to 0x70.
            g01.I(new iZ0[]{VC.a.a(new Wv(tintColor)), localTextStyle.a(tint)}, content, composer, dirty >> 3 & 0x70 | 8);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new gZ0(tintColor, baseStyle, content, i);
        }
    }

    public static he1 orEmpty(he1 layoutDirection) {
        qt0 block = layoutDirection.l;
        // b() is called on the block before t is read. A count of zero or less returns the shared
        // he1.m, and anything else returns the argument unchanged.
        block.b();
        return block.t <= 0 ? he1.m : layoutDirection;
    }

    public static String cookieString(StalkerConfig config) {
        StringBuilder builder = new StringBuilder();
        builder.append("mac=");
        String lowerCase = config.macAddress.toLowerCase(Locale.ROOT);
        builder.append(lowerCase);
        // stb_lang and timezone are appended even when null, and StringBuilder then writes the
        // text null. Example: mac AA:BB, language en, timezone UTC and no optional ids give
        // mac=aa:bb; stb_lang=en; timezone=UTC.
        builder.append("; stb_lang=");
        builder.append(config.language);
        builder.append("; timezone=");
        builder.append(config.timezone);
        String serialNumber = config.serialNumber;
        // sn, device_id and device_id2 each appear only when their field is non-null, in that
        // fixed order.
        if (serialNumber != null) {
            builder.append("; sn=");
            builder.append(serialNumber);
        }
        String deviceId = config.deviceId1;
        if (deviceId != null) {
            builder.append("; device_id=");
            builder.append(deviceId);
        }
        String deviceId2 = config.deviceId2;
        if (deviceId2 != null) {
            builder.append("; device_id2=");
            builder.append(deviceId2);
        }
        return builder.toString();
    }

    public static final void handleUndeliveredElement(V20 onUndeliveredElement, Object element, kE context) {
        // A handler failure is not thrown here. The wrapped exception is handed to Si.v together
        // with the context.
        jx exception = callUndeliveredHandler(onUndeliveredElement, element, null);
        if (exception != null) {
            Si.v(context, exception);
        }
    }

    public static final jx callUndeliveredHandler(V20 onUndeliveredElement, Object element, jx ex) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable th) {
            // If the handler throws and there is no earlier ex, or ex's cause is this same
            // throwable, a new jx wrapping it is returned. Otherwise the throwable is attached to
            // ex through T8.p and ex is returned.
            if (ex != null && ex.getCause() != th) {
                T8.p(ex, th);
            } else {
                return new jx("Exception in undelivered element handler for " + element, th);
            }
        }
        // When the handler returns normally, ex is returned as given, null included.
        return ex;
    }

    public abstract void release();

    public static final SerialDescriptor unwrapDescriptor(SerialDescriptor descriptor, lJ0 module) {
        // A Cd1.d kind is returned as is after au0.B is called on it. Otherwise, while g() holds,
        // the method recurses into element 0 and returns the innermost descriptor reached.
        if (Cd0.u(descriptor.c(), Cd1.d)) {
            au0.B(descriptor);
        } else if (descriptor.g()) {
            descriptor = unwrapDescriptor(descriptor.k(0), module);
        }
        return descriptor;
    }

    public static final int ceilToInt(float f) {
        // Rounds up, then Math.round turns the result into an int: 2.1 gives 3 and -2.7 gives -2.
        // NaN gives 0, and values beyond int range clamp to Integer.MIN_VALUE or MAX_VALUE.
        return Math.round((float) Math.ceil(f));
    }

    public static LH0 lastDestination(NH0 navGraph) {
        // Walks the whole sequence wd1.K(navGraph, OQ.D) and returns its last element; an empty
        // sequence throws NoSuchElementException.
        Iterator iterator = wd1.K(navGraph, OQ.D).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        return (LH0) next;
    }

    // Formats milliseconds as h:mm:ss, or m:ss below one hour
    public static String formatDuration(Long l) {
        // Null or negative input gives --:--, and sub-second remainders are dropped. Example:
        // 3,725,000 ms is 3725 s, which is 1 h with 125 s left, or 2 min 5 s, giving 1:02:05;
        // 65,000 ms gives 1:05.
        if (l != null && l >= 0) {
            long totalSeconds = l / 1000;
            long hours = totalSeconds / 3600;
            long remainder = totalSeconds % 3600;
            long minutes = remainder / 60;
            long seconds = remainder % 60;
            if (hours > 0) {
                return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            }
            return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        }
        return "--:--";
    }

    // Counts entries per provider id, keeping first-seen order
    public static final ArrayList countByProvider(List enabled) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = enabled.iterator();
        while (iterator.hasNext()) {
            EnabledProvider providerId = (EnabledProvider) iterator.next();
            String id = providerId.providerId;
            Integer num = (Integer) linkedHashMap.get(id);
            // The LinkedHashMap keeps each id at the position of its first sighting. Example: ids
            // a, b, a give NameCount(2, null, a) then NameCount(1, null, b). Empty input gives an
            // empty list.
            linkedHashMap.put(id, (num != null ? num : 0) + 1);
        }
        Set entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            arrayList.add(new NameCount(((Number) entry.getValue()).intValue(), null, (String) entry.getKey()));
        }
        return arrayList;
    }

    public static final void increment(String key, HashMap counts) {
        // Adds one to the entry for key in the caller's map, starting from 0 when the key is
        // absent.
        Integer num = (Integer) counts.get(key);
        counts.put(key, (num != null ? num : 0) + 1);
    }

    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        for (int index = 0; index < args.length; index++) {
            try {
                // Each argument is replaced in place by its string form, so the caller's array is
                // changed. null becomes the text null.
                args[index] = args[index] == null ? "null" : args[index].toString();
            } catch (Exception e) {
                String objectName = args[index].getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(args[index]));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                logger.log(level, "Exception during lenientFormat for " + objectName, (Throwable) e);
                // A toString that throws is logged as a warning and replaced by a marker naming
                // the class, the identity hash and the exception class, so formatting carries on.
                args[index] = "<" + objectName + " threw " + e.getClass().getName() + '>';
            }
        }
        int length = template.length();
        // The capacity allows about 16 characters per argument on top of the template.
        StringBuilder sb = new StringBuilder(args.length * 16 + length);
        int start = 0;
        while (i < args.length) {
            // Only the literal %s is replaced, in order. Example: "a %s b" with 1 and 2 gives "a 1
            // b [2]". Extra placeholders stay as text, so "%s %s" with one argument x gives "x
            // %s".
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[i]);
            start = placeholder + 2;
            i++;
        }
        sb.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final String idKey(Long l) {
        if (l != null) {
            // Example: 42 gives id:42, and null gives null.
            return "id:" + l.longValue();
        }
        return null;
    }

    public static final String mediaKey(MediaItem mediaItem) {
        SourceTag sourceTag = mediaItem.sourceTag;
        // Joins source type, source id and item id with colons, so items that share an id across
        // sources get different keys.
        return sourceTag.type + ":" + sourceTag.id + ":" + mediaItem.id;
    }

    public static List streamBadges(StreamOption streamOption) {
        StreamCategory family = StreamCategory.PROVIDER;
        StreamCategory streamCategory = streamOption.family;
        // PROVIDER and PERSONAL_LIBRARY streams get the empty list mQ.l.
        if (streamCategory == family || streamCategory == StreamCategory.PERSONAL_LIBRARY) {
            return mQ.l;
        }
        String resolution = StreamUtils.resolutionLabel(streamOption.quality);
        TagItem resolutionTag = resolution != null ? new TagItem(ResolutionKind.RESOLUTION, resolution, false) : null;
        String strHdrLabel = StreamUtils.hdrLabel(streamOption);
        TagItem hdrTag = strHdrLabel != null ? new TagItem(ResolutionKind.HDR, strHdrLabel, false) : null;
        AudioBadge audioBadge = streamOption.audioBadge;
        TagItem audioTag = audioBadge != null ? new TagItem(ResolutionKind.AUDIO, audioBadge.label, false) : null;
        ReleaseSourceTag sourceInfo = StreamUtils.qualityTag(streamOption);
        // Up to four tags, in the order resolution, HDR, audio and source. A tag whose label is
        // missing is null in the array passed to Xd.l0.
        return Xd.l0(new TagItem[]{resolutionTag, hdrTag, audioTag,
                sourceInfo != null ? new TagItem(ResolutionKind.SOURCE, sourceInfo.label, sourceInfo.detail) : null});
    }

    // Returns the ISO date from the first ten characters, or null if they do not parse
    public static final String isoDate(String text) {
        String trimmed;
        if (text != null) {
            // Input is trimmed with vq1.G0 first. Null or fewer than ten characters after trimming
            // gives null, so a date-time string is cut to its date part.
            trimmed = vq1.G0(text).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() < 10) {
            return null;
        }
        try {
            String iso = vq1.F0(10, trimmed);
            // A first ten characters that do not form a valid year-month-day fail the parse and
            // give null rather than throwing.
            return LocalDate.parse(iso).toString();
        } catch (DateTimeException unused) {
            return null;
        }
    }

    public static final String pluralize(long count, String word) {
        // Only exactly 1 stays singular; 0 and negative counts get an s.
        return count == 1 ? word : word.concat("s");
    }

    public static final String timeAgo(long elapsed) {
        long minutes = elapsed / 60000;
        long hours = minutes / 60;
        long days = hours / 24;
        // elapsed is in milliseconds, and anything under 60,000, negatives included, is just now.
        // Example: 7,500,000 ms is 125 minutes, or 2 hours, so the result is 2 hours ago; 90,000
        // gives 1 minute ago.
        if (elapsed < 60000) {
            return "just now";
        }
        if (minutes < 60) {
            return minutes + " " + pluralize(minutes, "minute") + " ago";
        }
        if (hours < 24) {
            return hours + " " + pluralize(hours, "hour") + " ago";
        }
        return days + " " + pluralize(days, "day") + " ago";
    }

    public static final V20 rememberContextCallback(Xy composer) {
        composer.b0(-1274381044);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        R90 contextService = Pg1.a(context);
        composer.b0(-566984456);
        // The callback is rebuilt when either the Context or the service from Pg1.a changes, or
        // when the slot is empty. The two p(false) calls close the two groups opened by b0.
        boolean zChanged = composer.f(context) | composer.f(contextService);
        Object pendingTask = composer.P();
        if (zChanged || pendingTask == Py.a) {
            pendingTask = new ImagePrefetchCallback(contextService, context);
            composer.m0(pendingTask);
        }
        V20 callback = (V20) pendingTask;
        composer.p(false);
        composer.p(false);
        return callback;
    }

    // Keeps only the counts of the kinds that are in scope
    public static final FilterResult scopedCounts(FilterResult counts, Set scope, int total) {
        // total is passed through unchanged, so it need not equal the sum of the kept counts.
        // Example: a scope of only MOVIE keeps movieCount and zeroes the live and series counts.
        return new FilterResult(total, scope.contains(MediaKind.LIVE) ? counts.liveCount : 0,
                scope.contains(MediaKind.MOVIE) ? counts.movieCount : 0,
                scope.contains(MediaKind.SERIES) ? counts.seriesCount : 0);
    }

    // Added for OpenFullScreenRequest: its null checks and equality under this facade's names.

    /** Intrinsics.checkNotNullParameter under this facade's name. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual under this facade's name. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Added for the home state builder (HomeRailsSuspendLambda).

    /** A title's key within its source (its source tag and id): a rail shows each title once. */
    public static LocalItemKey sourceKey(com.dordavan.core.domain.model.MediaItem item) {
        return new LocalItemKey(item.sourceTag, item.id);
    }
}
