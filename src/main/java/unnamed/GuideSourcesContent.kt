package unnamed

/**
 * The guide sources screen's content (SupportScreenContent's kind 1, the guide-source kind of a
 * class merged with the licence lockout and a guide entry picker): the title, the guide sources as
 * cards (GuideSourceCard; one opens its editor) and the add button, the screen's message, and the
 * editor (ArticleTextsKt.GuideSourceItem) of a new source while [adding] or of the [selected]
 * source. The editor's buttons add (AddGuideSourceAction), save and update (GuideSaveAction) and
 * remove (RemoveGuideSourceAction); a saved source's own guide is not removed, and one whose live
 * TV is off has nothing to update.
 */
class GuideSourcesContent(
    private val viewModel: EpgViewModel,
    private val sources: State,
    private val selected: MutableState,
    private val adding: MutableState,
    private val message: MutableState,
) : Function2 {
    override fun invoke(composerArgument: Any?, changed: Any?): Any {
        val composer = composerArgument as Composer
        UiNodes.text(composer, "title", "Guide sources", null)
        UiNodes.text(composer, "text", "Shared across your providers", null)
        val rows = sources.value as List<*>
        for (row in rows) {
            val source = row as EpgSourceUi
            composer.startMovableGroup(0x67736f75, source.id)
            ArticleTextsKt.GuideSourceCard(source, action { selected.value = source.id }, composer, 0)
            composer.end(false)
        }
        ArticleTextsKt.AddSourceButton(action { adding.value = true }, composer, 0)
        (message.value as String?)?.let { UiNodes.text(composer, "text", it, null) }
        composer.startReplaceGroup(235529051)
        if (adding.value == true) {
            ArticleTextsKt.GuideSourceItem(
                null, "Add guide source", "", "", 0, true, "Add source",
                AddGuideSourceAction(viewModel, adding, message), null, null, action { adding.value = false },
                composer, 0, 0,
            )
        }
        composer.end(false)
        val source = rows.firstOrNull { (it as EpgSourceUi).id == selected.value } as EpgSourceUi?
        composer.startReplaceGroup(235573289)
        if (source != null) {
            ArticleTextsKt.GuideSourceItem(
                source, source.name, source.name, source.url ?: "", source.offsetMinutes, source.isCustom, "Save",
                GuideSaveAction(source, viewModel, selected, message),
                if (source.originLiveDisabled) null else GuideSaveAction(viewModel, source, selected, message),
                if (source.isCustom) RemoveGuideSourceAction(viewModel, source, selected, message) else null,
                action { selected.value = null },
                composer, 0, 0,
            )
        }
        composer.end(false)
        return Unit.INSTANCE
    }

    private fun action(block: () -> Unit): Clock2 = object : Clock2 {
        override fun invoke(): Any {
            block()
            return Unit.INSTANCE
        }
    }
}
