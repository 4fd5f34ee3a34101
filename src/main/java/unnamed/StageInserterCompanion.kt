package unnamed

/** The companion of [StageInserter]; its column lists are the inserter's static fields. */
class StageInserterCompanion
