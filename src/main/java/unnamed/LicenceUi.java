package unnamed;

/**
 * Pieces of the licence key screen ({@link LicenceActivationContent}): the key field, the primary
 * and text buttons, the support panel, and the effects it keys on one or two values. Written in the
 * compiled-Compose form of the screen: restart groups, changed bits, remembered callbacks.
 */
public abstract class LicenceUi {
    /** The field's label in the screen tree. */
    public static final String KEY_FIELD_LABEL = "Licence key";

    /**
     * The key field: shows {@code formattedKey}, takes focus from {@code focus}, hands typed text
     * (separators dropped) to {@code onKeyChanged}, and runs {@code onSubmit} on the enter key.
     * While disabled it shows the key but takes no input.
     */
    public static final void keyField(String formattedKey, String key, FocusTarget focus, boolean enabled,
            Function1 onKeyChanged, Clock2 onSubmit, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1290455143);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(formattedKey) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changed(key) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(focus) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= c.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= c.changedInstance(onKeyChanged) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= c.changedInstance(onSubmit) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c.startReplaceGroup(-1290431872);
            Object remembered = c.rememberedValue();
            if (c.changedInstance(onKeyChanged) || remembered == ComposerCompanion.EMPTY) {
                remembered = new KeyInputHandler(onKeyChanged);
                c.updateRememberedValue(remembered);
            }
            Function1 input = (Function1) remembered;
            c.end(false);
            UiModifier modifier = SemanticsModifiers.focusRequester(focus)
                    .then(KeyModifiers.onKeyEvent(EmptyModifier.INSTANCE, onSubmit));
            UiNodes.field(c, KEY_FIELD_LABEL, formattedKey, enabled ? input : null, modifier);
        }
        W01 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new LicenceUiUpdate(0, new Object[] {formattedKey, key, focus, Boolean.valueOf(enabled), onKeyChanged, onSubmit},
                    changed, 0);
        }
    }

    /** {@code LaunchedEffect(key) { block }}. */
    public static final void keyedEffect(Composer composer, Function2 block, Object key) {
        Effects.launched(block, composer, key);
    }

    /** {@code LaunchedEffect(first, second) { block }}. */
    public static final void pairedEffect(Object first, Object second, Function2 block, Composer composer) {
        Effects.launched(block, composer, first, second);
    }

    /**
     * The screen's main button: shows the label's text, reads out its content description when
     * it has one, and runs {@code onClick} only while enabled. Bit 3 of {@code defaults} leaves out
     * the modifier. The content description is for speech, which the tree does not give.
     */
    public static final void primaryButton(ButtonLabel label, boolean enabled, Clock2 onClick, Object modifier,
            Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(1741907815);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= c.changed(modifier) ? 2048 : 1024;
        }
        Object shownModifier = modifier;
        if ((dirty & 1171) == 1170 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                shownModifier = EmptyModifier.INSTANCE;
            }
            // The tree shows the text; a disabled button is there but does nothing when clicked.
            UiNodes.text(c, "button", label.text.toString(), enabled ? Modifiers.clickable(shownModifier, onClick) : shownModifier);
        }
        W01 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new LicenceUiUpdate(1, new Object[] {label, Boolean.valueOf(enabled), onClick, shownModifier}, changed, defaults);
        }
    }

    /**
     * A quieter text button. {@code emphasised} is the second argument; bit 2 of {@code defaults}
     * leaves it out (false).
     */
    public static final void textButton(String text, boolean emphasised, Clock2 onClick, Composer composer, int changed,
            int defaults) {
        Composer c = composer.startRestartGroup(-355914311);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= c.changed(emphasised) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(onClick) ? 256 : 128;
        }
        boolean shownEmphasis = emphasised;
        if ((dirty & 147) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                shownEmphasis = false;
            }
            UiNodes.text(c, "button", text, Modifiers.clickable(EmptyModifier.INSTANCE, onClick));
        }
        W01 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new LicenceUiUpdate(2, new Object[] {text, Boolean.valueOf(shownEmphasis), onClick}, changed, defaults);
        }
    }

    /** The support panel: the support text, then what it knows about this device. */
    public static final void supportPanel(String supportText, SupportState state, UiModifier modifier, Composer composer,
            int changed, int defaults) {
        Composer c = composer.startRestartGroup(2072310493);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(supportText) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            UiNodes.container(c, "panel", modifier, null, new SupportPanelContent(supportText, state));
        }
        W01 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new LicenceUiUpdate(3, new Object[] {supportText, state, modifier}, changed, defaults);
        }
    }
}
