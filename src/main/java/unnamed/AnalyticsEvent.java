package unnamed;

import java.util.List;
import java.util.Map;

/** A named failure or event with its properties and the causes (throwables or their traces) behind it. */
public final class AnalyticsEvent {
    public final String name;
    public final Map properties;
    public final List causes;

    public AnalyticsEvent(String name, Map properties, List causes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(causes, "causes");
        this.name = name;
        this.properties = properties;
        this.causes = causes;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(name=" + name + ", properties=" + properties + ", causes=" + causes + ")";
    }
}
