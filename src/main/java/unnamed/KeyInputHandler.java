package unnamed;

/**
 * What the licence key field does with typed text: drops the separators the field shows and
 * spaces, and hands the bare key on.
 */
public final class KeyInputHandler implements Function1 {
    public final Function1 onKeyChanged;

    public KeyInputHandler(Function1 onKeyChanged) {
        this.onKeyChanged = onKeyChanged;
    }

    @Override
    public final Object invoke(Object typed) {
        String text = String.valueOf(typed);
        StringBuilder key = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '-' && !Character.isWhitespace(c)) {
                key.append(c);
            }
        }
        return this.onKeyChanged.invoke(key.toString());
    }
}
