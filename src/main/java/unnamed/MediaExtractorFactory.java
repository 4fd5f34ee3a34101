/*
 * Builds the ordered list of extractor instances to try for a media URI. The first is the type
 * inferred from the first Content-Type header value, then the type inferred from the URI when it
 * differs, then every other type in PROBE_ORDER with both guesses skipped. addExtractor turns each
 * numeric type into zero, one or two new extractors that share extractorPool. Method a is
 * synchronized, and addExtractor also reads flags and may set timestampMode.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaExtractorFactory implements NW {
    // File types tried in this order after the MIME- and URI-derived guesses
    public static final int[] PROBE_ORDER;
    public static final y42 FACTORY_A;
    public static final y42 FACTORY_B;
    public int flags;
    public final Qk extractorPool = new Qk(22);
    public B21 timestampMode;

    @Override
    public final synchronized KW[] a(Uri uri, Map map) {
        int mimeFileType;
        int uriFileType;
        int[] probeOrder = PROBE_ORDER;
        // The capacity of 21 is only a starting size, because type 8 adds two extractors and the
        // list can grow past 21.
        ArrayList extractors = new ArrayList(21);
        List list = (List) map.get("Content-Type");
        // Only the first Content-Type value is consulted. A missing header or an empty list passes
        // null to zB0.C instead.
        if (list != null && !list.isEmpty()) {
            mimeFileType = zB0.C((String) list.get(0));
        } else {
            mimeFileType = zB0.C(null);
        }
        if (mimeFileType != -1) {
            addExtractor(mimeFileType, extractors);
        }
        uriFileType = zB0.D(uri);
        // Worked case: a header type of 12 and a URI type of 5 give the start order 12, 5, then 4,
        // 8, 3 and the rest of PROBE_ORDER, with 5 and 12 skipped.
        if (uriFileType != -1 && uriFileType != mimeFileType) {
            addExtractor(uriFileType, extractors);
        }
        // The bound of 21 matches the length of PROBE_ORDER. A guess of -1 never matches any
        // entry, so it skips nothing.
        for (int i = 0; i < 21; i++) {
            int fileType = probeOrder[i];
            if (fileType != mimeFileType && fileType != uriFileType) {
                addExtractor(fileType, extractors);
            }
        }
        return (KW[]) extractors.toArray(new KW[extractors.size()]);
    }

    /**
     * Types outside 0 to 21, and type 13, add nothing. Type 15 adds nothing when FACTORY_B yields
     * null. Type 4 falls back to a new yY when FACTORY_A yields null.
     */
    public final void addExtractor(int fileType, ArrayList extractors) {
        Qk pool = this.extractorPool;
        switch (fileType) {
            case 0:
                extractors.add(new U0());
                break;
            case 1:
                extractors.add(new W0());
                break;
            case 2:
                extractors.add(new T6());
                break;
            case 3:
                extractors.add(new M7());
                break;
            case 4:
                KW extractor = FACTORY_A.H(0);
                if (extractor != null) {
                    extractors.add(extractor);
                } else {
                    extractors.add(new yY());
                }
                break;
            case 5:
                extractors.add(new o00());
                break;
            case 6:
                extractors.add(new eu0(pool, 0));
                break;
            case 7:
                extractors.add(new LF0());
                break;
            case 8:
                Object readerDefault = r20.L;
                Ea0 emptyIterator = Ha0.m;
                B21 emptyList = B21.p;
                extractors.add(new r20(pool, 0, null, emptyList, null));
                extractors.add(new PF0(pool, 0));
                break;
            case 9:
                extractors.add(new nK0());
                break;
            case 10:
                extractors.add(new xZ0());
                break;
            case 11:
                // timestampMode is set to B21.p only on first use. Later calls reuse it together
                // with the current flags.
                if (this.timestampMode == null) {
                    Ea0 emptyIterator2 = Ha0.m;
                    this.timestampMode = B21.p;
                }
                Cx1 clock = new Cx1(0L);
                DK config = new DK(this.flags, this.timestampMode);
                extractors.add(new gG1(1, 0, pool, clock, config));
                break;
            case 12:
                // These four fields are set to these starting values before the instance is added
                // to the list.
                M22 wavReader = new M22();
                wavReader.c = 0;
                wavReader.d = -1L;
                wavReader.f = -1;
                wavReader.g = -1L;
                extractors.add(wavReader);
                break;
            case 14:
                extractors.add(new Ei(0));
                break;
            case 15:
                KW extractor2 = FACTORY_B.H();
                if (extractor2 != null) {
                    extractors.add(extractor2);
                    break;
                }
                break;
            case 16:
                extractors.add(new Fg(pool));
                break;
            case 17:
                extractors.add(new Ei(1, (byte) 0));
                break;
            case 18:
                extractors.add(new Ig(2));
                break;
            case 19:
                extractors.add(new Ei(0, (byte) 0));
                break;
            case 20:
                extractors.add(new Ig(1));
                break;
            case 21:
                extractors.add(new Ig(0));
                break;
        }
    }

    static {
        // The array lists every type from 0 to 21 except 13, so type 13 is reached only through a
        // MIME or URI guess.
        int[] order = new int[21];
        order[0] = 5;
        order[1] = 4;
        order[2] = 12;
        order[3] = 8;
        order[4] = 3;
        order[5] = 10;
        order[6] = 9;
        order[7] = 11;
        order[8] = 6;
        order[9] = 2;
        order[10] = 0;
        order[11] = 1;
        order[12] = 7;
        order[13] = 16;
        order[14] = 15;
        order[15] = 14;
        order[16] = 17;
        order[17] = 18;
        order[18] = 19;
        order[19] = 20;
        order[20] = 21;
        PROBE_ORDER = order;
        FACTORY_A = new y42(new BI(4));
        FACTORY_B = new y42(new BI(5));
    }
}
