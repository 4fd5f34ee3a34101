package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the version bounds that a licence token's payload may carry (claims vfl and vfn); the
 * verifier calls {@link Config}'s companion by this name.
 */
public final class ConfigCompanion extends ConfigValues {
    private ConfigCompanion() {
    }

    /**
     * A whole, non-negative JSON number gives a {@link VersionCode}; an absent claim, JSON null or
     * any other value gives {@link UnsetVersion}, which bounds nothing.
     */
    public static Config read(JsonObject payload, String name) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(name, "name");
        Object element = payload.get(name);
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (!primitive.isString()) {
                String digits = primitive.getContent();
                if (!digits.isEmpty() && digits.length() <= 18 && digits.chars().allMatch(Character::isDigit)) {
                    return new VersionCode(Long.parseLong(digits));
                }
            }
        }
        return UnsetVersion.INSTANCE;
    }
}
