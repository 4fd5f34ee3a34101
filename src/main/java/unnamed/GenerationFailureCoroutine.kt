/*
 * Records a FAILED stage for this source instance and generation, with a reason built from the
 * mismatch code.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

internal class GenerationFailureCoroutine(
    private val repository: SyncEngine,
    private val instance: SourceInstance,
    private val generation: Long,
    private val generationInfo: GenerationCheck,
) {
    suspend operator fun invoke() {
        // Requires generationInfo to be a GenerationMismatch, otherwise the cast throws.
        repository.refreshStage(
            instance,
            generation,
            FailureStatus.FAILED,
            "INVALID_GENERATION_" + (generationInfo as GenerationMismatch).code,
        )
    }
}
