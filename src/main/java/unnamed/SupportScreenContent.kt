/*
 * Renders one of three screens as a composable lambda, picked by kind: 0 shows a license lockout
 * inside a full-screen box, 1 shows the guide-source list with add and edit dialogs, and any other
 * value shows an EPG source picker with scrolling rows and a footer. The five untyped fields are
 * cast differently per kind, so callers must fill them to match the chosen kind. Each branch skips
 * when its changed bits allow it. Otherwise it emits layout nodes directly and pairs every started
 * node or group with an end call in the same order.
 */
package unnamed

class SupportScreenContent(
    val state: Any?,
    val supportTag: Any?,
    val onAction: Any?,
    val lockedOutState: Any?,
    val label: Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds the kind 1 variant, storing editor in state, adding in supportTag, error in onAction,
     * sources in lockedOutState and selected in label; the guide-source branch reads them back
     * from those fields.
     */
    constructor(
        editor: GuideSourceEditor,
        sources: MutableState<*>,
        selected: MutableState<*>,
        adding: MutableState<*>,
        error: MutableState<*>,
    ) : this(editor, adding, error, sources, selected, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the low two changed bits equal 2 and the composer allows
                // skipping; e.g. changed = 6 (binary 110) can skip, changed = 1 cannot.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A full-screen box with the screen background and center alignment holds
                    // whichever lockout screen is chosen below.
                    val modifier = Backgrounds.background(
                        SizeModifiers.fillMaxSize,
                        Palette.screenBackground,
                        BasicShapes.rectangle,
                    )
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash
                    // Folds the compound key hash to an Int by XORing its upper 32 bits into the
                    // lower 32; e.g. 0x1_00000002 becomes 0x1_00000003, whose low half gives 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    // While inserting, a new node is created from the factory; on recomposition
                    // the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters apply the measure policy, locals, key hash, attach callback and
                    // modifier to the node just created or reused, on both paths.
                    Updaters.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy)
                    Updaters.set(composer, UiNodeOps.setLocals, locals)
                    Updaters.setKeyHash(composer, hash, UiNodeOps.setCompositeKeyHash)
                    Updaters.runAttach(composer, UiNodeOps.onAttach)
                    Updaters.set(composer, UiNodeOps.setModifier, materialized)
                    // In kind 0, state is a LicenseStatus, supportTag the ActivationFlow and
                    // onAction the dismiss callback.
                    val status = state as LicenseStatus
                    val ordinal = status.ordinal
                    val flow = supportTag as ActivationFlow
                    val onDismiss = onAction as () -> Unit
                    // Ordinal 0 shows the plain lockout, 1 and 2 the locked-out details screen,
                    // and 3 the lockout with a contact string; any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                // An unexpected ordinal throws instead of rendering anything.
                                throw ComposeHelpers.noBranch(381228533, composer, false)
                            }
                            composer.startReplaceableGroup(381234209)
                            ActivationContinuation.showLockout(
                                flow,
                                true,
                                "support@app.example",
                                onDismiss,
                                composer,
                                48,
                                0,
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceableGroup(381241198)
                            // Here lockedOutState must hold a MutableState whose value is an
                            // EntitlementState.LockedOut, or the cast fails; its details feed the
                            // screen.
                            val lockedOut = (lockedOutState as MutableState<*>).value as EntitlementState.LockedOut
                            // Only the STRANDED_LOCKOUT status sets the stranded flag, so the
                            // other ordinal reaching this branch shows the screen without it.
                            val stranded = status == LicenseStatus.STRANDED_LOCKOUT
                            composer.startReplaceableGroup(381258105)
                            val flowChanged = composer.changedInstance(flow)
                            var remembered = composer.rememberedValue()
                            // The continue action is rebuilt only when the flow instance changes
                            // or nothing is remembered yet, so recompositions keep the same
                            // lambda.
                            if (flowChanged || remembered === SlotMarkers.empty) {
                                // BoundAction binds the flow to label's state; label must hold a
                                // MutableState here.
                                remembered = BoundAction(flow, 0, label as MutableState<*>)
                                composer.updateRememberedValue(remembered)
                            }
                            val onContinue = remembered as () -> Unit
                            composer.end(false)
                            ActivationContinuation.showLockedOutScreen(
                                flow,
                                lockedOut.details,
                                stranded,
                                onContinue,
                                composer,
                                0,
                            )
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceableGroup(381229612)
                        // The plain lockout gets no contact string.
                        ActivationContinuation.showLockout(flow, false, null, onDismiss, composer, 0, 6)
                        composer.end(false)
                    }
                    // Closes the box node opened at the start of this branch.
                    composer.end(true)
                }
            }

            1 -> {
                // The kind 0 skip test inverted: content is emitted unless the low changed bits
                // are 2 and the composer is skipping.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val base = EmptyModifier.instance
                    val fill = SizeModifiers.fillMaxSize
                    val background = Backgrounds.background(fill, Palette.screenBackground, BasicShapes.rectangle)
                    // The 48 inset pads the sides of the box and is reused for the list padding
                    // and the error banner's padding.
                    val horizontal = 48f
                    val padded = LayoutKit.padding(background, horizontal, 28f, horizontal, 0.0f, 8)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topCenter, false)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val boxModifier = Materializer.materialize(composer, padded)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = UiNodeOps.setLocals
                    Updaters.set(composer, setLocals, locals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    Updaters.setKeyHash(composer, hash, setKeyHash)
                    val onAttach = UiNodeOps.onAttach
                    Updaters.runAttach(composer, onAttach)
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(composer, setModifier, boxModifier)
                    // The outer box's scope is kept so the error banner can be aligned to the
                    // box's bottom center after the column closes.
                    val boxScope = BoxScopeImpl.instance
                    // A column filling the box stacks the title, subtitle and source list; it is
                    // closed before the error banner is added.
                    val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = Materializer.materialize(composer, fill)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, columnPolicy)
                    Updaters.set(composer, setLocals, columnLocals)
                    ComposeHelpers.setKeyHashAndAttach(columnHash, composer, setKeyHash, composer, onAttach)
                    Updaters.set(composer, setModifier, columnModifier)
                    val typographyLocal = TypographyProvider.typographyLocal
                    // Title and subtitle styles come from the typography local consumed at this
                    // point in composition.
                    val titleStyle = (composer.consume(typographyLocal) as TypographyStyles).titleLarge
                    TextKt.Text(
                        "Guide sources", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 6, 0, 65530,
                    )
                    val subtitleStyle = (composer.consume(typographyLocal) as TypographyStyles).bodyMedium
                    val secondary = Palette.textSecondary
                    TextKt.Text(
                        "Shared across your providers", LayoutKit.padding(base, 0.0f, 2f, 0.0f, 18f, 5), secondary,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 54,
                        0, 65528,
                    )
                    // The list is capped at the dialogs' list height and spans the full width,
                    // with 8 between items.
                    val listModifier = ModifierExtras.decorate(
                        SizeModifiers.heightIn(base, 0.0f, GuideSourceDialogs.listMaxHeight, 1)
                            .then(SizeModifiers.fillMaxWidth)
                    )
                    val spacing = Arrangements.spacedBy(8f)
                    val listPadding = LayoutKit.contentPadding(0.0f, horizontal, 7)
                    composer.startReplaceableGroup(-1965461813)
                    val sources = lockedOutState as MutableState<*>
                    // The list content lambda is rebuilt only when the sources state object
                    // changes; selected and adding are captured when it is built.
                    val sourcesChanged = composer.changed(sources)
                    var listContent = composer.rememberedValue()
                    val empty = SlotMarkers.empty
                    val adding = supportTag as MutableState<*>
                    val selected = label as MutableState<*>
                    if (sourcesChanged || listContent === empty) {
                        listContent = GuideListItems(sources, selected, adding, 0)
                        composer.updateRememberedValue(listContent)
                    }
                    // The remembered value serves as the lazy column's content lambda.
                    val content = listContent as (Any?) -> Unit
                    composer.end(false)
                    val sourceList: State<*> = sources
                    LazyLists.lazyColumn(
                        listModifier, null, listPadding, false, spacing, null, null, false, null, content,
                        composer, 24966, 490,
                    )
                    // Ends the column; the banner below is still a child of the box.
                    composer.end(true)
                    val error = onAction as MutableState<*>
                    // The error banner is visible while error holds a non-null string, and it sits
                    // at the box's bottom center.
                    LayoutKit.animatedVisibility(
                        error.value as String? != null,
                        LayoutKit.padding(boxScope.align(base, Alignments.bottomCenter), 0.0f, 0.0f, 0.0f, horizontal, 7),
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(-1771416831, StateTextContent(error, 4), composer),
                        composer,
                        196608,
                        28,
                    )
                    // Ends the box; the dialogs below are emitted after it.
                    composer.end(true)
                    // This group is always opened and closed, whether or not the add dialog shows.
                    composer.startReplaceableGroup(235529051)
                    val isAdding = adding.value as Boolean
                    val editor = state as GuideSourceEditor
                    // The add dialog appears only while adding is true; its submit action is keyed
                    // on the editor instance.
                    if (isAdding) {
                        composer.startReplaceableGroup(235539077)
                        val editorChanged = composer.changedInstance(editor)
                        var addAction = composer.rememberedValue()
                        if (editorChanged || addAction === empty) {
                            addAction = EditorActions(editor, adding, error, 1)
                            composer.updateRememberedValue(addAction)
                        }
                        val onAdd = addAction as SourceFormCallback
                        var closeAdd = GroupHelpers.nextGroupValue(235551470, composer, false)
                        // The close action is created once and then read back on later passes,
                        // since nothing invalidates it.
                        if (closeAdd === empty) {
                            closeAdd = ClearStateAction(adding, 7)
                            composer.updateRememberedValue(closeAdd)
                        }
                        val onCloseAdd = closeAdd as () -> Unit
                        composer.end(false)
                        GuideSourceDialogs.sourceEditor(
                            null, "Add guide source", "", "", 0, true, "Add source", onAdd, null, null, onCloseAdd,
                            composer, 907767222, 6,
                        )
                    }
                    composer.end(false)
                    // Look up the source whose id matches the selected id.
                    val iterator = (sourceList.value as List<*>).iterator()
                    var found: Any?
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while ((found as GuideSource).id != selected.value as String?)
                    val source = found as GuideSource?
                    if (source != null) {
                        val url = source.url
                        // A source without a url opens the editor with an empty url field.
                        val initialUrl = url ?: ""
                        composer.startReplaceableGroup(235573289)
                        // `or` evaluates both changedInstance calls every time, unlike ||, so each
                        // checks and stores its own remembered instance on every pass.
                        val saveChanged = composer.changedInstance(source) or composer.changedInstance(editor)
                        var saveAction = composer.rememberedValue()
                        // Save and remove actions are keyed on both source and editor, so
                        // selecting a different source rebuilds them.
                        if (saveChanged || saveAction === empty) {
                            saveAction = SourceEditActions(source, editor, selected, error)
                            composer.updateRememberedValue(saveAction)
                        }
                        val onSave = saveAction as SourceFormCallback
                        composer.end(false)
                        composer.startReplaceableGroup(235590259)
                        val onRemove: SourceFormCallback?
                        if (source.builtIn) {
                            onRemove = null
                        } else {
                            composer.startReplaceableGroup(235593434)
                            val removeChanged = composer.changedInstance(editor) or composer.changedInstance(source)
                            var removeAction = composer.rememberedValue()
                            if (removeChanged || removeAction === empty) {
                                removeAction = SourceEditActions(editor, source, selected, error)
                                composer.updateRememberedValue(removeAction)
                            }
                            onRemove = removeAction as SourceFormCallback
                            composer.end(false)
                        }
                        composer.end(false)
                        composer.startReplaceableGroup(235608052)
                        val onRowAction: (() -> Unit)?
                        if (source.enabled) {
                            composer.startReplaceableGroup(235609317)
                            val rowChanged = composer.changedInstance(editor) or composer.changedInstance(source)
                            var rowAction = composer.rememberedValue()
                            if (rowChanged || rowAction === empty) {
                                rowAction = SourceRowActions(editor, source, selected, error, 6, false)
                                composer.updateRememberedValue(rowAction)
                            }
                            onRowAction = rowAction as () -> Unit
                            composer.end(false)
                        } else {
                            onRowAction = null
                        }
                        var closeEdit = GroupHelpers.nextGroupValue(235617710, composer, false)
                        if (closeEdit === empty) {
                            closeEdit = ClearStateAction(selected, 8)
                            composer.updateRememberedValue(closeEdit)
                        }
                        val onCloseEdit = closeEdit as () -> Unit
                        composer.end(false)
                        val enabled = source.enabled
                        val name = source.name
                        // The source name fills both the dialog title and the initial name field.
                        GuideSourceDialogs.sourceEditor(
                            source, name, name, initialUrl, source.priority, enabled, "Save", onSave, onRemove,
                            onRowAction, onCloseEdit, composer, 1572864, 6,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A column with 20 between children holds the title, the scrolling entry rows
                    // and the footer.
                    val spacing = Arrangements.spacedBy(20f)
                    val base = EmptyModifier.instance
                    val start = Alignments.start
                    val columnPolicy = Columns.measurePolicy(spacing, start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = Materializer.materialize(composer, base)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = UiNodeOps.setLocals
                    Updaters.set(composer, setLocals, locals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    Updaters.setKeyHash(composer, hash, setKeyHash)
                    val onAttach = UiNodeOps.onAttach
                    Updaters.runAttach(composer, onAttach)
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(composer, setModifier, columnModifier)
                    // In this kind, state is an EpgSourceUi whose title heads the column and whose
                    // entries become the rows.
                    val value = state as EpgSourceUi
                    val title = value.title
                    val titleStyle = (composer.consume(TypographyProvider.typographyLocal) as TypographyStyles).titleMedium
                    TextKt.Text(
                        title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65530,
                    )
                    val rowSpacing = Arrangements.spacedBy(4f)
                    // The rows scroll vertically inside a height capped at the dialog's list
                    // height.
                    val scrollModifier = LayoutKit.verticalScroll(
                        SizeModifiers.maxHeightIn(ModifierExtras.decorate(base), 0.0f, EditRowDialog.listMaxHeight, 1),
                        LayoutKit.rememberScrollState(composer),
                    )
                    val rowsPolicy = Columns.measurePolicy(rowSpacing, start, composer, 6)
                    val rowsKeyHash = composer.compoundKeyHash
                    val rowsHash = (rowsKeyHash xor (rowsKeyHash ushr 32)).toInt()
                    val rowsLocals = composer.currentCompositionLocalMap
                    val rowsModifier = Materializer.materialize(composer, scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, rowsPolicy)
                    Updaters.set(composer, setLocals, rowsLocals)
                    ComposeHelpers.setKeyHashAndAttach(rowsHash, composer, setKeyHash, composer, onAttach)
                    Updaters.set(composer, setModifier, rowsModifier)
                    composer.startReplaceableGroup(-1465307951)
                    for (entry in value.entries as List<EpgEntry>) {
                        // onAction holds the selected id and lockedOutState the highlighted id;
                        // each is compared by equality with the entry id, so one entry can be
                        // both.
                        val isSelected = entry.id == onAction as String?
                        val isHighlighted = entry.id == lockedOutState as String?
                        composer.startReplaceableGroup(1413864475)
                        val onSelect = label as (EpgEntry) -> Unit
                        val selectChanged = composer.changed(onSelect) or composer.changedInstance(entry)
                        var selectAction = composer.rememberedValue()
                        if (selectChanged || selectAction === SlotMarkers.empty) {
                            selectAction = BoundAction(onSelect, 24, entry)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onClick = selectAction as () -> Unit
                        composer.end(false)
                        EditRowDialog.invoke(
                            entry,
                            isSelected,
                            isHighlighted,
                            onClick,
                            composer,
                            0,
                        )
                    }
                    // Closes the loop group, then the rows node and, after the footer, the outer
                    // column.
                    composer.end(false)
                    composer.end(true)
                    // supportTag must be a String in this kind; it is passed to the footer.
                    EditRowDialog.footer(supportTag as String, composer, 0)
                    composer.end(true)
                }
            }
        }
    }
}
