/*
 * Builds the device-link screens and a few standalone rows on an Xy composer. DeviceLinkContent
 * reads the LinkState and sends the shared firstFocus and onCancel on to one of four screens: a
 * status message with Cancel, server selection, the server list, or an error with retry. Every
 * method follows the same pattern. It opens a group, packs per-argument change bits into an int,
 * takes a short branch through composer.V() when those bits and composer.E() allow it, remembers
 * callbacks in composer slots keyed on those bits, and finally attaches a restart callback holding
 * its original arguments. ToggleWithConfirmation keeps a remembered boolean that decides whether
 * its confirmation dialog is drawn.
 */
package unnamed;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

// Plex device-link flow plus reusable server and toggle rows and shared spacing metrics.
public abstract class PlexLinkContent {
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingXLarge;

    // Picks the screen for the current link state.
    public static final void DeviceLinkContent(LinkState linkState, SourcesViewModel sourcesViewModel, O00 firstFocus,
            U20 onCancel, Xy composer, int changed) {
        composer.d0(-206387612);
        // Each parameter owns a 3-bit slot in the flags, with parameter i at bits 3i+1 to 3i+3.
        // When the caller's slot is still zero, the code calls composer.h or composer.f and writes
        // 4 or 2 into that slot; otherwise it keeps what the caller passed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(linkState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(sourcesViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(firstFocus) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onCancel) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 plus the low bit of each of the four 2/4 slot values, and 1170 is
        // 0x492. So the short branch is considered only when every slot reads 2 and bit 0 is
        // clear; a single slot reading 4 sends control into the full branch.
        if ((flags & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(469383622);
            Qk empty = Py.a;
            // onConnect stays null unless sourcesViewModel.isOidc is set, so the selection and
            // error screens get a null connect action for non-OIDC sources. The b0/p(false) group
            // around this block is opened in both cases.
            U20 onConnect;
            if (sourcesViewModel.isOidc) {
                composer.b0(469384355);
                boolean viewModelChanged = composer.h(sourcesViewModel);
                Object remembered = composer.P();
                if (viewModelChanged || remembered == empty) {
                    // The ViewModelCallback is rebuilt only when composer.h reports a different
                    // view model or the slot still holds the empty marker Py.a; otherwise the
                    // remembered instance is reused.
                    remembered = new ViewModelCallback(23, sourcesViewModel);
                    composer.m0(remembered);
                }
                onConnect = (U20) remembered;
                composer.p(false);
            } else {
                onConnect = null;
            }
            composer.p(false);
            // The two singleton states are compared first, then the three data-carrying states by
            // instanceof. Any other LinkState ends in the exception built by xG0.l, after its
            // group is closed.
            if (Cd0.u(linkState, LinkStateConnecting.INSTANCE)) {
                composer.b0(469388064);
                // Shifting right by 3 moves every slot down one place. firstFocus moves from slot
                // 2 to slot 1 (0x70) and onCancel from slot 3 to slot 2 (0x380), matching
                // MessageWithCancel's order. The 6 fills the message slot so the callee's (changed
                // & 6) test is nonzero and it never compares the literal.
                int shifted = flags >> 3;
                MessageWithCancel("Connecting to Plex\u2026", firstFocus, onCancel, composer,
                        shifted & 0x380 | (shifted & 0x70 | 6));
                composer.p(false);
            } else if (Cd0.u(linkState, LinkStateFindingServers.INSTANCE)) {
                composer.b0(469391810);
                int shifted = flags >> 3;
                MessageWithCancel("Finding your servers\u2026", firstFocus, onCancel, composer,
                        shifted & 0x380 | (shifted & 0x70 | 6));
                composer.p(false);
            } else if (linkState instanceof LinkStateServerSelection) {
                composer.b0(469395482);
                // After the shift, 0x3f0 keeps slots 1 and 2, which now hold firstFocus and
                // onCancel. The state and onConnect slots stay zero, so ServerSelectionContent
                // compares them itself.
                ServerSelectionContent((LinkStateServerSelection) linkState, firstFocus, onCancel, onConnect, composer,
                        flags >> 3 & 0x3f0);
                composer.p(false);
            } else if (linkState instanceof LinkStateServerList) {
                composer.b0(469399006);
                // 0x1ff0 passes slots 1 to 3 (view model, firstFocus, onCancel) through unchanged,
                // because ServerListContent takes its arguments in the same order. The state slot
                // is cleared so the callee checks it.
                ServerListContent((LinkStateServerList) linkState, sourcesViewModel, firstFocus, onCancel, composer,
                        flags & 0x1ff0);
                composer.p(false);
            } else {
                if (!(linkState instanceof LinkStateRetryableError)) {
                    throw xG0.l(469386556, composer, false);
                }
                composer.b0(469402639);
                String message = ((LinkStateRetryableError) linkState).message;
                composer.b0(469404571);
                boolean viewModelChanged = composer.h(sourcesViewModel);
                Object remembered = composer.P();
                if (viewModelChanged || remembered == empty) {
                    // The retry action is a bound reference to sourcesViewModel.retryDeviceLink,
                    // remembered under the same rule as the connect callback: rebuilt only for a
                    // new view model or an empty slot.
                    BoundMethodReference retry = new BoundMethodReference(0, sourcesViewModel, SourcesViewModel.class,
                            "retryDeviceLink", "retryDeviceLink()V", 0, 27);
                    composer.m0(retry);
                    remembered = retry;
                }
                i30 onRetry = (i30) remembered;
                composer.p(false);
                // firstFocus stays in slot 2 (0x380) because it is also the third argument here,
                // while onCancel moves from slot 3 to slot 4 (shift left by 3, mask 0xe000) to
                // match its fifth position. The literal true and onRetry slots are left for the
                // callee.
                ErrorWithRetry(message, true, firstFocus, (U20) onRetry, onCancel, onConnect, null, false, composer,
                        flags & 0x380 | 0xe000 & flags << 3, 192);
                composer.p(false);
            }
        }
        W01 scope = composer.t();
        if (scope != null) {
            // The restart callback stores the raw changed value, not the computed flags, so a
            // restart repeats the slot comparisons from scratch.
            scope.d = new RestartCallback(linkState, sourcesViewModel, firstFocus, onCancel, changed, 16);
        }
    }

    // Divider, a status message and a Cancel button.
    public static final void MessageWithCancel(String message, O00 firstFocus, U20 onCancel, Xy composer, int changed) {
        composer.d0(59203779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(firstFocus) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onCancel) ? 256 : 128) : dirty;
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is 0x92. So the short
        // branch needs message, firstFocus and onCancel all reading 2.
        if ((flags & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            Id arrangement = Kd.g(20);
            bi alignment = je.B;
            VE0 baseModifier = VE0.b;
            YE0 columnModifier = JL0.Q(ah1.c, 0.0F, 40, 0.0F, 0.0F, 13);
            ow measurePolicy = nw.a(arrangement, alignment, composer, 54);
            long keyHash = composer.T;
            // The 64-bit key is folded into an int by XOR of its high and low halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, columnModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // The measure policy, local map, compound key, reuse handler and materialized modifier
            // are applied in this fixed order after the f0 call. The single p(true) below matches
            // that f0.
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            long dividerColor = ColorUtils.AccentColor;
            qY0.a(ah1.h(baseModifier, 30), dividerColor, 0.0F, 0L, 0, composer, 6, 28);
            Ww1 textStyle = ((IV1) composer.j(KV1.a)).h;
            zw1.b(message, null, ColorUtils.SecondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, flags & 0xe, 0, 65530);
            // onCancel moves from slot 2 to slot 5 (shift left by 9, mask 0x70000) and firstFocus
            // from slot 1 to slot 6 (shift left by 15, mask 0x380000), matching ActionButton's
            // argument order. 0x36 marks slots 0 and 1, the literal "Cancel" and false, as already
            // known.
            ActionButton("Cancel", false, false, false, null, onCancel, firstFocus, false, composer,
                    flags << 9 & 0x70000 | 0x36 | flags << 15 & 0x380000, 156);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageRestartCallback(message, firstFocus, onCancel, changed, 0);
        }
    }

    /**
     * Lists the discovered servers in a spaced, padded list. The ServerListItems content object is
     * rebuilt whenever any of its inputs reports a change.
     */
    public static final void ServerListContent(LinkStateServerList state, SourcesViewModel sourcesViewModel,
            O00 firstFocus, U20 onCancel, Xy composer, int changed) {
        composer.d0(-1285312545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(sourcesViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(firstFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-580837642);
            Object remembered = composer.P();
            Qk empty = Py.a;
            // Reuses whatever object sits in the slot, and falls back to ew.h(composer) only while
            // the slot holds the empty marker.
            O00 scoped = (O00) (remembered == empty ? ew.h(composer) : remembered);
            composer.p(false);
            ArrayList servers = state.servers;
            // true when at least one server is selected
            boolean anySelected = false;
            // Stops at the first selected server; an empty list leaves anySelected false.
            Iterator iterator = servers.iterator();
            while (iterator.hasNext()) {
                if (((DiscoveredServer) iterator.next()).selected) {
                    anySelected = true;
                    break;
                }
            }
            int lastServerIndex = Ov.w0(state.servers);
            YE0 listModifier = r42.E(ah1.c);
            Id arrangement = Kd.g(10);
            uN0 contentPadding = JL0.q(0.0F, 40, 7);
            composer.b0(-580825661);
            // The non-short-circuit | evaluates every check on each pass, unlike ||. (dirty &
            // 0x380) == 256 means the firstFocus slot reads 4 (4 << 6), and (dirty & 0x1c00) ==
            // 2048 means the onCancel slot reads 4 (4 << 9).
            boolean invalid = composer.h(state) | composer.h(sourcesViewModel) | (dirty & 0x380) == 256
                    | composer.g(anySelected) | composer.d(lastServerIndex) | (dirty & 0x1c00) == 2048;
            Object content = composer.P();
            // The same ServerListItems instance is handed to l62.d until one of the checks above
            // fires, so its captured anySelected and lastServerIndex can lag only until the next
            // recomposition that sees a change.
            if (invalid || content == empty) {
                ServerListItems items = new ServerListItems(state, sourcesViewModel, firstFocus, scoped, anySelected,
                        lastServerIndex, onCancel);
                composer.m0(items);
                content = items;
            }
            V20 listContent = (V20) content;
            composer.p(false);
            l62.d(listModifier, null, contentPadding, false, arrangement, null, null, false, null, listContent, composer,
                    24966, 490);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartCallback(state, sourcesViewModel, firstFocus, onCancel, changed, 19);
        }
    }

    // Clickable server row with a checkbox, the server name and a reachability note.
    public static final void ToggleRow(DiscoveredServer server, U20 onClick, O00 focusRequester, O00 focusedRequester,
            Xy composer, int changed) {
        composer.d0(-1882491983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusedRequester) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            ci verticalAlignment = je.y;
            // The value 14 serves as both the spacing between the checkbox and the text column and
            // the corner radius used for the clip and the border.
            float cornerRadius = 14;
            Id rowArrangement = Kd.g(cornerRadius);
            YE0 focusModifier = VE0.b;
            YE0 fullWidth = ah1.c(focusModifier, 1.0F);
            // With no focusRequester the row keeps the plain VE0.b modifier; the requester
            // modifier replaces it only when rV1.h0 returns non-null.
            if (focusRequester != null) {
                YE0 requesterModifier = rV1.h0(focusModifier, focusRequester);
                if (requesterModifier != null) {
                    focusModifier = requesterModifier;
                }
            }
            YE0 rowBase = fullWidth.h(focusModifier);
            composer.b0(1628033757);
            // The FocusChangeHandler is rebuilt only when the focusedRequester slot reads 4 (4 <<
            // 9 = 2048) or the slot is empty.
            boolean focusedChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composer.P();
            if (focusedChanged || remembered == Py.a) {
                remembered = new FocusChangeHandler(focusedRequester, 11);
                composer.m0(remembered);
            }
            V20 onFocusChanged = (V20) remembered;
            composer.p(false);
            YE0 rowModifier = JL0.N(aI.F(au0.A(v42.o(Km.o(g01.g0(rowBase, onFocusChanged), Q81.b(cornerRadius)),
                    ColorUtils.SurfaceColor, Bd0.o), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null,
                    onClick, 15), 22, 12);
            b91 rowPolicy = Z81.a(rowArrangement, verticalAlignment, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 localMap = composer.l();
            YE0 materializedRow = Rf0.O(composer, rowModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, rowPolicy);
            Kb setLocalMap = Ly.d;
            bj0.x(composer, setLocalMap, localMap);
            Integer compoundKeyBoxed = compoundKey;
            Kb setCompoundKey = Ly.f;
            bj0.s(composer, compoundKeyBoxed, setCompoundKey);
            d5 reuseHandler = Ly.g;
            bj0.u(composer, reuseHandler);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materializedRow);
            ka0 icon;
            // Each checkbox icon is built once from its path commands and cached in a static field
            // (TY1.m for checked, r42.j for unchecked). Later rows reuse the cached vector instead
            // of rebuilding it.
            if (server.selected) {
                icon = TY1.m;
                if (icon == null) {
                    ja0 builder = new ja0("Filled.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = JZ1.a;
                    li1 fill = new li1(Wv.b);
                    w5 path = new w5(2, false);
                    path.v(19.0F, 3.0F);
                    path.t(5.0F, 3.0F);
                    path.o(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.A(14.0F);
                    path.o(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.s(14.0F);
                    path.o(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.t(21.0F, 5.0F);
                    path.o(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.m();
                    path.v(10.0F, 17.0F);
                    path.u(-5.0F, -5.0F);
                    path.u(1.41F, -1.41F);
                    path.t(10.0F, 14.17F);
                    path.u(7.59F, -7.59F);
                    path.t(19.0F, 8.0F);
                    path.u(-9.0F, 9.0F);
                    path.m();
                    ja0.a(builder, path.l, 0, fill);
                    icon = builder.b();
                    TY1.m = icon;
                }
            } else {
                icon = r42.j;
                if (icon == null) {
                    ja0 builder = new ja0("Filled.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = JZ1.a;
                    li1 fill = new li1(Wv.b);
                    w5 path = new w5(2, false);
                    path.v(19.0F, 5.0F);
                    path.A(14.0F);
                    path.r(5.0F);
                    path.z(5.0F);
                    path.s(14.0F);
                    ArrayList nodes = path.l;
                    nodes.add(new YP0(0.0F, -2.0F));
                    path.r(5.0F);
                    path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.A(14.0F);
                    path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.s(14.0F);
                    path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.z(5.0F);
                    path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.m();
                    ja0.a(builder, nodes, 0, fill);
                    icon = builder.b();
                    r42.j = icon;
                }
            }
            boolean selected = server.selected;
            // The content description and tint follow the same selected flag: accent with
            // "Selected", muted with "Not selected".
            String description = selected ? "Selected" : "Not selected";
            p90.a(icon, description, null, selected ? ColorUtils.AccentColor : ColorUtils.MutedTextColor, composer, 0, 4);
            if (!(1.0F > 0.0)) {
                Qb0.a("invalid weight; must be greater than zero");
            }
            vh0 weightModifier = new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true);
            ow columnPolicy = nw.a(Kd.g(2), je.A, composer, 6);
            long columnKeyHash = composer.T;
            int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            JQ0 columnLocalMap = composer.l();
            YE0 materializedColumn = Rf0.O(composer, weightModifier);
            // The column opens a second f0 nested inside the row, so two p(true) calls are needed
            // below, the column's first.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocalMap, columnLocalMap);
            ew.x(columnCompoundKey, composer, setCompoundKey, composer, reuseHandler);
            bj0.x(composer, setModifier, materializedColumn);
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).h;
            long titleColor = ColorUtils.PrimaryTextColor;
            zw1.b(server.name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String connectionType = server.connectionType;
            String reachabilityNote;
            if (connectionType != null) {
                // Locale.ROOT keeps the lower-casing independent of the device locale, so "LOCAL"
                // always becomes "Reachable via local". A null connectionType gives "Found but
                // unreachable".
                String lowerCased = connectionType.toLowerCase(Locale.ROOT);
                reachabilityNote = "Reachable via ".concat(lowerCased);
                if (reachabilityNote == null) {
                    reachabilityNote = "Found but unreachable";
                }
            } else {
                reachabilityNote = "Found but unreachable";
            }
            Ww1 noteStyle = ((IV1) composer.j(typographyLocal)).m;
            // The note's text comes from connectionType but its color from server.reachable, so a
            // reachable row is muted and any other row uses the warning color.
            zw1.b(reachabilityNote, null, server.reachable ? ColorUtils.MutedTextColor : ColorUtils.WarningColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartCallback(server, onClick, focusRequester, focusedRequester, changed, 14);
        }
    }

    // Colored dot followed by the status label.
    public static final void StatusIndicator(ConnectionStatus status, Xy composer, int changed) {
        composer.d0(127205201);
        // With a single parameter only slot 0 matters: the short branch needs it to read 2 and bit
        // 0 to be clear, since the low two bits must equal 2.
        if ((((changed & 6) == 0 ? (composer.h(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // statusLabelAndColor returns a pair whose l field is the label and whose m field
            // wraps the color. The same color tints both the dot and the text.
            LO0 labelAndColor = statusLabelAndColor(status);
            String label = (String) labelAndColor.l;
            long color = ((Wv) labelAndColor.m).a;
            ci verticalAlignment = je.y;
            Id arrangement = Kd.g(6);
            VE0 baseModifier = VE0.b;
            b91 rowPolicy = Z81.a(arrangement, verticalAlignment, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, baseModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, rowPolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            // The 8-unit dot is clipped with Q81.a() and filled with the status color before the
            // label is drawn beside it.
            dj.a(v42.o(Km.o(ah1.h(baseModifier, 8), Q81.a()), color, Bd0.o), composer, 0);
            zw1.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((IV1) composer.j(KV1.a)).n, composer, 0, 0, 65530);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestartCallback(status, changed, 1);
        }
    }

    // Switch row that asks for confirmation through a dialog before turning the setting off.
    public static final void ToggleWithConfirmation(String title, String subtitle, boolean checked, String confirmTitle,
            String confirmMessage, V20 onCheckedChange, boolean disabled, O00 focusRequester, Xy composer,
            int changed) {
        composer.d0(1882697483);
        // Eight parameters fill slots 0 to 7, up to bit 24, so the masks here reach 0xc00000 for
        // focusRequester.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(confirmTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(confirmMessage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onCheckedChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(disabled) ? 1048576 : 524288;
        }
        int flags = (0xc00000 & changed) == 0 ? dirty | (composer.f(focusRequester) ? 8388608 : 4194304) : dirty;
        // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 is 0x492492. So
        // every argument must read 2 for the short branch.
        if ((0x492493 & flags) == 4793490 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-673604488);
            Object remembered = composer.P();
            Qk empty = Py.a;
            // The showConfirm holder is created once with FALSE and has no invalidation check, so
            // the same instance is shared with the click, confirm and dismiss actions for the life
            // of this slot.
            if (remembered == empty) {
                remembered = gi0.S(Boolean.FALSE);
                composer.m0(remembered);
            }
            OG0 showConfirm = (OG0) remembered;
            composer.p(false);
            boolean enabled = !disabled;
            composer.b0(-673597694);
            int callbackFlags = flags & 0x70000;
            // The click handler captures checked and onCheckedChange, so it is rebuilt when either
            // slot reads 4: checked as 4 << 6 = 256, onCheckedChange as 4 << 15 = 131072.
            boolean clickInvalid = (flags & 0x380) == 256 | callbackFlags == 131072;
            Object rememberedClick = composer.P();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new ToggleClickHandler(checked, onCheckedChange, showConfirm);
                composer.m0(rememberedClick);
            }
            U20 onToggle = (U20) rememberedClick;
            composer.p(false);
            // Slots are remapped to SwitchRow's order. Title stays in slot 0, checked moves from
            // slot 2 to 1, subtitle from 1 to 3, and focusRequester from 7 to 5 (shift right by
            // 6). The onToggle and enabled slots stay zero so SwitchRow compares them.
            SwitchRow(title, checked, onToggle, subtitle, enabled, focusRequester, composer,
                    flags & 0xe | flags >> 3 & 0x70 | flags << 6 & 0x1c00 | flags >> 6 & 0x70000, 0);
            // The dialog is drawn only while showConfirm holds true; on any pass where it is
            // false, no dialog call is made.
            if ((Boolean) showConfirm.getValue()) {
                composer.b0(-673588316);
                boolean confirmInvalid = callbackFlags == 131072;
                Object rememberedConfirm = composer.P();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new DialogConfirmAction(onCheckedChange, showConfirm, 2);
                    composer.m0(rememberedConfirm);
                }
                U20 onConfirm = (U20) rememberedConfirm;
                // The dismiss action depends only on showConfirm, which never changes here, so it
                // is created once when the slot is empty and never rebuilt.
                Object rememberedDismiss = lK.L(-673586033, composer, false);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(showConfirm, 23);
                    composer.m0(rememberedDismiss);
                }
                U20 onDismiss = (U20) rememberedDismiss;
                composer.p(false);
                // Shifting right by 9 moves confirmTitle from slot 3 to 0 and confirmMessage from
                // slot 4 to 1. 0x30d80 marks slots 2, 3 and 5 ("Turn off", false and onDismiss) as
                // known, leaving onConfirm for the dialog to compare.
                int dialogFlags = flags >> 9;
                ConfirmDialogs.ConfirmDialog(confirmTitle, confirmMessage, "Turn off", false, onConfirm, onDismiss, null,
                        composer, dialogFlags & 0xe | 0x30d80 | dialogFlags & 0x70, 64);
            }
        }
        W01 scope = composer.t();
        if (scope != null) {
            // Like the other screens, the restart callback keeps every original argument together
            // with the raw changed value.
            scope.d = new ToggleRestartCallback(title, subtitle, checked, confirmTitle, confirmMessage, onCheckedChange,
                    disabled, focusRequester, changed);
        }
    }
}
