package unnamed

// The names ProgressRemover (binding 248) and its MDBList completion (MdbListSender, binding 249)
// read on the removed title: the copy set SourceLister collected (CopyResult, which ProgressRemover
// calls CatalogEntry).

/** Whether the removal may go to the connected services: the title's identity tokens were resolved. */
val CopyResult.canRemove: Boolean get() = tokenAuthoritative

/** The removed title's group key (its copies and identity tokens), which the suppressions key on. */
val CopyResult.item: String get() = copies

/** When the title was last resumed here: the removal time the services compare paused progress to. */
val CopyResult.watchedAtMillis: Long get() = localResumeUpdatedAt
