/*
 * Fixed set of three ErrorType values that the code names fatal.
 */
package unnamed;

import java.util.Set;

public abstract class PlayerErrorCodes {
   public static final Set FATAL_ERROR_CODES = SetUtils.setOf(new ErrorType[]{ErrorType.DECODER_FAILED, ErrorType.DRM_NOT_SUPPORTED, ErrorType.SOURCE_INVALID});
}
