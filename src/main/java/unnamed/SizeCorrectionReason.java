package unnamed;

/**
 * Why a stream's reported size was corrected: it was borrowed from another copy of the title,
 * it was implausible for the runtime, or a smaller copy of the same release was found.
 * Serialized by name as com.dordavan.core.domain.model.SizeCorrection.Kind.
 */
public enum SizeCorrectionReason {
    BORROWED,
    IMPLAUSIBLE,
    SMALLER_COPY
}
