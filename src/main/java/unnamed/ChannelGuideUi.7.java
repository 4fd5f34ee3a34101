/*
 * Draws two pieces of a channel guide overlay: a small label naming a channel's source, and a
 * playback status view for a channel that is reconnecting or has failed. Both methods follow the
 * same plan. They fold `$changed` and per-argument checks into `$dirty`, and skip drawing when the
 * masked bits match and `$composer.E()` is true. Otherwise they open nested layout nodes through
 * the same `f0`, `k`/`p0` and `bj0` setter sequence. At the end they store a handler built from
 * their original arguments in the scope returned by `$composer.t()`. The failure view shares three
 * icon vectors with other code through static fields, and each is built only the first time its
 * field is found null.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import java.util.Map;

/**
 * Abstract and holding only static members, so its methods are reached through the class name.
 */
public abstract class ChannelGuideUi {
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float cornerRadius;
    public static final float iconSize;
    public static final float itemSpacing;
    public static final float borderWidth;

    /**
     * Shows the label for `channel.item.sourceTag`, taken from `servers` when that map holds the
     * tag and from `ProviderUtilsKt.providerLabel` otherwise; `servers` is looked up with the
     * `SourceTag` object itself as the key, not its id string.
     */
    public static final void renderChannelLabel(CatalogKey channel, Map servers, YE0 modifier, Xy $composer, int $changed) {
        $composer.d0(-1410419733);
        int $dirty;
        // When the caller's bits 1 and 2 (mask 6) are both clear, the bits for `channel` are
        // filled from `$composer.h(channel)`: 4 when it returns true and 2 when it returns false.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.h(channel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        YE0 scopeModifier;
        // The modifier parameter is always treated as defaulted here.
        if ((((($changed & 0x30) == 0 ? $dirty | ($composer.h(servers) ? 32 : 16) : $dirty) | 0x180) & 0x93) == 146 && $composer.E()) {
            $composer.V();
            // On the skip path the handler registered below keeps the modifier exactly as passed
            // in.
            scopeModifier = modifier;
        } else {
            VE0 companion = VE0.b;
            SourceTag sourceTag = channel.item.sourceTag;
            String tagId = sourceTag.id;
            String mapped = (String) servers.get(sourceTag);
            // A mapped name wins even over the provider label for the same tag; only a missing
            // entry or a null value falls back to `providerLabel(tagId)`.
            String label = mapped == null ? ProviderUtilsKt.providerLabel(tagId) : mapped;
            YE0 pillModifier = JL0.N(v42.o(Km.o(companion, Q81.a()), Wv.b(0.05F, AnimationSpecs2.textPrimary), Bd0.o), 10, 4);
            ci verticalAlignment = je.y;
            b91 rowPolicy = Z81.a(Kd.g(6), verticalAlignment, $composer, 54);
            long keyHash = $composer.T;
            // Folds the 64-bit `$composer.T` into an int by XORing its high and low halves; `T` =
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            // The local map and the materialized modifier are both read from `$composer` before
            // `f0()` is called.
            JQ0 localMap = $composer.l();
            YE0 materialized = Rf0.O($composer, pillModifier);
            Jz constructor = Ly.b;
            $composer.f0();
            // `$composer.S` chooses between `k(constructor)` and `p0()`. The five `bj0` calls that
            // follow run in either case, in the order: measure policy, local map, key hash,
            // `Ly.g`, modifier.
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            bj0.x($composer, Ly.e, rowPolicy);
            bj0.x($composer, Ly.d, localMap);
            bj0.s($composer, compoundKeyHash, Ly.f);
            bj0.u($composer, Ly.g);
            bj0.x($composer, Ly.c, materialized);
            Ww1 style = createTextStyle(13, 16, U10.p, 0.04F, $composer, 0);
            long ink = AnimationSpecs2.textSecondary;
            // The label is passed together with `ah1.m(companion, 0.0F, 200, 1)`, the
            // `textSecondary` colour and the style from `createTextStyle` built with 13, 16 and
            // 0.04.
            zw1.b(label, ah1.m(companion, 0.0F, 200, 1), ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    $composer, 48, 3120, 55288);
            // Matches the `f0()` opened for the row.
            $composer.p(true);
            // After drawing, the handler is given `companion` (`VE0.b`) rather than the caller's
            // modifier, in line with the modifier being treated as defaulted.
            scopeModifier = companion;
        }
        // `scope` may be null, and then no handler is stored. Otherwise `scope.d` receives the
        // same `channel`, `servers` and `$changed` so the method can be run again with them, plus
        // the trailing 1.
        W01 scope = $composer.t();
        if (scope != null) {
            scope.d = new RestartHandler(channel, servers, scopeModifier, $changed, 1);
        }
    }

