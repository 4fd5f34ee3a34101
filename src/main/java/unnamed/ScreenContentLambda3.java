/*
 * A three-argument composable lambda that dispatches on kind to one of six UI blocks. The first
 * and second fields are captured values whose types depend on kind. invoke receives a scope or
 * key, the composer, and the changed-flags int. Most branches skip to the group end when the flags
 * and composer.getSkipping() show nothing changed, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class ScreenContentLambda3 implements Lambda3 {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * This constructor fixes kind 4. It stores the view model in second and the dialog state in
     * first, the reverse of the general constructor's argument order.
     */
    public ScreenContentLambda3(LiveGuideViewModel viewModel, StateHolder dialogState) {
        this.kind = 4;
        this.second = viewModel;
        this.first = dialogState;
    }

    public ScreenContentLambda3(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The kinds are: 0 content chosen by key, 1 the accept/decline row, 2 a setting row, 3 the
        // "No guide" title block, 4 the guide-assignment dialog, and any other value the
        // manage-sources row.
        switch (this.kind) {
            case 0: {
                ContentKey key = (ContentKey) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(key, "key");
                // If neither low change bit (mask 6) is set, the key is compared: bit 8 selects
                // changedInstance over changed, and the result adds 4 if it changed or 2 if not.
                // The group is then skipped only if the masked value equals 18. For example, flags
                // 16 with an unchanged key give 18, so it may skip; a changed key gives 20, which
                // masks to 16, so it composes.
                if ((((changedFlags & 6) == 0
                        ? changedFlags | (((changedFlags & 8) == 0 ? composer.changed(key) : composer.changedInstance(key)) ? 4 : 2)
                        : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (key.equals(PlaceholderKey.INSTANCE)) {
                    // Each key branch opens a replace group with its own constant, so the slots of
                    // different branches are not reused for one another.
                    composer.startReplaceGroup(-1775560342);
                    ContentPanes.Placeholder(null, SizeModifiers.fillMaxSize, composer, 54);
                    composer.endGroup(false);
                } else if (key.equals(MediaKey.INSTANCE)) {
                    composer.startReplaceGroup(792307013);
                    // first holds a StateHolder of a MediaItem and second a StateHolder of
                    // MediaDetailsState. A null media item leaves the group empty.
                    MediaItem mediaItem = (MediaItem) ((StateHolder) this.first).getValue();
                    if (mediaItem != null) {
                        ContentPanes.MediaContent(384, composer, (MediaDetailsState) ((StateHolder) this.second).getValue(), SizeModifiers.fillMaxSize, mediaItem);
                    }
                    composer.endGroup(false);
                } else {
                    if (!(key instanceof ValueKey)) {
                        // Any key that is not the placeholder key, the media key or a ValueKey
                        // throws whatever HashUtils.unsupportedKey returns.
                        throw HashUtils.unsupportedKey(-1775561662, composer, false);
                    }
                    composer.startReplaceGroup(-1775553554);
                    ValueKey valueKey = (ValueKey) key;
                    FillModifier modifier = SizeModifiers.fillMaxSize;
                    ContentPanes.Placeholder(valueKey.value, modifier, composer, 48);
                    composer.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item, "$this$item");
                // Flags with bit 16 set and bit 1 clear, such as 16, allow skipping. Values such
                // as 0 or 17 always compose.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // lays out both buttons in a row node
                    SpacedArrangement arrangement = Arrangements.spacedBy(16);
                    UiModifier modifier = PaddingModifier.padding(EmptyModifier.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13);
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.rowAlignment, composer, 6);
                    long keyHash = composer.compoundKeyHash;
                    // The compound key hash is folded from long to int, the same way Long.hashCode
                    // does.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    NodeUpdater.setKeyHash(composer, hash, UiNodeSetters.setKeyHash);
                    NodeUpdater.apply(composer, UiNodeSetters.onAttach);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    // first is the accept action and second the decline action.
                    ToggleRows.ToggleRow("Accept & Continue", true, (UiAction) this.first, composer, 54);
                    ToggleRows.ToggleRow("Decline", false, (UiAction) this.second, composer, 54);
                    composer.endGroup(true);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // first is a SettingRow whose setting and value are shown, and second is its
                    // click action.
                    SettingRow settingRow = (SettingRow) this.first;
                    StreamUtils.SettingRow(settingRow.setting, settingRow.value, (UiAction) this.second, null, null, null, composer, 0, 56);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(472656539);
                    LiveGuideViewModel liveGuideViewModel = (LiveGuideViewModel) this.first;
                    boolean changedInstance = composer.changedInstance(liveGuideViewModel);
                    UiAction onDone = (UiAction) this.second;
                    boolean changed = changedInstance | composer.changed(onDone);
                    Object rememberedValue = composer.rememberedValue();
                    // The NoGuideAction is rebuilt only when the view model instance or onDone
                    // changed, or when the slot is still empty. Otherwise the remembered instance
                    // is reused across recompositions.
                    if (changed || rememberedValue == SlotDefaults.EMPTY) {
                        rememberedValue = new NoGuideAction(liveGuideViewModel, onDone, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiAction onClick = (UiAction) rememberedValue;
                    composer.endGroup(false);
                    GuideDialogs.ChannelTitleBlock("No guide", "Leave this channel blank", null, null, onClick, null, composer, 3510, 32);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                LiveGuideViewModel liveGuideViewModel = (LiveGuideViewModel) this.second;
                // The label is filled only if the state is GuideLoaded, it has a current section,
                // and that section's channel has media. In every other case it falls back to "".
                Object state = liveGuideViewModel.state.getValue();
                boolean isLoaded = state instanceof GuideLoaded;
                String str = null;
                GuideLoaded loaded;
                if (isLoaded) {
                    loaded = (GuideLoaded) state;
                } else {
                    loaded = null;
                }
                if (loaded != null) {
                    GuideRow currentSection = loaded.currentSection();
                    if (currentSection != null) {
                        MediaItem mediaItem = currentSection.channel.media;
                        if (mediaItem != null) {
                            // The name comes from the current value of the view model's
                            // channel-name source, looked up by the media item.
                            str = ((NameTable) ((ValueFlow) ((MediaNameStore) liveGuideViewModel.channelNameStore).source.names).getValue())
                                    .lookup(mediaItem).label;
                        }
                    }
                }
                if (str == null) {
                    str = "";
                }
                composer.startReplaceGroup(2010672626);
                Object rememberedValue = composer.rememberedValue();
                // The DismissAction is created only while the slot is empty, so later
                // recompositions reuse the first instance.
                if (rememberedValue == SlotDefaults.EMPTY) {
                    rememberedValue = new DismissAction((StateHolder) this.first, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                UiAction onDismiss = (UiAction) rememberedValue;
                composer.endGroup(false);
                GuideDialogs.AssignGuideDialog(str, liveGuideViewModel, onDismiss, composer, 384);
                return UnitValue.INSTANCE;
            }
            default: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiAction onClick = (UiAction) this.second;
                    // first is the row's String text and second its click action.
                    SourcesRows.ManageSourcesRow((String) this.first, onClick, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
