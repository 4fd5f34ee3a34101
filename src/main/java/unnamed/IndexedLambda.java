package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The replacement lambdas of {@link LogRedactor}, one class whose body is picked by its index. Each
 * takes a match of one of the redactor's patterns and returns its replacement; index 18 turns a
 * digest byte into two hex digits. Host-shaped hits that are really a framework package or a
 * source file ("TvMainActivity.kt:42") are kept as they are.
 */
public final class IndexedLambda extends LambdaBase implements Function1<Object, Object> {
    public final int index;

    public IndexedLambda(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.index == 18) {
            return String.format(Locale.ROOT, "%02x", ((Byte) argument) & 0xff);
        }
        RegexMatch match = (RegexMatch) argument;
        Intrinsics.checkNotNullParameter(match, "it");
        MatchGroups groups = match.groups;
        switch (this.index) {
            case 15:
                // AUTH_HEADER: the header name stays, its value goes.
                return groups.get(1) + ": ██";
            case 16:
                // HOST_PORT
                return LogRedactor.isSourceFileName(match.value) ? match.value : "<host>";
            case 19:
                // AUTH_QUERY_REL_ROOM: key=value form of the same names.
                return groups.get(1) + "=██";
            case 20:
            case 21:
                // STORAGE_PATH_EXT, STORAGE_PATH: a stable tag, so one path can be followed through a log.
                return LogRedactor.hashForIdentifier(match.value);
            case 22:
            case 23:
                // URL_HOST, HOSTNAME_VERIFIED: the words around the host stay.
                return groups.get(1) + "<host>" + groups.get(3);
            case 24:
                // DN_VALUE: the rest of the line names the certificate's subjects.
                return groups.get(1) + ": <host>";
            case 25: {
                // UNKNOWN_HOST: the host is whichever of the three alternatives matched.
                String host = !groups.get(2).isEmpty() ? groups.get(2) : !groups.get(3).isEmpty() ? groups.get(3) : groups.get(4);
                return LogRedactor.isSourceFileName(host) ? match.value : groups.get(1) + "<host>";
            }
            case 26:
            case 27:
                // DNS_LOOKUP_HOST, NO_ROUTE_HOST
                return groups.get(1) + "<host>";
            default:
                throw new IllegalStateException("IndexedLambda has no body for index " + this.index);
        }
    }
}
