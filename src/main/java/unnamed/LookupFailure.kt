package unnamed

/**
 * A title logo that passed [LogoLookup]'s check, ready to draw: the loaded image, the part of it
 * to show ([trim], the box the check kept) and the shown part's width-to-height [aspect]. The
 * details screens draw it in place of the title text (PlayerUiUtils.renderBitmapLogo,
 * TitledLogoRow, DetailsContent's lookup state).
 */
class LookupFailure(
    @JvmField val image: LoadedAvatar,
    @JvmField val trim: TrimSpec,
    @JvmField val aspect: Double,
) : TitleArtState
