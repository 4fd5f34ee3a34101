package unnamed

/**
 * Writes a generation's rows into the mirror's stage tables (mirror_stage_category, _channel,
 * _movie, _series), from which the publish copies them into the catalog. [StageInserter] is the
 * app's writer.
 */
interface StageWriter
