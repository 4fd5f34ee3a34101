/*
 * Holds the automatic choice as a fixed pair of stream option and reason. The constructor rejects
 * null for either field, so equals, hashCode and toString can use both without null checks.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

import java.util.Objects;

/**
 * The stream the automatic choice picked, and why. Equality, hash and text use both fields.
 */
public final class StreamChoice implements PickerOutcome {
    public final StreamOption option;
    public final String reason;

    public StreamChoice(StreamOption option, String reason) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.option = option;
        this.reason = reason;
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final and has no subclasses, so this check rules out every other type, and
        // null as well.
        if (!(other instanceof StreamChoice)) {
            return false;
        }
        StreamChoice choice = (StreamChoice) other;
        return option.equals(choice.option) && reason.equals(choice.reason);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same two fields that equals compares, so equal choices always
        // get equal hashes.
        return Objects.hash(option, reason);
    }

    @Override
    public String toString() {
        return "StreamChoice(option=" + option + ", reason=" + reason + ")";
    }
}
