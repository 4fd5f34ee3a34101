/*
 * Renders two composable bodies picked by which constructor ran. Kind 1 remembers two callbacks
 * built from the feed and the activity, and hands them to the library build screen with a kind 0
 * instance wrapped as its content lambda. Kind 0 emits a centered layout node, launches one
 * remembered effect, and passes activity callbacks, version counters and entitlement state to the
 * section host, followed by the rail. With a feed present, kind 0 also decides which update offer
 * to surface, runs an offer effect and a grace timer, and shows a dialog once an install attempt
 * is flagged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dordavan.tv.TvMainActivity;

public final class TvMainContent implements Function2 {
    /**
     * 0 from the (activity, feed) constructor, 1 from the (feed, activity) constructor; invoke
     * treats anything but 0 as kind 1.
     */
    public final int kind;
    /**
     * May be null; kind 0 then passes a null entitlement state and skips the whole update-offer
     * block.
     */
    public final EntitlementManager $feedState;
    public final TvMainActivity this$0;

    public TvMainContent(EntitlementManager snapshot, TvMainActivity tvMainActivity) {
        this.kind = 1;
        this.$feedState = snapshot;
        this.this$0 = tvMainActivity;
    }

    public TvMainContent(TvMainActivity tvMainActivity, EntitlementManager snapshot) {
        this.kind = 0;
        this.this$0 = tvMainActivity;
        this.$feedState = snapshot;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerCompanion.Empty;
        final EntitlementManager feed = this.$feedState;
        switch (this.kind) {
            case 0:
                Composer composerImpl = (Composer) composer;
                // When the low two bits of the changed mask equal 2 and the composer reports
                // skipping, the whole body is skipped and the earlier output kept.
                if ((((Number) obj).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The measure policy for the node emitted below is the center alignment spec.
                    AlignmentSpec modifyElement = AlignmentFactory.alignmentFor(Alignment.Center, false);
                    long jLong = composerImpl.compositeKeyHash;
                    // Folds the 64-bit composite key hash into an int by XOR of its high and low
                    // halves; for example, 0x0000000100000002 becomes 3.
                    int iHashCode = (int) (jLong ^ (jLong >>> 32));
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier3 modifier3MaterializeModifier = ComposeNodeHelper.materialize(composerImpl, modifier);
                    LayoutNodeFactory layoutNodeFactory = ComposeNodeKeys.nodeFactory;
                    // Node setup keeps a fixed order: start a reusable node, then create or reuse
                    // it, then set the measure policy, local map and key hash, run init and set
                    // the modifier. The node is closed by the final endGroup(true).
                    composerImpl.startReusableNode();
                    // inserting is true on first composition, so a new node is created; on
                    // recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ResultUtils.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, modifyElement);
                    ResultUtils.set(composerImpl, ComposeNodeKeys.setLocalMap, currentCompositionLocalMap);
                    ResultUtils.setInt(composerImpl, iHashCode, ComposeNodeKeys.setKeyHash);
                    ResultUtils.init(composerImpl, ComposeNodeKeys.initNode);
                    ResultUtils.set(composerImpl, ComposeNodeKeys.setModifier, modifier3MaterializeModifier);
                    // Each remembered callback follows the same pattern in its own replace group:
                    // rebuild only when the activity instance changed or nothing was remembered
                    // yet, store it, then close the group. Callbacks therefore keep their identity
                    // across recompositions.
                    composerImpl.startReplaceGroup(1175502301);
                    TvMainActivity tvMainActivity = this.this$0;
                    boolean changed = composerImpl.changedInstance(tvMainActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActivityCallback(tvMainActivity, null);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function2 action = (Function2) rememberedValue;
                    composerImpl.endGroup(false);
                    EffectRunner.LaunchedEffect(composerImpl, action, unit);
                    composerImpl.startReplaceGroup(1175515794);
                    boolean changed2 = composerImpl.changedInstance(tvMainActivity);
                    Object helper2 = composerImpl.rememberedValue();
                    if (changed2 || helper2 == empty) {
                        // Reference to the activity's openItem, which, per the descriptor string,
                        // takes a media item and a boolean.
                        AdaptedFunctionRef openItem = new AdaptedFunctionRef(1, tvMainActivity, TvMainActivity.class, "openItem",
                                "openItem(Lcom/dordavan/core/domain/model/MediaItem;Z)V", 0, 3);
                        composerImpl.updateRememberedValue(openItem);
                        helper2 = openItem;
                    }
                    Function1 callback = (Function1) helper2;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175529269);
                    boolean changed3 = composerImpl.changedInstance(tvMainActivity);
                    Object helper3 = composerImpl.rememberedValue();
                    if (changed3 || helper3 == empty) {
                        // openDetails, openLiveFullScreen and openCatchupFullScreen are wrapped
                        // the same way, as one-argument references.
                        MainActivityReference openDetails = new MainActivityReference(1, tvMainActivity, TvMainActivity.class, "openDetails",
                                "openDetails(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 11);
                        composerImpl.updateRememberedValue(openDetails);
                        helper3 = openDetails;
                    }
                    FunctionReference item = (FunctionReference) helper3;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175531644);
                    boolean changed4 = composerImpl.changedInstance(tvMainActivity);
                    Object helper4 = composerImpl.rememberedValue();
                    if (changed4 || helper4 == empty) {
                        MainActivityReference openLive = new MainActivityReference(1, tvMainActivity, TvMainActivity.class, "openLiveFullScreen",
                                "openLiveFullScreen(Lcom/dordavan/feature/guide/shared/TvGuideAction$OpenFullScreen;)V",
                                0, 12);
                        composerImpl.updateRememberedValue(openLive);
                        helper4 = openLive;
                    }
                    FunctionReference callback2 = (FunctionReference) helper4;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175534335);
                    boolean changed5 = composerImpl.changedInstance(tvMainActivity);
                    Object helper5 = composerImpl.rememberedValue();
                    if (changed5 || helper5 == empty) {
                        MainActivityReference openCatchup = new MainActivityReference(1, tvMainActivity, TvMainActivity.class, "openCatchupFullScreen",
                                "openCatchupFullScreen(Lcom/dordavan/feature/catchup/shared/CatchupFullscreenLaunch;)V",
                                0, 13);
                        composerImpl.updateRememberedValue(openCatchup);
                        helper5 = openCatchup;
                    }
                    FunctionReference callback3 = (FunctionReference) helper5;
                    composerImpl.endGroup(false);
                    int i2 = TvMainActivity.stability;
                    // The current intent and reload version counters are read here and passed to
                    // the section host as plain ints.
                    int intValue = ((Number) tvMainActivity.intentVersion.getValue()).intValue();
                    int intValue2 = ((Number) tvMainActivity.reloadVersion.getValue()).intValue();
                    // With no feed the section host gets a null entitlement state; otherwise the
                    // state flow comes from the feed's entitlement policy.
                    kotlinx.coroutines.flow.StateFlow entitlementState = feed != null ? EntitlementPolicyKt.getState(EntitlementPolicyKt.getEntitlement(((EntitlementManager) feed).entitlementPolicy)) : null;
                    composerImpl.startReplaceGroup(1175526040);
                    boolean changed6 = composerImpl.changedInstance(tvMainActivity);
                    Object helper6 = composerImpl.rememberedValue();
                    if (changed6 || helper6 == empty) {
                        // ActivityAction with selectors 0, 1 and 2 yields three distinct callbacks
                        // from one class, each remembered in its own group.
                        helper6 = new ActivityAction(tvMainActivity, 0);
                        composerImpl.updateRememberedValue(helper6);
                    }
                    Function1 pass = (Function1) helper6;
                    composerImpl.endGroup(false);
                    // The three references are retyped as one-argument functions to fit the host's
                    // parameter list.
                    Function1 detailsAction = (Function1) item;
                    Function1 liveAction = (Function1) callback2;
                    Function1 catchupAction = (Function1) callback3;
                    composerImpl.startReplaceGroup(1175537634);
                    boolean changed7 = composerImpl.changedInstance(tvMainActivity);
                    Object helper7 = composerImpl.rememberedValue();
                    if (changed7 || helper7 == empty) {
                        helper7 = new ActivityHandler(9, tvMainActivity);
                        composerImpl.updateRememberedValue(helper7);
                    }
                    StreamCallback streamCallback = (StreamCallback) helper7;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175558900);
                    boolean changed8 = composerImpl.changedInstance(tvMainActivity);
                    Object helper8 = composerImpl.rememberedValue();
                    if (changed8 || helper8 == empty) {
                        helper8 = new ActivityRunnable(tvMainActivity, 1);
                        composerImpl.updateRememberedValue(helper8);
                    }
                    ActionCallback pass2 = (ActionCallback) helper8;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175591155);
                    boolean changed9 = composerImpl.changedInstance(tvMainActivity);
                    Object helper9 = composerImpl.rememberedValue();
                    if (changed9 || helper9 == empty) {
                        helper9 = new ActivityAction(tvMainActivity, 1);
                        composerImpl.updateRememberedValue(helper9);
                    }
                    Function1 action2 = (Function1) helper9;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(1175566739);
                    boolean changed10 = composerImpl.changedInstance(tvMainActivity);
                    Object helper10 = composerImpl.rememberedValue();
                    if (changed10 || helper10 == empty) {
                        helper10 = new ActivityAction(tvMainActivity, 2);
                        composerImpl.updateRememberedValue(helper10);
                    }
                    Function1 pass3 = (Function1) helper10;
                    composerImpl.endGroup(false);
                    // The host takes twelve callbacks and values in a fixed positional order, so
                    // swapping two of the same type would compile but misroute.
                    LibraryMenu.SectionGroupHost(callback, pass, detailsAction, liveAction, catchupAction, streamCallback, pass2, intValue, intValue2, action2, pass3, entitlementState, composerImpl, 0, 0);
                    // The rail is emitted after the section host, inside the same centered node.
                    RailComposables.RailRoot(0, (Xy) composerImpl);
                    composerImpl.startReplaceGroup(1175610122);
                    // The replace group opened just above is closed after this block whether or
                    // not a feed exists, which keeps the group structure balanced on both paths.
                    if (feed != null) {
                        // foreground is read once in boxed and primitive form: the boxed value
                        // keys the offer effect and the restart keys, and the primitive feeds the
                        // change checks and both effect lambdas.
                        final Boolean bool = (Boolean) tvMainActivity.foreground.getValue();
                        final boolean booleanValue = bool.booleanValue();
                        final EntitlementManager entitlementManager = (EntitlementManager) feed;
                        composerImpl.startReplaceGroup(521748719);
                        // With no controller in the manager's state no offer UI is built; the
                        // inner group is closed on that path right away and at the end of the else
                        // branch otherwise.
                        StateAccess stateAccessRememberState = BackgroundModifier.rememberState(entitlementManager.state, composerImpl, 0);
                        final UpdateInstallController controller = (UpdateInstallController) stateAccessRememberState.getValue();
                        if (controller == null) {
                            composerImpl.endGroup(false);
                        } else {
                            // Status, dismiss count and the flow UI state are collected from the
                            // controller; the first two drive the offer decision below, and grant
                            // supplies the phase key.
                            final StateAccess status = BackgroundModifier.rememberState(controller.getStatusFlow(), composerImpl, 0);
                            final StateAccess dismissCount = BackgroundModifier.rememberState(controller.dismissCountState, composerImpl, 0);
                            MutableIntState grant = BackgroundModifier.rememberState(controller.state, composerImpl, 0);
                            composerImpl.startReplaceGroup(887418145);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            // The rebuild signal's state is remembered once, with no change check,
                            // and reused on later compositions.
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = entitlementManager.rebuildSignal.state;
                                composerImpl.updateRememberedValue(rememberedValue2);
                            }
                            Object rebuildFlow = rememberedValue2;
                            composerImpl.endGroup(false);
                            Boolean initial = Boolean.FALSE;
                            // busy is collected from the rebuild signal with false as its initial
                            // value, and dismissed$delegate wraps the current busy value for the
                            // grace timer.
                            MutableIntState busy$delegate = BackgroundModifier.collectAsState(rebuildFlow, initial, composerImpl, 48);
                            Boolean busy = (Boolean) busy$delegate.getValue();
                            MutableIntState dismissed$delegate = ComposeHelpers.rememberUpdated(busy, composerImpl);
                            final UpdaterStatus st = (UpdaterStatus) status.getValue();
                            final int count = ((Number) dismissCount.getValue()).intValue();
                            composerImpl.startReplaceGroup(887424166);
                            // The offer decision below is recomputed only on the first pass or
                            // when status or dismiss count changes; otherwise the remembered
                            // candidate, possibly null, is reused.
                            boolean changed11 = composerImpl.changed(st) | composerImpl.changed(count);
                            Object rememberedValue3 = composerImpl.rememberedValue();
                            if (changed11 || rememberedValue3 == empty) {
                                // The decision reads the status flow's current value directly
                                // rather than st, and reads the dismissal record straight from
                                // shared preferences.
                                UpdaterStatus current = (UpdaterStatus) ((ActiveState) controller.getStatusFlow().source).getValue();
                                SharedPreferences preferences = controller.preferencesStore.preferences;
                                long dismissedVersion = preferences.getLong("dismissed_version_code", 0L);
                                DismissRecord dismissRecord;
                                // A stored version code of 0 is treated as no dismissal, so no
                                // record is built and dismissed_at_millis is not read.
                                if (dismissedVersion == 0L) {
                                    dismissRecord = null;
                                } else {
                                    long dismissedAt = preferences.getLong("dismissed_at_millis", 0L);
                                    dismissRecord = new DismissRecord(dismissedVersion, dismissedAt);
                                }
                                // now comes from the controller's clock and is compared against
                                // the stored dismissal time below.
                                long now = ((Number) controller.clock.now()).longValue();
                                UpdateOffer offer = current.offer;
                                // Labelled block: every path leaves rememberedValue3 as either a
                                // candidate or null, and tier ordinal 3 breaks out early with
                                // null.
                                offerCheck: {
                                    if (offer != null) {
                                        UpdaterActivity activeState = UpdaterActivity.ACTIVE;
                                        int ordinal;
                                        // A candidate needs an offer, activity ACTIVE and a tier
                                        // ordinal other than 0. Ordinal 1 gives lastSoft false,
                                        // ordinal 2 gives lastSoft true, ordinal 3 gives null, and
                                        // any other ordinal throws.
                                        if (current.activity == activeState && (ordinal = current.tier.ordinal()) != 0) {
                                            boolean lastSoft;
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal != 3) {
                                                        throw new UnexpectedStateException(0);
                                                    }
                                                    rememberedValue3 = null;
                                                    break offerCheck;
                                                }
                                                lastSoft = true;
                                            } else {
                                                lastSoft = false;
                                            }
                                            ReleaseInfo release = offer.release;
                                            String versionName = release.versionName;
                                            long versionCode = release.versionCode;
                                            OfferCandidate offerCandidate = new OfferCandidate(versionCode, versionName, lastSoft);
                                            // A dismissal only matters for the same version code;
                                            // a dismissal of some other version leaves this offer
                                            // available.
                                            if (dismissRecord != null && dismissRecord.versionCode == versionCode) {
                                                // With lastSoft false, a matching dismissal always
                                                // yields null. With lastSoft true, a dismissal three
                                                // days ago gives 259200000, under the limit, so
                                                // null; eight days gives 691200000, so the candidate
                                                // returns. A negative gap, with the clock behind the
                                                // stored time, also returns the candidate.
                                                long sinceDismissed = now - dismissRecord.dismissedAt;
                                                // A dismissed required update is offered again after seven days.
                                                if (!lastSoft || sinceDismissed < 604800000L && sinceDismissed >= 0L) {
                                                    rememberedValue3 = null;
                                                } else {
                                                    rememberedValue3 = offerCandidate;
                                                }
                                            } else {
                                                rememberedValue3 = offerCandidate;
                                            }
                                        } else {
                                            rememberedValue3 = null;
                                        }
                                    } else {
                                        rememberedValue3 = null;
                                    }
                                }
                                // Stored even when null, so a null decision is also kept until
                                // status or count changes.
                                composerImpl.updateRememberedValue(rememberedValue3);
                            }
                            OfferCandidate candidate = (OfferCandidate) rememberedValue3;
                            // installAttempted starts false, is remembered once, and is shared
                            // with OfferEffect, the grace timer and both dialog actions.
                            Object rememberedValue4 = DrawHelper.nextRemembered(887426828, composerImpl, false);
                            if (rememberedValue4 == empty) {
                                rememberedValue4 = ComposeHelpers.stateOf(initial);
                                composerImpl.updateRememberedValue(rememberedValue4);
                            }
                            MutableIntState installAttempted$delegate = (MutableIntState) rememberedValue4;
                            composerImpl.endGroup(false);
                            composerImpl.startReplaceGroup(887432775);
                            // The offer effect is rebuilt when the foreground flag or controller
                            // changes, and is launched with the boxed foreground value as its key.
                            boolean changed12 = composerImpl.changed(booleanValue) | composerImpl.changedInstance(controller);
                            Object rememberedValue5 = composerImpl.rememberedValue();
                            if (changed12 || rememberedValue5 == empty) {
                                rememberedValue5 = new OfferEffect(booleanValue, controller, installAttempted$delegate, null);
                                composerImpl.updateRememberedValue(rememberedValue5);
                            }
                            Function2 offerEffect = (Function2) rememberedValue5;
                            composerImpl.endGroup(false);
                            EffectRunner.LaunchedEffect(composerImpl, offerEffect, bool);
                            Long lValueOf = candidate != null ? Long.valueOf(candidate.versionCode) : null;
                            FlowPhase phase = ((FlowUi) grant.getValue()).phase;
                            Boolean busyValue = (Boolean) busy$delegate.getValue();
                            // These four keys go with the grace timer to RestartEffect:
                            // foreground, candidate version code, flow phase and busy.
                            Object[] keys = {bool, lValueOf, phase, busyValue};
                            composerImpl.startReplaceGroup(887439662);
                            // The timer lambda itself is rebuilt on a wider set of changes than
                            // the four keys, including the state holders themselves.
                            boolean changed13 = composerImpl.changed(booleanValue) | composerImpl.changed(candidate) | composerImpl.changed(grant) | composerImpl.changedInstance(controller) | composerImpl.changed(busy$delegate) | composerImpl.changed(dismissed$delegate);
                            Object rememberedValue6 = composerImpl.rememberedValue();
                            if (changed13 || rememberedValue6 == empty) {
                                rememberedValue6 = new OfferGraceTimer(booleanValue, candidate, controller, grant, busy$delegate, dismissed$delegate, installAttempted$delegate, null);
                                composerImpl.updateRememberedValue(rememberedValue6);
                            }
                            Function2 update$inlined = (Function2) rememberedValue6;
                            composerImpl.endGroup(false);
                            EffectRunner.RestartEffect(keys, update$inlined, composerImpl);
                            // The dialog appears only once installAttempted is true and a
                            // candidate still exists.
                            if (((Boolean) installAttempted$delegate.getValue()).booleanValue() && candidate != null) {
                                final String str = candidate.versionName;
                                // lastSoft picks the wording: the out-of-date warning when true,
                                // and the ready-to-install message otherwise, both with the
                                // version name inserted.
                                OfferDialogModel dialogModel = new OfferDialogModel(candidate.lastSoft ? StringUtils.format("This version will soon be out of date. Update to ", str, " to keep watching.") : StringUtils.format("Brightview ", str, " is ready to install."));
                                composerImpl.startReplaceGroup(887464654);
                                boolean changed14 = composerImpl.changedInstance(controller);
                                Object rememberedValue7 = composerImpl.rememberedValue();
                                if (changed14 || rememberedValue7 == empty) {
                                    // OfferActions 0 and 1 serve as the confirm and dismiss
                                    // callbacks, and both share the controller and
                                    // installAttempted.
                                    rememberedValue7 = new OfferActions(controller, installAttempted$delegate, 0);
                                    composerImpl.updateRememberedValue(rememberedValue7);
                                }
                                ActionCallback confirm = (ActionCallback) rememberedValue7;
                                composerImpl.endGroup(false);
                                composerImpl.startReplaceGroup(887468783);
                                boolean changed15 = composerImpl.changedInstance(controller);
                                Object rememberedValue8 = composerImpl.rememberedValue();
                                if (changed15 || rememberedValue8 == empty) {
                                    rememberedValue8 = new OfferActions(controller, installAttempted$delegate, 1);
                                    composerImpl.updateRememberedValue(rememberedValue8);
                                }
                                ActionCallback dismiss = (ActionCallback) rememberedValue8;
                                composerImpl.endGroup(false);
                                DialogComponents.updateDialog(dialogModel, (U20) confirm, (U20) dismiss, (Xy) composerImpl, 8);
                            }
                            composerImpl.endGroup(false);
                        }
                    }
                    // Closes the feed group opened before the null check; endGroup(true) then
                    // closes the layout node.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                }
                break;
            default:
                // Kind 1 applies the same skip check, then remembers two callbacks and passes kind
                // 0 as its content.
                Composer def = (Composer) composer;
                if ((3 & ((Number) obj).intValue()) == 2 && def.getSkipping()) {
                    def.skipToGroupEnd();
                } else {
                    final TvMainActivity activity = this.this$0;
                    def.startReplaceGroup(147936185);
                    // This action depends on both the feed and the activity, so a change to either
                    // rebuilds it.
                    boolean changed16 = def.changedInstance(feed) | def.changedInstance(activity);
                    Object rememberedValue9 = def.rememberedValue();
                    if (changed16 || rememberedValue9 == empty) {
                        rememberedValue9 = new CallbackLambda(feed, 12, activity);
                        def.updateRememberedValue(rememberedValue9);
                    }
                    final ActionCallback action3 = (ActionCallback) rememberedValue9;
                    def.endGroup(false);
                    // The (activity, feed) argument order selects kind 0, so the content is the
                    // main layout above, wrapped as a composable lambda under a fixed key.
                    Modifier2 c = ComposableLambdas.composableLambda(1211891716, new TvMainContent(activity, feed), def);
                    def.startReplaceGroup(147943220);
                    boolean changed17 = def.changedInstance(feed);
                    Object helper11 = def.rememberedValue();
                    // FeedCallback depends only on the feed, so only a feed change rebuilds it.
                    if (changed17 || helper11 == empty) {
                        helper11 = new FeedCallback(20, feed);
                        def.updateRememberedValue(helper11);
                    }
                    ActionCallback pass4 = (ActionCallback) helper11;
                    def.endGroup(false);
                    // The library screen gets the action, the content lambda, null as its third
                    // argument, and the feed callback.
                    ItemMapper.LibraryBuildScreen((Function0) action3, (Dx) c, null, (Function0) pass4, (Xy) def, 48);
                }
                break;
        }
        return unit;
    }
}
