/*
 * Composable lambda that emits one layout node from ColumnLayout.factory, sized with
 * ColorUtils.withSize and the default alignment. Inside the node it emits an optional round marker
 * and then the title in the given style. Before any child is emitted, the node gets its alignment,
 * composition locals, key hash, updater and modifier.
 */
package unnamed;

/** Box holding the title text, with an optional round marker when showHeader is set. */
public final class TitleComposable implements Z20 {
    public final TextStyle3 style;
    public final String title;
    public final boolean showHeader;

    public TitleComposable(boolean showHeader, TextStyle3 style, String title) {
        this.showHeader = showHeader;
        this.style = style;
        this.title = title;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        Xy composer = (Xy) composerObject;
        // The body is skipped through V() only when the low two bits of changed equal 2 and
        // composer.E() is true. For example, changed 6 (binary 110) has low bits 2, while 7 has
        // low bits 3 and always runs the body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            ColorPalette colorPalette = ColorPalette.base;
            float f = Fs1.c;
            Modifier4 sizedModifier = ColorUtils.withSize(colorPalette, f);
            AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.defaultAlignment, false);
            long j = composer.T;
            // Folds the 64-bit T into an int by XOR of its high and low halves; for T =
            // 0x100000001 the halves cancel and keyHash is 0.
            int keyHash = (int) (j ^ (j >>> 32));
            StateMap locals = composer.l();
            Modifier4 resolvedModifier = ComposeNodeFactory.resolveModifier(composer, sizedModifier);
            Columns.instance.getClass();
            Jz factory = ColumnLayout.factory;
            composer.f0();
            // S decides between k(factory) and p0(); the setters below run in both cases.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, ColumnLayout.alignmentSetter, alignment);
            bj0.x(composer, ColumnLayout.localsSetter, locals);
            bj0.s(composer, keyHash, ColumnLayout.keyHashSetter);
            bj0.u(composer, ColumnLayout.nodeUpdater);
            bj0.x(composer, ColumnLayout.modifierSetter, resolvedModifier);
            composer.b0(-644790042);
            if (this.showHeader) {
                // A size-7 box clipped to circle corners with the accent background, emitted only
                // when showHeader is true and enclosed by the b0 and p(false) pair.
                AlignmentModifiers.BoxContent(ModifierBuilder.withBackground(CoroutineUtils.clip(ColorUtils.withSize(colorPalette, 7), CornerShapes.CircleCorners), AnimationSpecs2.accent, Bd0.o), composer, 0);
            }
            composer.p(false);
            // The text gets the same palette and size f as the outer node, and the p(true) that
            // follows comes after the last child.
            AnimatedTextKt.render(this.style, this.title, ColorUtils.withSize(colorPalette, f), 0L, composer, 384, 8);
            composer.p(true);
        }
        // Returned on both the skipped and the full path.
        return NW1.a;
    }
}
