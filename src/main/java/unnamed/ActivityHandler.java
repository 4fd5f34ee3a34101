package unnamed;

/**
 * Another name of {@link SwitchLambda}: the main screen's {@code new ActivityHandler(9, activity)}
 * is its default case, the guide's "refresh this source's guide" callback (providerId, instanceId,
 * label) bound to the activity.
 */
public final class ActivityHandler extends SwitchLambda {
    public ActivityHandler(int caseId, Object captured) {
        super(caseId, captured);
    }
}
