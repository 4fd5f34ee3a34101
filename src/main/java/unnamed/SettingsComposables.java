/*
 * Draws thirty small pieces of interface through one three-argument callback, e, chosen by an
 * integer index. Each shared instance fixes an index from 0 to 29, and e switches on it, casts the
 * receiver and composer arguments and, in every case but 28 and the default, reads the int change
 * flags to either call composer.V() or emit content. Most cases draw a single button label through
 * zw1.b; the others draw spacers, section headers, the home hero box with its gradient, a title
 * column, the policy and disclaimer texts, or an overlay. Every case returns the same NW1.a value,
 * so callers get nothing back but completion.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Instances hold nothing but index, so the constants below can be shared; a new instance built
 * with any other index falls into the default case.
 */
public final class SettingsComposables implements a30 {
    /**
     * Each constant's number is the case it selects in e; several constants draw the same thing,
     * for example indices 21 and 24 both draw a Retry label.
     */
    public static final SettingsComposables TryAgainButton = new SettingsComposables(0);
    public static final SettingsComposables BackToCatchUpButton = new SettingsComposables(1);
    public static final SettingsComposables MainContent = new SettingsComposables(2);
    public static final SettingsComposables ManageSourcesButton = new SettingsComposables(3);
    public static final SettingsComposables ContentPanel = new SettingsComposables(4);
    public static final SettingsComposables HomeHeroSection = new SettingsComposables(5);
    public static final SettingsComposables BeforeYouStartHeader = new SettingsComposables(6);
    public static final SettingsComposables PrivacyPolicyText = new SettingsComposables(7);
    public static final SettingsComposables DisclaimerText = new SettingsComposables(8);
    public static final SettingsComposables RemoveButton = new SettingsComposables(9);
    public static final SettingsComposables CancelButton = new SettingsComposables(10);
    public static final SettingsComposables PickDifferentButton = new SettingsComposables(11);
    public static final SettingsComposables BackToDetailsButton = new SettingsComposables(12);
    public static final SettingsComposables ManageHintText = new SettingsComposables(13);
    public static final SettingsComposables CategoryVisibilityTitle = new SettingsComposables(14);
    public static final SettingsComposables ResetButton = new SettingsComposables(15);
    public static final SettingsComposables CancelTextButton = new SettingsComposables(16);
    public static final SettingsComposables InUseHeader = new SettingsComposables(17);
    public static final SettingsComposables NoSourcesInUseText = new SettingsComposables(18);
    public static final SettingsComposables AvailableHeader = new SettingsComposables(19);
    public static final SettingsComposables AllSourcesInUseText = new SettingsComposables(20);
    public static final SettingsComposables RetryButton = new SettingsComposables(21);
    public static final SettingsComposables ReloadStreamButton = new SettingsComposables(22);
    public static final SettingsComposables PickDifferentOutlined = new SettingsComposables(23);
    public static final SettingsComposables RetryTonalButton = new SettingsComposables(24);
    public static final SettingsComposables ReloadStreamOutlined = new SettingsComposables(25);
    public static final SettingsComposables PickDifferentTonal = new SettingsComposables(26);
    public static final SettingsComposables BackToDetailsTonal = new SettingsComposables(27);
    public static final SettingsComposables VisibilityAnimation = new SettingsComposables(28);
    /**
     * Index 29 has no case of its own and reaches default, which draws the same overlay as index
     * 28.
     */
    public static final SettingsComposables DefaultVisibilityAnimation = new SettingsComposables(29);
    /**
     * Read only by the switch in e and never range-checked, so negative or large values also reach
     * default.
     */
    public final int index;

    public SettingsComposables(int index) {
        this.index = index;
    }

