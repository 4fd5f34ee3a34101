/*
 * Modifier element that carries ten text-field settings into a PlayerContentBinder node. create
 * builds a new node from all ten values. update writes them onto an existing node and decides
 * whether MiscUtilsKt.flushPending must run. equals and hashCode cover all ten fields, so elements
 * with equal settings compare equal.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends ModifierNodeElement {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean isPassword;
    public final IndexMapper offsetMapping;
    public final AccountSyncTask manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue textFieldValue, LegacyTextFieldState textFieldState, boolean readOnly, boolean enabled, boolean isPassword, IndexMapper indexMapper, AccountSyncTask accountSyncTask, ImeOptions imeOptions, FocusRequester focusRequester) {
        super();
        this.transformedText = transformedText;
        this.value = textFieldValue;
        this.state = textFieldState;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = indexMapper;
        this.manager = accountSyncTask;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    /**
     * The node stores these values under its own field names: videoState holds the transformed
     * text, mediaState the value, playerConfig the state, isLocked readOnly, isPlaying enabled,
     * isBuffering isPassword, listener the offset mapping, controls the manager, playbackStatus
     * the IME options and renderer the focus requester.
     */
    @Override
    public final ModifierNode create() {
        PlayerContentBinder playerContentBinder = new PlayerContentBinder();
        playerContentBinder.videoState = this.transformedText;
        playerContentBinder.mediaState = this.value;
        playerContentBinder.playerConfig = this.state;
        playerContentBinder.isLocked = this.readOnly;
        playerContentBinder.isPlaying = this.enabled;
        playerContentBinder.isBuffering = this.isPassword;
        playerContentBinder.listener = this.offsetMapping;
        playerContentBinder.controls = this.manager;
        playerContentBinder.playbackStatus = this.imeOptions;
        playerContentBinder.renderer = this.focusRequester;
        // Registers a callback bound to the new node on the manager object. update registers a new
        // one, with 0 instead of 4 as its second argument, only when the manager changes.
        playerContentBinder.controls.callback = new SemanticsCallback(playerContentBinder, 4);
        return playerContentBinder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        if (!CommonKt.areEqual(this.transformedText, ((CoreTextFieldSemanticsModifier)object).transformedText)) {
            return false;
        }
        if (!CommonKt.areEqual(this.value, ((CoreTextFieldSemanticsModifier)object).value)) {
            return false;
        }
        if (!CommonKt.areEqual(this.state, ((CoreTextFieldSemanticsModifier)object).state)) {
            return false;
        }
        if (this.readOnly != ((CoreTextFieldSemanticsModifier)object).readOnly) {
            return false;
        }
        if (this.enabled != ((CoreTextFieldSemanticsModifier)object).enabled) {
            return false;
        }
        if (this.isPassword != ((CoreTextFieldSemanticsModifier)object).isPassword) {
            return false;
        }
        if (!CommonKt.areEqual(this.offsetMapping, ((CoreTextFieldSemanticsModifier)object).offsetMapping)) {
            return false;
        }
        if (!CommonKt.areEqual(this.manager, ((CoreTextFieldSemanticsModifier)object).manager)) {
            return false;
        }
        if (!CommonKt.areEqual(this.imeOptions, ((CoreTextFieldSemanticsModifier)object).imeOptions)) {
            return false;
        }
        if (!CommonKt.areEqual(this.focusRequester, ((CoreTextFieldSemanticsModifier)object).focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains all ten fields with the multiplier 31, mapping booleans to 1231 and 1237 as
        // Boolean.hashCode does, so equal elements hash equal. Every reference field has hashCode
        // called on it, so a null field throws NullPointerException here.
        int i = this.transformedText.hashCode() * 31;
        int i1 = (this.value.hashCode() + i) * 31;
        int i2 = ((((this.state.hashCode() + i1) * 31 + (this.readOnly ? 1231 : 1237)) * 31 + (this.enabled ? 1231 : 1237)) * 31 + (this.isPassword ? 1231 : 1237)) * 31;
        int i3 = (this.offsetMapping.hashCode() + i2) * 31;
        int i4 = (this.manager.hashCode() + i3) * 31;
        int i5 = (this.imeOptions.hashCode() + i4) * 31;
        return this.focusRequester.hashCode() + i5;
    }

    @Override
    public final void update(ModifierNode node) {
        // The node's previous enabled, editable, IME options, manager and password values are
        // captured before anything is overwritten, because the checks at the end compare old
        // against new.
        PlayerContentBinder playerContentBinder = (PlayerContentBinder)node;
        boolean wasEnabled = playerContentBinder.isPlaying;
        int wasEditable = wasEnabled && !playerContentBinder.isLocked ? 1 : 0;
        ImeOptions previousImeOptions = playerContentBinder.playbackStatus;
        AccountSyncTask previousManager = playerContentBinder.controls;
        boolean wasPassword = playerContentBinder.isBuffering;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        // Editable means enabled and not read-only. For example, enabled true with readOnly false
        // gives 1, and readOnly true gives 0 whatever enabled is.
        int editable = enabled && !readOnly ? 1 : 0;
        playerContentBinder.videoState = this.transformedText;
        TextFieldValue mediaState = this.value;
        playerContentBinder.mediaState = mediaState;
        playerContentBinder.playerConfig = this.state;
        playerContentBinder.isLocked = readOnly;
        playerContentBinder.isPlaying = enabled;
        playerContentBinder.isBuffering = this.isPassword;
        playerContentBinder.listener = this.offsetMapping;
        AccountSyncTask controls = this.manager;
        playerContentBinder.controls = controls;
        ImeOptions playbackStatus = this.imeOptions;
        playerContentBinder.playbackStatus = playbackStatus;
        playerContentBinder.renderer = this.focusRequester;
        // flushPending always runs when enabled, editability or IME options changed. Otherwise it
        // runs only when the password flag differs, or the selection is not collapsed. The
        // comparison uses the node's isBuffering as captured before it was overwritten.
        if (enabled == wasEnabled && editable == wasEditable && CommonKt.areEqual(playbackStatus, previousImeOptions)) {
            if (this.isPassword != wasPassword || !TextRangeUtils.isCollapsed(mediaState.selection)) {
                MiscUtilsKt.flushPending(playerContentBinder);
            }
        } else {
            MiscUtilsKt.flushPending(playerContentBinder);
        }
        // Compared with areEqual against the previous manager, so an equal manager keeps its
        // existing callback.
        if (!CommonKt.areEqual(controls, previousManager)) {
            controls.callback = new SemanticsCallback(playerContentBinder, 0);
        }
    }

    /**
     * Lists every field by its element-side name.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CoreTextFieldSemanticsModifier(transformedText=");
        stringBuilder.append(this.transformedText);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", readOnly=");
        stringBuilder.append(this.readOnly);
        stringBuilder.append(", enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", isPassword=");
        stringBuilder.append(this.isPassword);
        stringBuilder.append(", offsetMapping=");
        stringBuilder.append(this.offsetMapping);
        stringBuilder.append(", manager=");
        stringBuilder.append(this.manager);
        stringBuilder.append(", imeOptions=");
        stringBuilder.append(this.imeOptions);
        stringBuilder.append(", focusRequester=");
        stringBuilder.append(this.focusRequester);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
