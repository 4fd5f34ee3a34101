/*
 * Holds a static default node built from zero, empty and false values, a vertical orientation and
 * a fresh coroutine scope. rememberDefaults gives a saveable ListState that starts at index 0 with
 * offset 0.
 */
package unnamed;

public abstract class TextFieldDefaults {
    public static final LayoutNode defaults;

    static {
        NullMeasureData nullMeasureData = new NullMeasureData(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        EntityHolder entityHolder = CoroutineUtils.newEntityHolder();
        ContextScope contextScope = CoroutineUtils.newScope(CoroutineContext.INSTANCE);
        defaults = new LayoutNode(null, 0, false, 0.0f, nullMeasureData, 0.0f, false, contextScope, entityHolder, 0, new IntLambda(16), new IntLambda(17), emptyList, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final ListState rememberDefaults(Composer composer) {
        // With no input keys, the saved state is never reset by a key change.
        Object[] objArr = new Object[0];
        Saver saver = ListState.SAVER;
        // Both keys are the constant 0, so this usually reports no change.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is stored at this composition slot yet, so the initial-state object
        // is created once and then reused.
        if (changed || remembered == ComposerCompanion.EMPTY) {
            remembered = new ListStateInit(0, 0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ListState) ComposeHelpers.rememberSaveableWith(objArr, saver, (Clock2) remembered, composer, 0);
    }
}