    /**
     * Shows one of three views picked from `state`. If `state.phase` has ordinal 0 and
     * `state.quiet` is set, it shows a single `qY0.a` element in a box. If the ordinal is 0 and
     * `quiet` is not set, it shows a bordered row with the "Reconnecting…" text and an attempt
     * counter. If the ordinal is 1, it shows a failure card with an icon, headline, message,
     * optional detail and a key hint line. `channel` may be null.
     */
    public static final void renderPlaybackStatus(LiveReconnect state, MediaItem channel, YE0 modifier, Xy $composer, int $changed) {
        $composer.d0(-424250420);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Unlike the label method, every argument gets its own check here, and `modifier` gets bit
        // 0x100 or 0x80 from `$composer.f(modifier)`. So skipping needs `h(state)`, `h(channel)`
        // and `f(modifier)` all false, bit 0x01 clear, and `E()` true.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(channel) ? 32 : 16;
        }
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.f(modifier) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.E()) {
            $composer.V();
        } else {
            VE0 companion = VE0.b;
            $composer.b0(294872138);
            String channelName;
            // The lookup through `rememberItemUri` sits inside the `b0(294872138)` / `p(false)`
            // pair, so that pair is entered whether `channel` is null or not.
            if (channel == null) {
                channelName = null;
            } else {
                channelName = rememberItemUri(channel, $composer).name;
            }
            $composer.p(false);
            // A null `channel`, or a remembered item whose `name` is null, both fall back to the
            // name found by `ChannelDirectory.lookup(state.channelTitle)`.
            if (channelName == null) {
                channelName = ChannelDirectory.lookup(state.channelTitle).name;
            }
            int ordinal = state.phase.ordinal();
            di contentAlignment = je.s;
            b80 rectangle = Bd0.o;
            String detail = state.detail;
            // Ordinal 1 selects the failure card. Ordinal 0 selects the reconnecting views in the
            // outer else. Any other ordinal throws whatever `xG0.l` returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw xG0.l(294880642, $composer, false);
                }
                $composer.b0(553810871);
                ErrorType errorType = state.errorType;
                // `isErrorKind` is false for a null, `NETWORK` or `UNKNOWN` error, and that gives
                // the headline "Connection lost"; every other error type gives "Can't play this
                // channel".
                boolean isErrorKind = errorType != null && errorType != ErrorType.NETWORK && errorType != ErrorType.UNKNOWN;
                int noMapping = -1;
                int mapping;
                // A null `errorType` is given -1, which is outside the 1 to 3 cases below and so
                // lands in the default branches.
                if (errorType == null) {
                    mapping = -1;
                } else {
                    mapping = WhenMappings.$EnumSwitchMapping$0[errorType.ordinal()];
                }
                ka0 imageVector;
                // Mapping 1 selects the "Filled.Lock" vector, 2 or 3 select "Filled.ErrorOutline",
                // and anything else, including -1, selects "Filled.WifiOff".
                if (mapping != 1) {
                    if (mapping != 2 && mapping != 3) {
                        imageVector = Ci0.f;
                        // The path is built only when `Ci0.f` is still null; the built vector is
                        // stored back so later calls reuse it. The other two icons follow the same
                        // rule with `qT1.i` and `ProviderUtilsKt.lockIcon`.
                        if (imageVector == null) {
                            ja0 imageVectorBuilderB3 = new ja0("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i4 = JZ1.a;
                            li1 solidColor3 = new li1(Wv.b);
                            w5 pathBuilder3 = new w5(2, false);
                            pathBuilder3.v(22.99f, 9.0f);
                            pathBuilder3.n(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                            pathBuilder3.u(2.52f, 2.52f);
                            pathBuilder3.o(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                            pathBuilder3.u(2.0f, -2.0f);
                            pathBuilder3.m();
                            pathBuilder3.v(18.99f, 13.0f);
                            pathBuilder3.o(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                            pathBuilder3.u(3.53f, 3.53f);
                            pathBuilder3.u(0.96f, -0.97f);
                            pathBuilder3.m();
                            pathBuilder3.v(2.0f, 3.05f);
                            pathBuilder3.t(5.07f, 6.1f);
                            pathBuilder3.n(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                            pathBuilder3.u(1.99f, 2.0f);
                            pathBuilder3.o(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                            pathBuilder3.u(2.24f, 2.24f);
                            pathBuilder3.n(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                            pathBuilder3.A(0.01f);
                            pathBuilder3.t(6.99f, 15.0f);
                            pathBuilder3.o(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                            pathBuilder3.t(18.98f, 20.0f);
                            pathBuilder3.u(1.27f, -1.26f);
                            pathBuilder3.t(3.29f, 1.79f);
                            pathBuilder3.t(2.0f, 3.05f);
                            pathBuilder3.m();
                            pathBuilder3.v(9.0f, 17.0f);
                            pathBuilder3.u(3.0f, 3.0f);
                            pathBuilder3.u(3.0f, -3.0f);
                            pathBuilder3.o(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                            pathBuilder3.m();
                            ja0.a(imageVectorBuilderB3, pathBuilder3.l, 0, solidColor3);
                            imageVector = imageVectorBuilderB3.b();
                            Ci0.f = imageVector;
                        }
                    } else {
                        imageVector = qT1.i;
                        if (imageVector == null) {
                            ja0 imageVectorBuilderB2 = new ja0("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i3 = JZ1.a;
                            li1 solidColor2 = new li1(Wv.b);
                            w5 pathBuilder2 = new w5(2, false);
                            pathBuilder2.v(11.0f, 15.0f);
                            pathBuilder2.s(2.0f);
                            pathBuilder2.A(2.0f);
                            pathBuilder2.s(-2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(11.0f, 7.0f);
                            pathBuilder2.s(2.0f);
                            pathBuilder2.A(6.0f);
                            pathBuilder2.s(-2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(11.99f, 2.0f);
                            pathBuilder2.n(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder2.x(4.47f, 10.0f, 9.99f, 10.0f);
                            pathBuilder2.n(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            pathBuilder2.w(17.52f, 2.0f, 11.99f, 2.0f);
                            pathBuilder2.m();
                            pathBuilder2.v(12.0f, 20.0f);
                            pathBuilder2.o(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            pathBuilder2.x(3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder2.x(8.0f, 3.58f, 8.0f, 8.0f);
                            pathBuilder2.x(-3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder2.m();
                            ja0.a(imageVectorBuilderB2, pathBuilder2.l, 0, solidColor2);
                            imageVector = imageVectorBuilderB2.b();
                            qT1.i = imageVector;
                        }
                    }
                } else {
                    imageVector = ProviderUtilsKt.lockIcon;
                    if (imageVector == null) {
                        ja0 imageVectorBuilderB = new ja0("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = JZ1.a;
                        li1 solidColor = new li1(Wv.b);
                        w5 pathBuilder = new w5(2, false);
                        pathBuilder.v(18.0f, 8.0f);
                        pathBuilder.s(-1.0f);
                        pathBuilder.t(17.0f, 6.0f);
                        pathBuilder.o(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.w(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.t(6.0f, 8.0f);
                        pathBuilder.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.A(10.0f);
                        pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.s(12.0f);
                        pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.t(20.0f, 10.0f);
                        pathBuilder.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.m();
                        pathBuilder.v(12.0f, 17.0f);
                        pathBuilder.o(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.x(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.x(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.x(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.m();
                        pathBuilder.v(15.1f, 8.0f);
                        pathBuilder.t(8.9f, 8.0f);
                        pathBuilder.t(8.9f, 6.0f);
                        pathBuilder.o(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.o(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.A(2.0f);
                        pathBuilder.m();
                        ja0.a(imageVectorBuilderB, pathBuilder.l, 0, solidColor);
                        imageVector = imageVectorBuilderB.b();
                        ProviderUtilsKt.lockIcon = imageVector;
                    }
                }
                String headline = isErrorKind ? "Can't play this channel" : "Connection lost";
                String body = state.message;
                // A non-null `state.message` is shown as it is. Only a null message is replaced
                // with text built from `channelName`, using the same mapping table as the icon
                // choice.
                if (body == null) {
                    int messageMapping = errorType != null ? WhenMappings.$EnumSwitchMapping$0[errorType.ordinal()] : noMapping;
                    // Mapping 1 gives "… is protected and can't be played here." and 3 gives "…
                    // isn't playable right now.". Mapping 2 passes "Couldn't play " and the
                    // try-again suffix to `ew.C`, and any other value, including -1, passes "Lost
                    // connection to " and "." to `ew.C`. For example, error mapping 3 with
                    // `channelName` "News" gives "News isn't playable right now.".
                    if (messageMapping != 1) {
                        String prefix;
                        String suffix;
                        if (messageMapping != 2) {
                            if (messageMapping == 3) {
                                body = channelName.concat(" isn't playable right now.");
                            } else {
                                prefix = "Lost connection to ";
                                suffix = ".";
                                body = ew.C(prefix, channelName, suffix);
                            }
                        } else {
                            prefix = "Couldn't play ";
                            suffix = ". Try again or pick another channel.";
                            body = ew.C(prefix, channelName, suffix);
                        }
                    } else {
                        body = channelName.concat(" is protected and can't be played here.");
                    }
                }
                // The outer box is built on the caller's `modifier`, so the card is placed inside
                // whatever area the caller gives.
                YE0 modifier$iv = v42.o(modifier, r42.d(3422552064L), rectangle);
                oA0 boxPolicy = dj.d(contentAlignment, false);
                long keyHash = $composer.T;
                int keyHash$iv = (int) (keyHash ^ keyHash >>> 32);
                JQ0 currentCompositionLocalMap$iv2 = $composer.l();
                YE0 modifier$iv2 = Rf0.O($composer, modifier$iv);
                Jz constructor$iv = Ly.b;
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor$iv);
                } else {
                    $composer.p0();
                }
                Kb setMeasurePolicy = Ly.e;
                bj0.x($composer, setMeasurePolicy, boxPolicy);
                Kb setLocalMap = Ly.d;
                bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv2);
                Integer boxedKeyHash = keyHash$iv;
                Kb setKeyHash = Ly.f;
                bj0.s($composer, boxedKeyHash, setKeyHash);
                d5 reuse = Ly.g;
                bj0.u($composer, reuse);
                Kb setModifier = Ly.c;
                bj0.x($composer, setModifier, modifier$iv2);
                YE0 modifier2 = ah1.l(companion, 760);
                float cornerSize = 20;
                // `cornerSize` 20 is used both for the clip shape and for the border shape from
                // `rV1.R`, so the outline follows the same rounded corners.
                YE0 modifier3 = v42.o(Km.o(modifier2, Q81.b(cornerSize)), r42.d(4111734556L), rectangle);
                long textColor = AnimationSpecs2.textPrimary;
                YE0 modifier4 = JL0.N(rV1.R(modifier3, 1, Wv.b(0.12f, textColor), Q81.b(cornerSize)), 56, 48);
                bi horizontalAlignment = je.B;
                ow columnPolicy = nw.a(Kd.g(14), horizontalAlignment, $composer, 54);
                long columnKeyHash = $composer.T;
                int compoundKeyHash$iv2 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                JQ0 currentCompositionLocalMap$iv3 = $composer.l();
                YE0 modifier$iv22 = Rf0.O($composer, modifier4);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor$iv);
                } else {
                    $composer.p0();
                }
                bj0.x($composer, setMeasurePolicy, columnPolicy);
                bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv3);
                // Takes the column's key hash along with the same `Ly.f` and `Ly.g` values that
                // the box passed to `bj0.s` and `bj0.u` one at a time.
                ew.x(compoundKeyHash$iv2, $composer, setKeyHash, $composer, reuse);
                bj0.x($composer, setModifier, modifier$iv22);
                long accent = AnimationSpecs2.accent;
                // The icon chosen above is passed with the `accent` colour, so all three icons
                // share one tint whatever the error type.
                p90.a(imageVector, null, ah1.h(companion, 46), accent, $composer, 432, 0);
                zw1.b(headline, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        createTextStyle(32, 38, U10.p, -0.015f, $composer, 0), $composer, 0, 0, 65530);
                TextStyleHolder: {
                }
                Ww1 style2 = createTextStyle(18, 26, U10.n, 0.0f, $composer, 8);
                zw1.b(body, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, new Wu1(3), 0L, 2, false, 3, 0, null, style2,
                        $composer, 0, 3120, 54778);
                // The detail line sits in its own `b0` / `p(false)` pair, so the pair is entered
                // whether `detail` is null or not.
                $composer.b0(1322862668);
                if (detail != null) {
                    zw1.b(detail, null, accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            createTextStyle(15, 20, U10.o, 0.02f, $composer, 0), $composer, 0, 3120, 55290);
                }
                $composer.p(false);
                gj0.b($composer, ah1.d(companion, 8));
                Ww1 hintStyle = createTextStyle(15, 20, U10.o, 0.01f, $composer, 0);
                // The key hint text is fixed and does not depend on the error type.
                zw1.b("OK Try again      ▲▼ Change channel      Back Exit", null, AnimationSpecs2.textHint, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 65530);
                // Takes true, true and false after the detail group has already been ended at 312.
                xG0.A($composer, true, true, false);
            } else {
                $composer.b0(294888232);
                // In quiet mode only `qY0.a` with `accent` is placed in a box on the caller's
                // modifier; no texts, attempt count or detail are drawn.
                if (state.quiet) {
                    $composer.b0(551558070);
                    oA0 boxPolicy2 = dj.d(contentAlignment, false);
                    long keyHash2 = $composer.T;
                    int keyHash$iv2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    JQ0 currentCompositionLocalMap$iv4 = $composer.l();
                    YE0 modifier$iv5 = Rf0.O($composer, modifier);
                    Jz constructor$iv2 = Ly.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv2);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, Ly.e, boxPolicy2);
                    bj0.x($composer, Ly.d, currentCompositionLocalMap$iv4);
                    bj0.s($composer, keyHash$iv2, Ly.f);
                    bj0.u($composer, Ly.g);
                    bj0.x($composer, Ly.c, modifier$iv5);
                    qY0.a(null, AnimationSpecs2.accent, 0.0f, 0L, 0, $composer, 0, 29);
                    $composer.p(true);
                    // The `p(true)` matches the box's `f0()`, and this `p(false)` matches
                    // `b0(551558070)`.
                    $composer.p(false);
                } else {
                    $composer.b0(294893967);
                    oA0 boxPolicy3 = dj.d(contentAlignment, false);
                    long keyHash3 = $composer.T;
                    int keyHash$iv3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    JQ0 currentCompositionLocalMap$iv5 = $composer.l();
                    YE0 modifier$iv6 = Rf0.O($composer, modifier);
                    Jz constructor$iv3 = Ly.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    Kb setMeasurePolicy = Ly.e;
                    bj0.x($composer, setMeasurePolicy, boxPolicy3);
                    Kb setLocalMap = Ly.d;
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv5);
                    Integer boxedKeyHash = keyHash$iv3;
                    Kb setKeyHash = Ly.f;
                    bj0.s($composer, boxedKeyHash, setKeyHash);
                    d5 reuse = Ly.g;
                    bj0.u($composer, reuse);
                    Kb setModifier = Ly.c;
                    bj0.x($composer, setModifier, modifier$iv6);
                    float cornerSize = 16;
                    YE0 modifier$iv7 = v42.o(Km.o(companion, Q81.b(cornerSize)), r42.d(3859483920L), rectangle);
                    long accent = AnimationSpecs2.accent;
                    // The border colour is derived from `accent` with 0.5, and its shape repeats
                    // the 16 used for the clip.
                    YE0 modifier23 = rV1.R(modifier$iv7, 1, Wv.b(0.5f, accent), Q81.b(cornerSize));
                    float spinnerSize = 30;
                    YE0 modifier$iv8 = JL0.N(modifier23, spinnerSize, 22);
                    ci verticalAlignment = je.y;
                    b91 rowPolicy = Z81.a(Kd.g(20), verticalAlignment, $composer, 54);
                    long rowKeyHash = $composer.T;
                    int compoundKeyHash$iv3 = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    JQ0 currentCompositionLocalMap$iv6 = $composer.l();
                    YE0 modifier$iv23 = Rf0.O($composer, modifier$iv8);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, setMeasurePolicy, rowPolicy);
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv6);
                    ew.x(compoundKeyHash$iv3, $composer, setKeyHash, $composer, reuse);
                    bj0.x($composer, setModifier, modifier$iv23);
                    // `spinnerSize` (30) serves twice: as the first value given to `JL0.N` at 372
                    // and as the size passed through `ah1.h` here.
                    qY0.a(ah1.h(companion, spinnerSize), accent, 3, 0L, 0, $composer, 390, 24);
                    ow columnPolicy = nw.a(Kd.g(4), je.A, $composer, 6);
                    long columnKeyHash = $composer.T;
                    int compoundKeyHash$iv4 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    JQ0 currentCompositionLocalMap$iv7 = $composer.l();
                    YE0 modifier$iv24 = Rf0.O($composer, companion);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor$iv3);
                    } else {
                        $composer.p0();
                    }
                    bj0.x($composer, setMeasurePolicy, columnPolicy);
                    bj0.x($composer, setLocalMap, currentCompositionLocalMap$iv7);
                    ew.x(compoundKeyHash$iv4, $composer, setKeyHash, $composer, reuse);
                    bj0.x($composer, setModifier, modifier$iv24);
                    Ww1 style22 = createTextStyle(24, 30, U10.p, -0.01f, $composer, 0);
                    zw1.b("Reconnecting…", null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style22, $composer, 6, 0, 65530);
                    // The counter line is built by appending `state.attempt`, " of " and
                    // `state.maxAttempts` to the value `lK.Q` returns for `channelName` and the
                    // separator text.
                    String text4 = lK.Q(channelName, "  ·  attempt ").append(state.attempt).append(" of ").append(state.maxAttempts).toString();
                    Ww1 style23 = createTextStyle(15, 20, U10.n, 0.01f, $composer, 0);
                    zw1.b(text4, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style23,
                            $composer, 0, 3120, 55290);
                    // Same as the failure card: the optional detail has its own group, here with
                    // smaller style values (14 and 18).
                    $composer.b0(-1974483989);
                    if (detail != null) {
                        zw1.b(detail, null, accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                createTextStyle(14, 18, U10.o, 0.02f, $composer, 0), $composer, 0, 3120, 55290);
                    }
                    // These calls undo the openings above in reverse: `p(false)` for the detail
                    // group, then `p(true)` for each of the column, row and box, then `p(false)`
                    // for the group from 343.
                    $composer.p(false);
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(true);
                    $composer.p(false);
                }
                // Ends the `b0(294888232)` group that wraps both the quiet and the full
                // reconnecting view.
                $composer.p(false);
            }
        }
        // Runs after skip and draw paths alike. The handler keeps the caller's own `modifier`
        // here, unlike the label method, together with `state`, `channel`, `$changed` and 22.
        W01 updateScope = $composer.t();
        if (updateScope != null) {
            updateScope.d = new ItemActionHandler(state, channel, modifier, $changed, 22);
        }
    }
}
