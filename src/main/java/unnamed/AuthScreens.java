/*
 * Renders a device-code sign-in screen for a connector and turns connection failures into
 * user-facing messages. SignInScreen gets an AuthViewModel, resolves the connector for the given
 * id, starts collection, collects the view model's state and error flows, and passes them to
 * SignInStateContent inside ScreenFrame. SignInContent lays out the title, instructions,
 * disclosure lines, either a connecting spinner or the code and countdown, a Cancel button and an
 * optional QR image. Each composable packs per-argument change bits into an int, reuses the object
 * from composer.P() unless a key changed, and ends by storing a restart object with the caller's
 * original flags.
 */
package unnamed;

import java.util.Collection;

public abstract class AuthScreens {
    public static final int NONE = 0;
    /**
     * showHeading uses this as the starting text size of the code, and restores it whenever a new
     * code arrives.
     */
    public static final long SMALL_SPACING = CoroutineUtilsKt.dp(34);
    public static final long TINY_SPACING = CoroutineUtilsKt.dp(22);

    /**
     * Shows "Code expires in" and the formatted seconds left before deviceCode.expiresAt, in the
     * muted label colour. PollCountdownEffect gets the seconds state and deviceCode, and it is
     * launched keyed on the code string.
     */
    public static final void showCountdown(DeviceCode deviceCode, Xy composer, int changed) {
        composer.d0(-240940711);
        // Argument bits start at bit 1 (mask 6 tests them): when the caller left them zero they
        // become 4 if composer.h(deviceCode) is true, else 2; a non-zero caller value such as 4 is
        // kept as given.
        int changedFlags = (changed & 6) == 0 ? (composer.h(deviceCode) ? 4 : 2) | changed : changed;
        // Value 2 in the low two bits means the argument's lower bit is set and bit 0 is clear;
        // only then, and only if composer.E() is also true, does composer.V() replace the body.
        if ((changedFlags & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            String code = deviceCode.code;
            composer.b0(1322161899);
            boolean codeChanged = composer.f(code);
            Object remembered = composer.P();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The state is rebuilt only when composer.f(code) is true or composer.P() returns the
            // Empty marker, so the clock is read once per code rather than on every call.
            if (codeChanged || remembered == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                // Whole seconds, truncated: an expiry 90 500 ms after now gives 90, and an already
                // expired code gives a negative number that is clamped to 0 below.
                int secondsLeft = (int) ((deviceCode.expiresAt - currentTimeMillis) / 1000);
                remembered = ComposeHelpers.createMutableState(secondsLeft < 0 ? 0 : secondsLeft);
                composer.m0(remembered);
            }
            OG0 remaining = (OG0) remembered;
            composer.p(false);
            composer.b0(1322165130);
            // The non-short-circuit OR evaluates both checks, and the effect object is rebuilt if
            // either the state object or deviceCode differs.
            boolean effectChanged = composer.f(remaining) | composer.h(deviceCode);
            Object effect = composer.P();
            if (effectChanged || effect == empty) {
                effect = new PollCountdownEffect(deviceCode, remaining, null);
                composer.m0(effect);
            }
            Z20 countdown = (Z20) effect;
            composer.p(false);
            // The key is the code string, so a different code gets a fresh effect, while the same
            // code keeps the running one.
            ConnectionFieldList.launchedEffect(composer, countdown, deviceCode.code);
            // Reads the state's current value, so the label follows each change in the remaining
            // seconds; PlexLinkContent.formatTime does the formatting.
            String label = StringUtils.append("Code expires in ", PlexLinkContent.formatTime(((Number) remaining.getValue()).intValue()));
            TextStyle2 labelStyle = ((TypeScale) composer.j(TypographyProvider.typographyLocal)).labelLarge;
            TextComposable.Text(label, null, TraktEpisodeSkeleton.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart object keeps the caller's original changed value, not the flags computed
            // above.
            endRestartGroup.pendingTask = new RestartRecipe(deviceCode, changed, 7);
        }
    }

    /**
     * Shows the code in the accent colour with displayLarge typography, with the text size
     * overridden by a value held in state. A HeadingFit layout callback is passed that holds the
     * same state object.
     */
    public static final void showHeading(String code, Xy composer, int changed) {
        composer.d0(-1809453833);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = (composer.f(code) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changedFlags & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            composer.b0(1994677337);
            // These are the code argument's bits from the computed flags; 4 means the caller
            // reported a new code, and that resets the size state below.
            int codeBits = changedFlags & 0xe;
            boolean codeChanged = codeBits == 4;
            Object remembered = composer.P();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (codeChanged || remembered == empty) {
                // Starts from SMALL_SPACING wrapped in Zw1; its field a is read below as the text
                // size of the style copy.
                remembered = ComposeHelpers.createMutableState(new Zw1(SMALL_SPACING));
                composer.m0(remembered);
            }
            OG0 fontSize = (OG0) remembered;
            composer.p(false);
            TextStyle2 typography = ((TypeScale) composer.j(TypographyProvider.typographyLocal)).displayLarge;
            long size = ((Zw1) fontSize.getValue()).a;
            long spacing = CoroutineUtilsKt.dp(10);
            TextStyle2 style = TextStyle2.copy(typography, 0L, size, U10.t, null, null, spacing, 0L, null, null, 16777081);
            long tint = TraktEpisodeSkeleton.accentColor;
            composer.b0(1994688998);
            boolean sizeChanged = composer.f(fontSize);
            Object local = composer.P();
            // The callback is rebuilt when composer.f(fontSize) is true or nothing is stored yet.
            // It wraps the same state object whose value supplied the size above.
            if (sizeChanged || local == empty) {
                local = new HeadingFit(fontSize);
                composer.m0(local);
            }
            V20 onTextLayout = (V20) local;
            composer.p(false);
            // codeBits passes the code argument's bits through unchanged as the flags for Text's
            // first argument.
            TextComposable.Text(code, null, tint, 0L, null, null, null, 0L, null, null, 0L, 1, false, 1, 0, onTextLayout, style, composer, codeBits, 3504, 18426);
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.pendingTask = new UnavailableMessageUpdate(code, changed, 5);
        }
    }

    /**
     * Builds a row. It holds a weighted column with the title, optional instructions, optional
     * disclosure text, then either a connecting spinner (when deviceCode is null) or the code and
     * countdown, and a Cancel button. After that column, a QR column follows when deviceCode
     * carries a qrUrl.
     */
    public static final void SignInContent(ConnectorDeclaration connector, DeviceCode deviceCode, O00 focusRequester, Clock2 onCancel, Xy composer, int changed) {
        composer.d0(55520204);
        int changedFlags;
        // Argument i has its bits starting at bit 3i + 1, so masks 6, 0x30, 0x180 and 0xc00 test
        // the four arguments. An argument left at zero is set to its changed value (4, 32, 256,
        // 2048) or its unchanged value (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            changedFlags = (composer.h(connector) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= composer.h(deviceCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composer.f(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedFlags |= composer.h(onCancel) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the lower bit of each argument. Equality with 1170 (2 + 16 +
        // 128 + 1024) needs all four unchanged bits set and bit 0 clear.
        if ((changedFlags & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            // The outer row has 40-unit spacing between children and centres them vertically, and
            // its modifier is the padded full-width fill.
            Spacing outerSpacing = SizeFactory.size(40);
            Alignment2 centerVertically = StreamMediaUtils.centerVertically;
            VE0 base = ColorPalette.base;
            FillModifier fillWidth = UnifiedContextHelpers.fillWidth;
            float gap = 12;
            Modifier4 padding = PaddingModifier.padding(fillWidth, 0.0F, gap, 1);
            BoxLayout rowPolicy = BoxLayoutFactory.create(outerSpacing, centerVertically, composer, 54);
            long keyHash = composer.T;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            StateMap locals = composer.l();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, padding);
            Jz constructor = ColumnLayout.factory;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            LayoutKey setPolicy = ColumnLayout.setPolicy;
            bj0.x(composer, setPolicy, rowPolicy);
            LayoutKey setLocals = ColumnLayout.setLocals;
            bj0.x(composer, setLocals, locals);
            Integer hashKey = hash;
            LayoutKey setHash = ColumnLayout.setHash;
            bj0.s(composer, hashKey, setHash);
            LayoutFlag applyHash = ColumnLayout.applyHash;
            bj0.u(composer, applyHash);
            LayoutKey setModifier = ColumnLayout.setModifier;
            bj0.x(composer, setModifier, materialized);
            Spacing innerSpacing = SizeFactory.size(14);
            // The weight is the literal 1.0, so this precondition never reports.
            if (!(1.0F > 0.0)) {
                Preconditions.check("invalid weight; must be greater than zero");
            }
            SizeConstraint weight = new SizeConstraint(AppHelpers2.range(1.0F, Float.MAX_VALUE), true);
            LayoutBox columnPolicy = StyleHolder.rememberStyle(innerSpacing, StreamMediaUtils.startHorizontally, composer, 6);
            long innerKeyHash = composer.T;
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            StateMap innerLocals = composer.l();
            Modifier4 innerModifier = ComposeNodeFactory.materialize(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            bj0.x(composer, setPolicy, columnPolicy);
            bj0.x(composer, setLocals, innerLocals);
            StringUtils.updateKeyHash(innerHash, composer, setHash, composer, applyHash);
            bj0.x(composer, setModifier, innerModifier);
            String name = connector.name;
            String title = "Sign in to ".concat(name);
            LocalKey typography = TypographyProvider.typographyLocal;
            TextStyle2 headline = ((TypeScale) composer.j(typography)).headlineMedium;
            TextComposable.Text(title, null, TraktEpisodeSkeleton.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
            String url;
            // A null deviceCode means no code exists yet. The instruction line and the QR column
            // are then both left out, and the spinner branch below is taken.
            if (deviceCode != null) {
                url = deviceCode.activationUrl;
            } else {
                url = null;
            }
            composer.b0(1770340160);
            if (url != null) {
                String instructions = StringUtils.concat("On your phone or computer, go to ", vq1.s0(url, "https://"), " and enter this code:");
                TextStyle2 body = ((TypeScale) composer.j(typography)).bodyLarge;
                TextComposable.Text(instructions, null, TraktEpisodeSkeleton.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0,
                        65530);
            }
            composer.p(false);
            composer.b0(1770356895);
            Collection disclosureLines = connector.disclosureLines;
            // All disclosure lines are joined with newlines into one SectionHeader, and an empty
            // collection shows none.
            if (!disclosureLines.isEmpty()) {
                SectionHeaders.SectionHeader(CollectionUtils.joinToString(disclosureLines, "\n", null, null, null, 62), composer, 0);
            }
            composer.p(false);
            if (deviceCode == null) {
                composer.b0(-953327984);
                BoxLayout spinnerRow = BoxLayoutFactory.create(SizeFactory.size(gap), centerVertically, composer, 54);
                long rowKeyHash = composer.T;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                StateMap rowLocals = composer.l();
                Modifier4 rowModifier = ComposeNodeFactory.materialize(composer, base);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                bj0.x(composer, setPolicy, spinnerRow);
                bj0.x(composer, setLocals, rowLocals);
                StringUtils.updateKeyHash(rowHash, composer, setHash, composer, applyHash);
                bj0.x(composer, setModifier, rowModifier);
                long accent = TraktEpisodeSkeleton.accentColor;
                Spinners.PlaybackSpinner(UnifiedContextHelpers.withSize(base, 22), accent, 0.0F, 0L, 0, composer, 6, 28);
                String connecting = StringUtils.concat("Connecting to ", name, "\u2026");
                TextStyle2 titleStyle = ((TypeScale) composer.j(typography)).titleMedium;
                TextComposable.Text(connecting, null, TraktEpisodeSkeleton.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65530);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-952824854);
                showHeading(deviceCode.code, composer, 0);
                // Moves deviceCode's bits (mask 0x30) down three places into showCountdown's
                // first-argument position: 32 becomes 4 and 16 becomes 2.
                showCountdown(deviceCode, composer, changedFlags >> 3 & 0xe);
                composer.p(false);
            }
            // Flags for ActionButton: onCancel's bits (0xc00) shift by 6 into 0x30000 and
            // focusRequester's (0x180) shift by 12 into 0x180000. These match their places as the
            // sixth and seventh arguments, and 0x36 marks the first two literal arguments.
            PlexLinkContent.ActionButton("Cancel", false, false, false, null, onCancel, focusRequester, false, composer, changedFlags << 6 & 0x70000 | 0x36 | 0x380000 & changedFlags << 12,
                    156);
            composer.p(true);
            String qrUrl;
            if (deviceCode != null) {
                qrUrl = deviceCode.qrUrl;
            } else {
                qrUrl = null;
            }
            composer.b0(-817269340);
            // No QR column is emitted while deviceCode is null or has no qrUrl.
            if (qrUrl != null) {
                HorizontalAlign centerHorizontally = StreamMediaUtils.centerHorizontally;
                LayoutBox qrColumn = StyleHolder.rememberStyle(SizeFactory.size(8), centerHorizontally, composer, 54);
                long qrKeyHash = composer.T;
                int qrHash = (int) (qrKeyHash ^ qrKeyHash >>> 32);
                StateMap qrLocals = composer.l();
                Modifier4 qrModifier = ComposeNodeFactory.materialize(composer, base);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                bj0.x(composer, setPolicy, qrColumn);
                bj0.x(composer, setLocals, qrLocals);
                StringUtils.updateKeyHash(qrHash, composer, setHash, composer, applyHash);
                bj0.x(composer, setModifier, qrModifier);
                SourceScreenParts.SourceIcon(qrUrl, 190, null, composer, 48);
                TextStyle2 labelStyle = ((TypeScale) composer.j(typography)).labelMedium;
                TextComposable.Text("or scan to open", null, TraktEpisodeSkeleton.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 6, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.pendingTask = new ContentRecipe(connector, deviceCode, focusRequester, onCancel, changed, 6);
        }
    }

    /**
     * Checks that both callbacks are non-null, gets the AuthViewModel unless the caller's one is
     * kept, and resolves the connector. It then wires effects for start-up, back handling, two
     * SignInLifecycleEffect disposables, authorisation and focus before rendering
     * SignInStateContent in a ScreenFrame.
     */
    public static final void SignInScreen(AuthState2 connectorId, Clock2 onBack, Clock2 onAuthorised, AuthViewModel authViewModel, Xy composer, int changed) {
        UiSupport.requireNonNullArg(onBack, "onBack");
        UiSupport.requireNonNullArg(onAuthorised, "onAuthorised");
        composer.d0(-1364289664);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = (composer.f(connectorId) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composer.h(onAuthorised) ? 256 : 128;
        }
        // When the caller leaves the view-model argument empty, its bits are set to 0x400 without
        // looking at authViewModel. Both paths below clear that argument's bits again with
        // ~0x1c00.
        if ((changed & 0xc00) == 0) {
            changedFlags |= 0x400;
        }
        AuthViewModel viewModel;
        if ((changedFlags & 0x493) == 1170 && composer.E()) {
            composer.V();
            viewModel = authViewModel;
        } else {
            composer.X();
            int flags;
            // If bit 0 of changed is set and composer.B() is false, the passed authViewModel is
            // kept. Otherwise one is obtained from the ViewModelStoreOwner, and the argument is
            // not used.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = changedFlags & ~0x1c00;
                viewModel = authViewModel;
            } else {
                composer.c0(1890788296);
                ScopeProvider storeOwner = ViewModelOwnerView.current(composer);
                // Without an owner in scope no view model can be obtained, so the call fails here
                // with IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h12 viewModelStore = Bd0.n(storeOwner, composer);
                composer.c0(1729797275);
                // Creation extras come from the owner when it is a ResourceProvider, otherwise
                // from EmptyExtras.Empty.
                ME creationExtras = storeOwner instanceof ResourceProvider ? ((ResourceProvider) storeOwner).getSecondary() : EmptyExtras.Empty;
                e12 created = GeneralUtilsKt.getViewModel(AuthViewModel.class, storeOwner, viewModelStore, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (AuthViewModel) created;
                flags = changedFlags & ~0x1c00;
            }
            composer.q();
            composer.b0(1380860637);
            int idBits = flags & 0xe;
            boolean idChanged = idBits == 4;
            Object remembered = composer.P();
            EmptyMarker empty = ComposerCompanion.Empty;
            // connectorFor runs only when idBits == 4 (a new id) or nothing is stored. In every
            // other case the stored result is reused, including a stored null.
            if (idChanged || remembered == empty) {
                remembered = viewModel.repository.connectorFor(connectorId);
                composer.m0(remembered);
            }
            ConnectorDeclaration connector = (ConnectorDeclaration) remembered;
            composer.p(false);
            // An unknown connector renders nothing: the method stores its restart object and
            // returns before any effect is set up.
            if (connector == null) {
                RestartScope endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.pendingTask = new CompositionBridge(connectorId, onBack, onAuthorised, viewModel, changed, 0);
                }
                return;
            }
            composer.b0(1380863997);
            // The non-short-circuit OR always evaluates composer.h(viewModel). The effect itself
            // is keyed on connectorId, so it restarts only for a different id.
            boolean startChanged = idBits == 4 | composer.h(viewModel);
            Object startEffect = composer.P();
            if (startChanged || startEffect == empty) {
                startEffect = new StartCollectionCoroutine(viewModel, connectorId, null);
                composer.m0(startEffect);
            }
            Z20 startBlock = (Z20) startEffect;
            composer.p(false);
            ConnectionFieldList.launchedEffect(composer, startBlock, connectorId);
            // uiState feeds the effects below and the content, while errorMessage is only
            // forwarded to SignInStateContent.
            OG0 uiState = ModifierBuilder.collectAsState(viewModel.state, composer, 0);
            OG0 errorMessage = ModifierBuilder.collectAsState(viewModel.errorFlow, composer, 0);
            composer.b0(1380872798);
            // (flags & 0x70) == 32 means onBack was reported as changed. The resulting callback is
            // handed to BackHandler and also to the content.
            boolean backChanged = (flags & 0x70) == 32 | composer.h(viewModel);
            Object backCallback = composer.P();
            if (backChanged || backCallback == empty) {
                backCallback = new CallbackLambda(viewModel, 3, onBack);
                composer.m0(backCallback);
            }
            Clock2 handleBack = (Clock2) backCallback;
            composer.p(false);
            BackHandlers.BackHandler(false, handleBack, composer, 0, 1);
            NW1 unit = NW1.a;
            composer.b0(1380897166);
            // Both disposables are keyed on the constant unit, so their key is the same on every
            // call. They differ only by variant 0 and 1.
            boolean firstChanged = composer.h(viewModel);
            Object firstObserver = composer.P();
            if (firstChanged || firstObserver == empty) {
                firstObserver = new SignInLifecycleEffect(viewModel, 0);
                composer.m0(firstObserver);
            }
            V20 firstDisposable = (V20) firstObserver;
            composer.p(false);
            ConnectionFieldList.disposableEffect(unit, firstDisposable, composer);
            composer.b0(1380919289);
            boolean secondChanged = composer.h(viewModel);
            Object secondObserver = composer.P();
            if (secondChanged || secondObserver == empty) {
                secondObserver = new SignInLifecycleEffect(viewModel, 1);
                composer.m0(secondObserver);
            }
            V20 secondDisposable = (V20) secondObserver;
            composer.p(false);
            ConnectionFieldList.disposableEffect(unit, secondDisposable, composer);
            AuthStateValue state = (AuthStateValue) uiState.getValue();
            composer.b0(1380930976);
            // The authorisation effect is keyed on the current state value, so each new state
            // launches it again. Its object is rebuilt when the state holder changes or when
            // onAuthorised's bits (mask 0x380) equal 256.
            boolean authChanged = composer.f(uiState) | (flags & 0x380) == 256;
            Object authEffect = composer.P();
            if (authChanged || authEffect == empty) {
                authEffect = new StateFlowContent2(null, onAuthorised, uiState);
                composer.m0(authEffect);
            }
            Z20 authBlock = (Z20) authEffect;
            composer.p(false);
            ConnectionFieldList.launchedEffect(composer, authBlock, state);
            composer.b0(1380940955);
            Object requesterValue = composer.P();
            // One focus requester is kept and shared by the focus effect and the content.
            O00 initialFocus = (O00) (requesterValue == empty ? StringUtils.rememberFocusRequester(composer) : requesterValue);
            composer.p(false);
            // The focus effect's key comes from the state's runtime class rather than from the
            // state value. Its object is created only once, when the slot is empty.
            Nu stateClass = T11.a(((AuthStateValue) uiState.getValue()).getClass());
            composer.b0(1380942993);
            Object focusEffect = composer.P();
            if (focusEffect == empty) {
                focusEffect = new DrainCall(initialFocus, null);
                composer.m0(focusEffect);
            }
            Z20 focusBlock = (Z20) focusEffect;
            composer.p(false);
            ConnectionFieldList.launchedEffect(composer, focusBlock, stateClass);
            // SignInStateContent captures everything the content uses, including handleBack, the
            // same callback that BackHandler receives.
            ScreenFrame.Frame(false, ComposableLambdas.rememberLambda(-312320458, new SignInStateContent(connector, initialFocus, handleBack, viewModel, uiState, errorMessage), composer), composer, 54);
        }
        RestartScope endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.pendingTask = new CompositionBridge(connectorId, onBack, onAuthorised, viewModel, changed, 1);
        }
    }

    /**
     * Picks the message for a failure kind, inserting the provider name where needed;
     * credentialName is read only for ordinal 6.
     */
    public static final String errorMessage(String provider, ConnectionError kind, String credentialName) {
        String message;
        // Dispatches on the ordinal, so the cases depend on ConnectionError's declaration order.
        // Ordinals past 6 throw.
        switch (kind.ordinal()) {
            case 0:
                message = "This code expired. Get a new one and try again.";
                break;
            case 1:
                message = provider + " allows one connected app on a free account. Disconnect another app in your " + provider
                        + " settings at trakt.tv/settings/applications, then try again.";
                break;
            case 2:
                message = StringUtils.concat("Vantora wasn't approved on ", provider, ". Start again if you'd like to connect.");
                break;
            // Example: provider "P" with ordinal 3 gives "Couldn't reach P. Check your
            // connection."
            case 3:
                message = StringUtils.concat("Couldn't reach ", provider, ". Check your connection.");
                break;
            case 4:
                message = provider.concat(" refused the sign-in. Try again in a moment.");
                break;
            case 5:
                message = "Too many attempts for now. Please wait a minute, then try again.";
                break;
            case 6:
                // With credentialName "K" the message names K twice. A null credentialName, or a
                // null result from TextConcat.of, falls through to the GENERIC message built by
                // the recursive call.
                if (credentialName != null) {
                    message = TextConcat.of("Couldn't connect. Your ", credentialName,
                            " login can't be read right now. Restart your device and try again, or disconnect ", credentialName,
                            " and connect it again.");
                    if (message != null) {
                        break;
                    }
                }
                message = errorMessage(provider, ConnectionError.GENERIC, null);
                break;
            default:
                throw new jx(0);
        }
        return message;
    }
}
