package unnamed;

public abstract class StyleHolder {

    public static final LayoutBox defaultStyle = new LayoutBox(Arrangements.rowDefault, Alignments.rowAlignment);

    /**
     * Returns a stable [LayoutBox] for [arrangement] and [alignment], reusing [defaultStyle]
     * when both match the defaults.
     *
     * @param arrangement the layout's arrangement.
     * @param alignment [Alignment2] of the layout.
     * @param composer [Composer] for remembering the non-default [LayoutBox].
     * @param $changed Compose runtime changed-flags bitmask.
     * @return [LayoutBox] bundling [arrangement] and [alignment].
     */
    public static final LayoutBox rememberStyle(
        Object arrangement,
        Alignment2 alignment,
        Composer composer,
        int $changed
    ) {
        LayoutBox layoutBox;
        // The default pair returns the shared defaultStyle. alignment is compared with equals, so
        // it must not be null.
        if (Intrinsics.areEqual(arrangement, Arrangements.rowDefault) && alignment.equals(Alignments.rowAlignment)) {
            composer.b0(-1446604504);
            composer.p(false);
            layoutBox = defaultStyle;
        } else {
            composer.b0(-1446550657);
            // A new LayoutBox is remembered when either argument is reported changed (slot 4 or
            // 32), or is of unknown state and differs from the stored value.
            int invalid = (($changed & 0xe ^ 6) > 4 && composer.f(arrangement) || ($changed & 6) == 4 ? 1 : 0)
                    | ((($changed & 0x70 ^ 0x30) <= 32 || !composer.f(alignment)) && ($changed & 0x30) != 32 ? 0 : 1);
            Object obj = composer.P();
            if (invalid != 0 || obj == ComposerCompanion.EMPTY) {
                obj = new LayoutBox(arrangement, alignment);
                composer.m0(obj);
            }
            layoutBox = (LayoutBox) obj;
            composer.p(false);
        }
        return layoutBox;
    }
}
