package unnamed;

/**
 * What checking an add-source form gives (ConfigUtils.validateFields): the form's values as the
 * source's JSON settings ({@link SuccessResult2}), or the message of what is wrong ({@link ApiError}).
 */
public interface FieldCheckResult {
}