    // Each case skips drawing when its inputs are unchanged and the composer allows skipping.
    @Override
    public final Object e(Object receiverArg, Object composerArg, Object changedArg) {
        // The value returned by every branch below.
        NW1 unit = NW1.a;
        // Each case casts receiverArg and composerArg to the types it expects, and changedArg to
        // Number where it reads it, so pairing an instance with the wrong argument types throws
        // ClassCastException.
        switch (this.index) {
            case 0: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                // Skips only when bit 0 is clear and bit 4 is set, and then only if composer.E()
                // also returns true: 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always
                // draws the label.
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The label comes first and the composer near the end; the plain button labels
                    // share every other argument, including the trailing 6, 0 and 131070, so only
                    // the string changes between those cases.
                    zw1.b("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Back to Catch-up", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                YE0 modifier = (YE0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(modifier, "m");
                // With bits 1 and 2 both clear, the modifier is checked: composer.f(modifier)
                // returning true ORs in 4, false ORs in 2; if either bit was already set, the
                // caller's value stands.
                if ((dirty & 6) == 0) {
                    dirty |= composer.f(modifier) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the earlier test: starting from 16, a false f gives 18,
                // which can skip, while a true f gives 20, and 20 & 19 = 16 forces the Spacer to
                // be drawn.
                if ((dirty & 19) == 18 && composer.E()) {
                    composer.V();
                } else {
                    // dirty & 14 forwards only bits 1 to 3, the ones just settled for the
                    // modifier: 18 passes 2 and 20 passes 4.
                    FlowUtil.Spacer(modifier, false, composer, dirty & 14, 2);
                }
                return unit;
            }
            case 3: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$Button");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Unlike the other button labels, this one passes style m from
                    // composer.j(KV1.a) and ends with 65534 instead of 131070.
                    zw1.b("Manage sources", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((IV1) composer.j(KV1.a)).m, composer, 6, 0, 65534);
                }
                return unit;
            }
            case 4: {
                YE0 modifier = (YE0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(modifier, "m");
                if ((dirty & 6) == 0) {
                    dirty |= composer.f(modifier) ? 4 : 2;
                }
                if ((dirty & 19) == 18 && composer.E()) {
                    composer.V();
                } else {
                    // Same flag handling as index 2, but the forwarded bits are ORed with 48 and
                    // the last argument is 0 instead of 2: 20 becomes 4 | 48 = 52.
                    FlowUtil.Spacer(modifier, false, composer, (dirty & 14) | 48, 0);
                }
                return unit;
            }
            case 5: {
                HeroKey key = (HeroKey) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(key, "key");
                // With bits 1 and 2 clear, bit 3 picks the composer method that checks the key, f
                // when clear and h when set; either way 4 or 2 is then ORed in as in index 2.
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.f(key) : composer.h(key)) ? 4 : 2;
                }
                if ((dirty & 19) == 18 && composer.E()) {
                    composer.V();
                } else {
                    // ah1.c is used both as the box modifier and as the modifier of each child and
                    // the gradient, and je.o with false builds the box's measure policy.
                    aY modifier = ah1.c;
                    oA0 measurePolicy = dj.d(je.o, false);
                    long keyHash = composer.T;
                    // Folds the 64-bit composer.T into an int by XORing its high half into its low
                    // half: 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    JQ0 localMap = composer.l();
                    YE0 materialized = Rf0.O(composer, modifier);
                    My.b.getClass();
                    Jz factory = Ly.b;
                    // Opens the box node and sets its measure policy, locals, key hash and modifier.
                    composer.f0();
                    // composer.S chooses between k(factory) and p0(); either way the same five bj0
                    // calls follow, and the f0() above is matched by the p(true) after the
                    // gradient.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, measurePolicy);
                    bj0.x(composer, Ly.d, localMap);
                    bj0.s(composer, hash, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, materialized);
                    // Branches are tested in order, and any key that is neither a
                    // HeroPlaceholderKey nor a HeroLiveKey is cast to HeroMediaKey, so a key of
                    // another type throws ClassCastException.
                    if (key instanceof HeroPlaceholderKey) {
                        // Each branch brackets its content between b0 with its own distinct
                        // constant and p(false), and every b0 here is closed before the branch
                        // ends.
                        composer.b0(-825890177);
                        FlowUtil.Spacer(modifier, false, composer, 54, 0);
                        composer.p(false);
                    } else if (key instanceof HeroLiveKey) {
                        composer.b0(-825660777);
                        // The live key draws a Spacer whose modifier is tagged with the string
                        // HomeHero.livePlate through rV1.v0, where the placeholder uses the bare
                        // modifier.
                        FlowUtil.Spacer(rV1.v0(modifier, "HomeHero.livePlate"), false, composer, 54, 0);
                        composer.p(false);
                    } else {
                        composer.b0(-825167288);
                        MediaItem item = ((HeroMediaKey) key).item;
                        // A null backdrop falls back to the poster, so an item with no backdrop
                        // but a poster shows the poster; if both are null, null is passed on.
                        String backdrop = item.backdrop;
                        FlowUtil.PosterImage(backdrop == null ? item.poster : backdrop, null, modifier, 0L, fD.a, null,
                                Sx.a, composer, 1597872, 40);
                        composer.p(false);
                    }
                    // Darkening gradient over the hero image.
                    long baseColor = AnimationSpecs2.baseColor;
                    // Four stops: 0.0, 0.45 and 0.7 derive their colour from baseColor through
                    // Wv.b with 0.92, 0.72 and 0.3, and 1.0 uses Wv.f; it is emitted after the
                    // branch for every key type.
                    dj.a(v42.n(modifier, mm1.p(new LO0[]{
                            new LO0(0.0F, new Wv(Wv.b(0.92F, baseColor))),
                            new LO0(0.45F, new Wv(Wv.b(0.72F, baseColor))),
                            new LO0(0.7F, new Wv(Wv.b(0.3F, baseColor))),
                            new LO0(1.0F, new Wv(Wv.f))}), null, 6), composer, 0);
                    // Closes the node opened by f0(), once the image or spacer and the gradient
                    // are both emitted.
                    composer.p(true);
                }
                return unit;
            }
            case 6: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Kd.g(6) and je.A go into nw.a to build the column's measure policy; the rest
                    // of the node setup mirrors the hero box.
                    Id spacing = Kd.g(6);
                    VE0 modifier = VE0.b;
                    ow measurePolicy = nw.a(spacing, je.A, composer, 6);
                    long keyHash = composer.T;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    JQ0 localMap = composer.l();
                    YE0 materialized = Rf0.O(composer, modifier);
                    My.b.getClass();
                    Jz factory = Ly.b;
                    // Opens the column node and sets its measure policy, locals, key hash and modifier.
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, measurePolicy);
                    bj0.x(composer, Ly.d, localMap);
                    bj0.s(composer, hash, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, materialized);
                    // Both texts take their style from the same composer.j(KV1.a) result, field c
                    // for the title and j for the body, with colours from AnimationSpecs2 and a
                    // trailing 65530 where a colour is given.
                    yo1 localTypography = KV1.a;
                    Ww1 titleStyle = ((IV1) composer.j(localTypography)).c;
                    zw1.b("Before you start", null, AnimationSpecs2.titleColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    Ww1 bodyStyle = ((IV1) composer.j(localTypography)).j;
                    zw1.b("Please review the following and accept to continue.", null, AnimationSpecs2.bodyColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                            65530);
                    // Closes the column opened by f0(), after both texts.
                    composer.p(true);
                }
                return unit;
            }
            case 7: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Heading and full policy wording are string literals inside this call,
                    // paragraphs separated by blank lines, so the shown policy changes only by
                    // editing this string.
                    AppHelpers3.LabeledValue("Privacy Policy", "Streamwell keeps your sources, logins, settings, favourites and viewing history on this device. They are not sent to Streamwell. When you add a source, the app connects directly to the service you configure, using the details you provide.\n\nSome things leave this device. Activating your licence sends your licence key with basic device details, such as the model and system version, so your licence can be checked. And so we can fix problems, the app sends crash and error reports to our processing service in the EU. These include technical details of the fault, device and system information, and a random installation code. They never include what you watch, your titles, your logins or your source addresses. You can turn these reports off in Settings.\n\nIf you connect a Trakt account in Settings, the app sends the titles you watch and your progress straight to Trakt, so Trakt can build your history and watchlist. If Trakt is your active tracker, the app also reads your watched history and progress back from Trakt, so it can show what you've already watched. If the watchlist options are on, the app also reads your Trakt watchlist and adds to it, or removes from it, when you do in Streamwell. If your Trakt sign-in stops working, Streamwell keeps what it has already imported on your device. Disconnecting removes your sign-in and your watchlist copy but keeps the watched history already imported, until you choose Remove imported data in Settings or the app next imports watched history from Trakt, which replaces it. It is optional, nothing about what you watch is sent until you connect it, and you can disconnect at any time. When you browse, the app also asks a Streamwell service for suggestions, and may ask Trakt directly to help identify a title; neither uses your Trakt watch activity or builds a picture of what you watch.\n\nIf you connect MDBList, the app contacts MDBList directly for the features you turn on, such as ratings, which tells MDBList which titles you look at. If MDBList is your active tracker, the app also reads your watched history and progress from MDBList. You choose whether MDBList is your active tracker. When you choose it, the app turns on sending what you watch, your progress, your watched changes and the titles you add to your watchlist to your MDBList account, and you can turn each off in Settings. The other send options stay off until you turn them on. The information goes straight from your device to MDBList, not through Streamwell. As with Trakt, disconnecting MDBList keeps watched history already imported from it until you choose Remove imported data or the app next imports watched history from MDBList, which replaces it.\n\nTitle logos come from fanart.tv and are delivered to your device through Streamwell's service. The request includes details from your licence, which the service uses to check the licence and does not keep. It does not use them to build a picture of what you watch. Your device's network address goes to Streamwell's service, not to fanart.tv.\n\nFull policy: streamwell.example/privacy", null, composer, 54, 4);
                }
                return unit;
            }
            case 8: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Same LabeledValue call shape as index 7, with null, 54 and 4 after the
                    // texts; only the heading and body differ.
                    AppHelpers3.LabeledValue("Disclaimer", "Streamwell is a media player. You supply your own legal sources. Streamwell is not affiliated with, endorsed by, or connected to any IPTV provider, playlist provider, third-party services or add-on providers, or any content provider. Streamwell does not provide, host, or supply any content, channels, or streams. All content is supplied by the sources you choose to add.", null, composer, 54, 4);
                }
                return unit;
            }
            case 9: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Remove here and Cancel in index 10 are the only button labels given a
                    // colour, errorColor and bodyColor, and with it they end in 131066 instead of
                    // 131070.
                    zw1.b("Remove", null, AnimationSpecs2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 10: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Cancel", null, AnimationSpecs2.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 11: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Pick Different", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 12: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Back to details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    Ww1 style = ((IV1) composer.j(KV1.a)).n;
                    long color = AnimationSpecs2.accentColor;
                    // The only label with its own modifier, built by JL0.Q from VE0.b with 24, 6,
                    // 0.0F, 2 and 4; with modifier, colour and style all supplied, the trailing
                    // values become 54, 0 and 65528.
                    zw1.b("OK to manage · ▶ to reorder", JL0.Q(VE0.b, 24, 6, 0.0F, 2, 4), color, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                }
                return unit;
            }
            case 14: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The heading goes through Rf0.e, which gets only the string, the composer and
                    // 6, rather than through zw1.b.
                    Rf0.e("Category visibility", composer, 6);
                }
                return unit;
            }
            case 15: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$TextButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // A second Cancel label that passes 0L for colour like the plain labels,
                    // unlike the bodyColor one in index 10.
                    zw1.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Here SectionHeader gets a title and a hint line with 54 and 0; index 19
                    // passes null for the hint with 6 and 2.
                    SourceScreens.SectionHeader("In use", "OK to reorder · ▶ to unassign", composer, 54, 0);
                }
                return unit;
            }
            case 18: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Indices 18 and 20 both call SubtitleText and differ only in wording.
                    SourceScreens.SubtitleText("No sources in use", composer, 6);
                }
                return unit;
            }
            case 19: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    SourceScreens.SectionHeader("Available", null, composer, 6, 2);
                }
                return unit;
            }
            case 20: {
                fi0 receiver = (fi0) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$item");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    SourceScreens.SubtitleText("All your sources are in use", composer, 6);
                }
                return unit;
            }
            case 21: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // Indices 21 and 24 are identical, as are 22 and 25, 11 and 26, and 12 and 27;
                    // only the receiver name passed to Cd0.A separates 23 from 11 and 26.
                    zw1.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Reload Stream", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Pick Different", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$OutlinedButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Reload Stream", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Pick Different", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 27: {
                c91 receiver = (c91) receiverArg;
                Xy composer = (Xy) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Cd0.A(receiver, "$this$FilledTonalButton");
                if ((dirty & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Back to details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 28: {
                Bc scope = (Bc) receiverArg;
                Xy composer = (Xy) composerArg;
                // No change flags are read here: changedArg is ignored and composer.V() is never
                // called, so the overlay is emitted on every call.
                Cd0.A(scope, "$this$AnimatedVisibility");
                // Fills ah1.c with a colour derived from baseColor through Wv.b at 0.62, shaped by
                // Bd0.o.
                dj.a(v42.o(ah1.c, Wv.b(0.62F, AnimationSpecs2.baseColor), Bd0.o), composer, 0);
                return unit;
            }
            // Reached by index 29 and by any index outside 0 to 28; its body repeats case 28
            // exactly, so both give the same overlay.
            default: {
                Bc scope = (Bc) receiverArg;
                Xy composer = (Xy) composerArg;
                Cd0.A(scope, "$this$AnimatedVisibility");
                dj.a(v42.o(ah1.c, Wv.b(0.62F, AnimationSpecs2.baseColor), Bd0.o), composer, 0);
                return unit;
            }
        }
    }
}
