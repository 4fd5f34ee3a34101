/*
 * A single function object whose invoke picks one handler by the caseIndex fixed at construction.
 * It casts the receiver field m and the single argument to the types that handler expects. The
 * handlers update state flows (license key entry, sync status, channel search), migrate stored ids
 * and JSON, realign catchup URLs, fetch signed update documents, handle key events in a text
 * editor and drive details-screen navigation. Side-effect handlers return NW1.a; migration, fetch,
 * mapping and calculation handlers return their computed value. A caseIndex paired with the wrong
 * receiver fails at the cast, and any index above 28 falls to the episode-label default.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class DispatchLambda3 extends i30 implements V20 {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * runs the same handler.
     */
    public final int caseIndex;

    public DispatchLambda3(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        // The superclass takes flags before owner and receiver, an order that differs from this
        // constructor's parameter order.
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch casts input before using it, so an argument of the wrong type fails with
     * ClassCastException instead of being ignored.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
        case 0: {
            boolean enabled = ((Boolean) input).booleanValue();
            z target = (z) this.m;
            // True runs N0 on the receiver; false tears down the scheduled entries below and then
            // runs O0.
            if (enabled) {
                target.N0();
            } else {
                qG0 d = target.B;
                tG0 scheduled = target.O;
                // The per-key launches and the launch for Q happen only when B is set, but O is
                // cleared and Q reset in either case, so a null B drops pending entries without
                // launching anything for them.
                if (d != null) {
                    Object[] keys = scheduled.c;
                    long[] ctrl = scheduled.a;
                    // last is the index of the final control word; an array shorter than two words
                    // makes it negative and the scan is skipped.
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        // Walk the occupied slots of the map, eight control bytes per word.
                        while (true) {
                            long word = ctrl[i];
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                // For i below last, ~(i - last) is non-negative and shifts to 0,
                                // giving 8 slots; at i == last it is ~0, shifts to 1, giving 7,
                                // and the break below ends the walk.
                                int limit = 8 - (~(i - last) >>> 31);
                                for (int slot = 0; slot < limit; slot++) {
                                    // A low byte under 128 marks an occupied slot, whose key sits
                                    // at index i * 8 + slot in keys.
                                    if ((word & 0xffL) < 128L) {
                                        gX0 beacon = (gX0) keys[(i << 3) + slot];
                                        l62.a0(target.p0(), null, null, new t(target, beacon, null), 3);
                                    }
                                    // Shifting brings the next slot's control byte into the low
                                    // eight bits.
                                    word >>= 8;
                                }
                                if (limit != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                    gX0 latest = target.Q;
                    if (latest != null) {
                        l62.a0(target.p0(), null, null, new u(target, latest, null), 3);
                    }
                }
                scheduled.a();
                target.Q = null;
                target.O0();
            }
            return NW1.a;
        }
        case 1: {
            String code = (String) input;
            Cd0.A(code, "p0");
            LicenseViewModel vm = (LicenseViewModel) this.m;
            vm.getClass();
            ko1 flow = vm.activationFlow;
            ActivationState prev = (ActivationState) flow.getValue();
            // Locale.ROOT keeps the upper-casing independent of the device language; only letters
            // and digits survive the loop below.
            String upper = code.toUpperCase(Locale.ROOT);
            Cd0.z(upper, "toUpperCase(...)");
            StringBuilder sb = new StringBuilder();
            int si = 0;
            for (int len = upper.length(); si < len; len = len) {
                char ch = upper.charAt(si);
                if (Character.isLetterOrDigit(ch)) {
                    sb.append(ch);
                }
                si++;
            }
            String normalized = sb.toString();
            // Both branches drop a leading SYL once the cleaned key has at least four characters,
            // while a bare SYL stays. For example, syl-abcd becomes SYLABCD and then ABCD.
            if (normalized.length() > 23 && Cq1.X(normalized, "SYL", false)) {
                normalized = normalized.substring(3);
                Cd0.z(normalized, "substring(...)");
            } else if (Cq1.X(normalized, "SYL", false)) {
                int len = normalized.length();
                if (4 <= len && len < 24) {
                    normalized = normalized.substring(3);
                    Cd0.z(normalized, "substring(...)");
                }
            }
            String stripped = vq1.F0(20, normalized);
            // An Error status returns to EnteringKey as soon as the key is edited; any other
            // status is carried over unchanged.
            ActivationStatus newStatus = ((ActivationState) flow.getValue()).status == ActivationStatus.Error
                    ? ActivationStatus.EnteringKey
                    : ((ActivationState) flow.getValue()).status;
            prev.getClass();
            Cd0.A(newStatus, "status");
            // The third field is written as null, so whatever it held before is cleared on every
            // edit.
            flow.k(null, new ActivationState(stripped, newStatus, null));
            return NW1.a;
        }
        case 2: {
            String id = (String) input;
            Cd0.A(id, "p0");
            ((ItemIdMigration) this.m).getClass();
            // Only series keys from the legacy provider are rewritten, to
            // src:addon:<type>:<migrated item id>; any other key is returned as given.
            ParsedKey parsed = IdParser.parse(id);
            SeriesKey series = parsed instanceof SeriesKey ? (SeriesKey) parsed : null;
            if (series != null && Cd0.u(series.provider, "stremio")) {
                String year = ItemIdMigration.migrateItemId(series.itemId);
                return "src:addon:" + series.type + ":" + year;
            }
            return id;
        }
        case 3: {
            String json = (String) input;
            Cd0.A(json, "p0");
            ((AddonSourceMigration) this.m).getClass();
            Se0 parsed;
            // Unparseable text is returned unchanged, as is any document that is not an object,
            // lacks a sourceTag object, or whose providerId fails b() or differs from the legacy
            // provider string. Already migrated rows therefore pass through untouched.
            try {
                parsed = ve0.d.d(json);
            } catch (Exception e) {
                return json;
            }
            if (!(parsed instanceof hf0)) {
                return json;
            }
            Object tagValue = ((hf0) parsed).get("sourceTag");
            hf0 tag = tagValue instanceof hf0 ? (hf0) tagValue : null;
            if (tag == null) {
                return json;
            }
            Object providerValue = tag.get("providerId");
            lf0 providerId = providerValue instanceof lf0 ? (lf0) providerValue : null;
            if (providerId == null || !providerId.b() || !Cd0.u(providerId.a(), "stremio")) {
                return json;
            }
            Map m = (Map) parsed;
            int divisor = Ft0.C(m.size());
            // LinkedHashMap keeps the original key order, so the re-encoded JSON lists its fields
            // as they were.
            Map capacity = new LinkedHashMap(divisor);
            for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                Object k = entry.getKey();
                String key = (String) entry.getKey();
                Se0 value = (Se0) entry.getValue();
                // Inside sourceTag only providerId changes, to the string addon; its other fields
                // are copied as they are.
                if (Cd0.u(key, "sourceTag")) {
                    Map mm = tag.l;
                    int cap = Ft0.C(mm.size());
                    Map map = new LinkedHashMap(cap);
                    for (Map.Entry it : (Set<Map.Entry>) mm.entrySet()) {
                        Object reg = it.getKey();
                        String fid = (String) it.getKey();
                        Se0 fv = (Se0) it.getValue();
                        if (Cd0.u(fid, "providerId")) {
                            fv = Te0.b("addon");
                        }
                        map.put(reg, fv);
                    }
                    value = new hf0(map);
                } else if (Cd0.u(key, "id") && (value instanceof lf0)) {
                    lf0 shape = (lf0) value;
                    if (shape.b()) {
                        String fidStr = shape.a();
                        Cd0.A(fidStr, "itemId");
                        // An id starting with the eight-character legacy prefix keeps everything
                        // after position 8 behind addon:. For example, the prefix followed by
                        // tt123 becomes addon:tt123. Ids without the prefix are re-wrapped
                        // unchanged.
                        if (Cq1.X(fidStr, "stremio:", false)) {
                            String kind = fidStr.substring(8);
                            Cd0.z(kind, "substring(...)");
                            fidStr = "addon:".concat(kind);
                        }
                        value = Te0.b(fidStr);
                    }
                }
                capacity.put(k, value);
            }
            hf0 migrated = new hf0(capacity);
            // Re-encodes the rewritten tree with the general element serializer, so the caller
            // gets JSON text back in place of the input.
            return ve0.d.c(Se0.Companion.serializer(), migrated);
        }
        case 4: {
            String media = (String) input;
            Cd0.A(media, "p0");
            ((ItemIdMigration) this.m).getClass();
            // substring(7) stops before the slash, so the slash is kept. For example, the legacy
            // prefix followed by movie/42 becomes addon/movie/42.
            if (Cq1.X(media, "stremio/", false)) {
                String substring = media.substring(7);
                Cd0.z(substring, "substring(...)");
                return "addon".concat(substring);
            }
            return media;
        }
        case 5: {
            ProgressAllowance progress = (ProgressAllowance) input;
            Cd0.A(progress, "p0");
            AllowanceTracker tracker = (AllowanceTracker) this.m;
            tracker.getClass();
            tracker.allowances.o(progress);
            return NW1.a;
        }
        case 6: {
            String value = (String) input;
            Cd0.A(value, "p0");
            ProbeGate gate = (ProbeGate) this.m;
            gate.getClass();
            // Realignment runs only when the gate is forced and its mode flag is set. In any other
            // case, or when either URL has no parsable range or shiftArchiveTime returns null, the
            // incoming value is stored as given.
            if (gate.forced && gate.mode.enabled.get()) {
                String template = gate.anchorUrl;
                Cd0.A(template, "anchorUrl");
                t21 timestampPattern = CatchupUrls.timestampPattern;
                ArchiveRange tpl = CatchupUrls.parseRange(template);
                if (tpl != null) {
                    ArchiveRange val = CatchupUrls.parseRange(value);
                    if (val != null) {
                        // diff is the anchor start minus the incoming start in seconds. For
                        // example, an incoming start of 10:00 and an anchor of 10:05 pass 300 to
                        // shiftArchiveTime.
                        long diff = Duration.between(val.start, tpl.start).getSeconds();
                        String shifted = CatchupUrls.shiftArchiveTime(diff, value);
                        if (shifted != null) {
                            Number durSec = CatchupUrls.extractDurationSeconds(template);
                            // The anchor's duration is turned from seconds into milliseconds
                            // before classification; with no duration, null is passed instead.
                            RecordingLength param = CatchupUrls.toRecordingLength(durSec != null ? Long.valueOf(durSec.longValue() * 1000L) : null);
                            if (param instanceof Minutes) {
                                // A minutes duration is written into the shifted URL only when it
                                // differs from the duration already there. A null result from
                                // replaceDuration falls back to the shifted URL.
                                value = !Cd0.u(CatchupUrls.extractDurationSeconds(shifted), durSec) ? CatchupUrls.replaceDuration(((Minutes) param).value, shifted) : shifted;
                                if (value == null) {
                                    value = shifted;
                                }
                            } else if (param.equals(StreamMediaUtils.lengthUnknown) || param.equals(StreamMediaUtils.lengthNone)) {
                                value = shifted;
                            } else {
                                // Any other RecordingLength kind ends the call with jx, and
                                // nothing is stored.
                                throw new jx(0);
                            }
                        }
                    }
                }
            }
            gate.baseUrlOverride = value;
            return NW1.a;
        }
        case 7: {
            // Cases 7, 11 and 12 are identical: each passes the event through Cd0.A and then to
            // Diagnostics.record.
            AnalyticsEvent e = (AnalyticsEvent) input;
            Cd0.A(e, "p0");
            ((Diagnostics) this.m).record(e);
            return NW1.a;
        }
        case 8: {
            SyncStatus status = (SyncStatus) input;
            Cd0.A(status, "p0");
            TraktConnectionService traktConnectionService = (TraktConnectionService) this.m;
            traktConnectionService.getClass();
            ko1 flow = traktConnectionService.stateFlow;
            UserSnapshot current = (UserSnapshot) flow.getValue();
            ConnectionHealth health = current.health;
            // Status updates are dropped while not connected, so such a snapshot never gets a sync
            // status. Otherwise only the status is replaced, and health, username and grace end
            // are carried over.
            if (health == ConnectionHealth.NOT_CONNECTED) {
                return NW1.a;
            }
            Cd0.A(health, "health");
            String username = current.username;
            Long graceEndsAt = current.graceEndsAt;
            flow.k(null, new UserSnapshot(health, username, status, graceEndsAt));
            return NW1.a;
        }
        case 9: {
            uD dc = (uD) input;
            // Returns whatever the manager returns, without the Cd0.A step most other cases apply;
            // case 10 does the same for refresh.
            return ((EntitlementManager2) this.m).readStoredToken(dc);
        }
        case 10: {
            uD rc = (uD) input;
            return ((EntitlementManager2) this.m).refresh(rc);
        }
        case 11: {
            AnalyticsEvent t = (AnalyticsEvent) input;
            Cd0.A(t, "p0");
            ((Diagnostics) this.m).record(t);
            return NW1.a;
        }
        case 12: {
            AnalyticsEvent a = (AnalyticsEvent) input;
            Cd0.A(a, "p0");
            ((Diagnostics) this.m).record(a);
            return NW1.a;
        }
        case 13: {
            long number = ((Number) input).longValue();
            UpdateDownloader downloader = (UpdateDownloader) this.m;
            TrustScope lane = downloader.settings.scope;
            Cd0.A(lane, "scope");
            // Document numbers start at 1; zero or negative numbers fail before any request is
            // made.
            if (number < 1) {
                throw new IllegalArgumentException("chain document number must be ≥ 1");
            }
            // For example, a scope id of stable and number 3 request updates/stable/keys/3.jws.
            String path = "updates/" + lane.id + "/keys/" + number + ".jws";
            HttpMeta resp = downloader.open(30L, "https://dl.updates.example/".concat(path));
            // The result stays KeyFetchFailed for a null response, for status codes other than 200
            // and 404, and for a 200 whose body readBody returns as null.
            Object result = KeyFetchFailed.INSTANCE;
            if (resp != null) {
                try {
                    switch (resp.code) {
                        case 200: {
                            byte[] body = UpdateDownloader.readBody(resp, 16384);
                            if (body != null) {
                                result = new ByteArrayPayload(body);
                            }
                            break;
                        }
                        case 404: {
                            result = KeyNotFound.INSTANCE;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // Bd0.l receives the response on both paths: with the thrown error here, where
                    // the error is then rethrown, and with null after a normal finish.
                    Bd0.l(resp, th);
                    throw th;
                }
                Bd0.l(resp, null);
            }
            return result;
        }
        case 14: {
            long epoch = ((Number) input).longValue();
            UpdateDownloader downloader = (UpdateDownloader) this.m;
            TrustScope lane = downloader.settings.scope;
            Cd0.A(lane, "scope");
            if (epoch < 1) {
                throw new IllegalArgumentException("epoch must be ≥ 1");
            }
            // Same flow as the key fetch, but the path is listing-<epoch>.jws (epoch 7 gives
            // listing-7.jws), the read limit is 65536 instead of 16384, and the results are the
            // listing types.
            String path = "updates/" + lane.id + "/listing-" + epoch + ".jws";
            HttpMeta resp = downloader.open(30L, "https://dl.updates.example/".concat(path));
            Object result = ListingFetchFailed.INSTANCE;
            if (resp != null) {
                try {
                    switch (resp.code) {
                        case 200: {
                            byte[] body = UpdateDownloader.readBody(resp, 65536);
                            if (body != null) {
                                result = new ListingPayload(body);
                            }
                            break;
                        }
                        case 404: {
                            result = ListingNotFound.INSTANCE;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    Bd0.l(resp, th);
                    throw th;
                }
                Bd0.l(resp, null);
            }
            return result;
        }
        case 15: {
            Throwable cause = (Throwable) input;
            ((ke0) this.m).l(cause);
            return NW1.a;
        }
        case 16: {
            // Cases 16 and 17 are identical: each returns the receiver's mapping of the cursor's
            // current row.
            Cursor c = (Cursor) input;
            Cd0.A(c, "p0");
            return ((CursorMapper) this.m).map(c);
        }
        case 17: {
            Cursor c2 = (Cursor) input;
            Cd0.A(c2, "p0");
            return ((CursorMapper) this.m).map(c2);
        }
        case 18: {
            String url = (String) input;
            Cd0.A(url, "p0");
            MdbListRatings ratings = (MdbListRatings) this.m;
            ratings.getClass();
            // A URL accepted by knownSources.e is reported under its own text; every other URL is
            // reported under the single name other.
            String photo = MdbListRatings.knownSources.e(url) ? url : null;
            if (photo == null) {
                photo = "other";
            }
            boolean added = false;
            // The check and the add share the set's lock, so concurrent callers cannot both add
            // one name. The set stops growing at 16 names, and each name is logged once, outside
            // the lock.
            synchronized (ratings.reportedSources) {
                if (!ratings.reportedSources.contains(photo) && ratings.reportedSources.size() < 16) {
                    ratings.reportedSources.add(photo);
                    added = true;
                }
            }
            if (added) {
                ratings.logger.log(LogCategory.CONNECTIONS, "connections_mdblist_unknown_rating_source_".concat(photo));
            }
            return NW1.a;
        }
        case 19: {
            // Only Cd0.A runs; the receiver is not otherwise used.
            Cd0.A((String) input, "p0");
            ((SourceNameSink) this.m).getClass();
            return NW1.a;
        }
        case 20: {
            long utcMs = ((Number) input).longValue();
            ((LocalDayCalculator) this.m).getClass();
            // TimeZone.getOffset at this instant includes daylight saving, so the day boundary
            // follows the zone's rule in force at that moment.
            long offset = TimeZone.getDefault().getOffset(utcMs);
            // Saturating add of the zone offset, then floor division into whole days.
            long millis;
            if (offset >= 0L) {
                millis = utcMs > Long.MAX_VALUE - offset ? Long.MAX_VALUE : utcMs + offset;
            } else {
                millis = utcMs >= Long.MIN_VALUE - offset ? utcMs + offset : Long.MIN_VALUE;
            }
            // Division truncates toward zero, so a negative millis with a remainder steps down one
            // day. With offset -3600000 at utcMs 0, millis is -3600000 and the quotient 0 becomes
            // -1, the previous local day.
            long day = millis / 86400000L;
            return millis - 86400000L * day != 0L && ((86400000L ^ millis) >> 63 | 1L) < 0L ? day - 1L : day;
        }
        case 21: {
            ScaleFactor scaleFactor = (ScaleFactor) input;
            Cd0.A(scaleFactor, "p0");
            ((ScaleMultipliers) this.m).getClass();
            // Ordinal 0 maps to 1.6, and ordinals 1 and 2 map to 1.0; any further constant ends in
            // jx, so a new ScaleFactor value needs its own branch here.
            switch (scaleFactor.ordinal()) {
                case 0: {
                    return Double.valueOf(1.6d);
                }
                case 1: {
                    return Double.valueOf(1.0d);
                }
                case 2: {
                    return Double.valueOf(1.0d);
                }
                default: {
                    throw new jx(0);
                }
            }
        }
        case 22: {
            long id = ((eK0) input).a;
            ov1 node = (ov1) this.m;
            node.getClass();
            // With no entry from JL0.z for tv1.a the id is ignored. Otherwise a coroutine is
            // launched through l62.a0 on node.p0() with the id, the entry and an mv1 callback.
            sv1 entry = (sv1) JL0.z(node, tv1.a);
            if (entry == null) {
                return NW1.a;
            }
            mv1 onLoaded = new mv1(node, id);
            l62.a0(node.p0(), null, null, new nv1(node, id, entry, onLoaded, null), 3);
            return NW1.a;
        }
        case 23: {
            V20 fn = (V20) input;
            ((gv1) this.m).b.a(fn);
            return NW1.a;
        }
        case 24: {
            KeyEvent event = ((Qf0) input).a;
            Kv1 editorCallbacks = (Kv1) this.m;
            editorCallbacks.getClass();
            Fw keyEvent = null;
            // Only action 0 (ACTION_DOWN) with a non-control character takes the text path.
            // getUnicodeChar returns 0 for keys without a character, and 0 is an ISO control code,
            // so such keys go on to the command lookup.
            if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                WH mediaEntry = editorCallbacks.i;
                mediaEntry.getClass();
                int raw = event.getUnicodeChar();
                Integer codePoint;
                // The sign bit is KeyCharacterMap's combining-accent flag; masking it off leaves
                // the accent character.
                if ((raw & Integer.MIN_VALUE) != 0) {
                    // Dead key: remember its accent and emit nothing yet.
                    mediaEntry.a = Integer.valueOf(raw & Integer.MAX_VALUE);
                    codePoint = null;
                } else {
                    Integer value = mediaEntry.a;
                    if (value != null) {
                        mediaEntry.a = null;
                        // A pending accent is used up by the next key either way. getDeadChar
                        // returns 0 when the pair has no composed form, and then the plain
                        // character is typed and the accent dropped.
                        int combined = KeyCharacterMap.getDeadChar(value.intValue(), raw);
                        if (combined == 0) {
                            codePoint = Integer.valueOf(raw);
                        } else {
                            codePoint = Integer.valueOf(combined);
                        }
                    } else {
                        codePoint = Integer.valueOf(raw);
                    }
                }
                if (codePoint != null) {
                    int point = codePoint.intValue();
                    keyEvent = new Fw(new StringBuilder().appendCodePoint(point).toString(), 1);
                }
            }
            Mw1 placement = editorCallbacks.f;
            boolean enabled = editorCallbacks.d;
            // Typed text is refused with false while enabled is false; when accepted it is applied
            // as one edit and placement.a is cleared.
            if (keyEvent != null) {
                if (!enabled) {
                    return Boolean.FALSE;
                }
                editorCallbacks.a(g01.m0(keyEvent));
                placement.a = null;
                return Boolean.TRUE;
            }
            // Non-text keys continue only when qT1.C accepts Rf0.I(event) with 2 and j.E maps the
            // event to a command.
            if (!qT1.C(Rf0.I(event), 2)) {
                return Boolean.FALSE;
            }
            Pf0 command = editorCallbacks.j.E(event);
            if (command == null) {
                return Boolean.FALSE;
            }
            // A command with l set runs only when enabled is true; other commands run whatever
            // enabled holds.
            if (!command.l || enabled) {
                M11 processed = new M11(0);
                processed.l = true;
                J3 applier = new J3(command, editorCallbacks, processed, 21);
                Dw1 editCommandConsumer = editorCallbacks.a.d();
                mw1 state = editorCallbacks.c;
                hK0 layout = editorCallbacks.g;
                // The command edits a scratch buffer built from the current state. A new state is
                // sent through k only when the buffer's selection or text differs, so a command
                // that changes nothing emits nothing.
                Mv1 textLayoutMeasureResult = new Mv1(state, layout, editCommandConsumer, placement);
                applier.invoke(textLayoutMeasureResult);
                long selection = textLayoutMeasureResult.f;
                if (!Nw1.b(selection, state.b) || !Cd0.u(textLayoutMeasureResult.g, state.a)) {
                    long newSelection = textLayoutMeasureResult.f;
                    mw1 updated = mw1.a(state, textLayoutMeasureResult.g, newSelection, 4);
                    editorCallbacks.k.invoke(updated);
                }
                nW1 history = editorCallbacks.h;
                if (history != null) {
                    history.f = true;
                }
                // processed.l starts true and is read only after the command has run, so the
                // result reflects what the command left there.
                return Boolean.valueOf(processed.l);
            }
            return Boolean.FALSE;
        }
        case 25: {
            String query = (String) input;
            Cd0.A(query, "p0");
            LiveTvViewModel vm = (LiveTvViewModel) this.m;
            vm.getClass();
            ko1 flow = vm.mutableState;
            Object state = flow.getValue();
            // The search runs only while the state is Content2; in any other state the query is
            // dropped.
            Content2 current = state instanceof Content2 ? (Content2) state : null;
            if (current != null) {
                Object filtered;
                String scoped = vq1.G0(query).toString();
                // When vq1.m0 is false for the scoped query, every channel is checked against it
                // through vq1.b0 on its custom name, whatever group is selected. Otherwise the
                // selected group's channels come back.
                if (!vq1.m0(scoped)) {
                    AppSettings settings = (AppSettings) ((ko1) ((ChannelCustomNameStore) vm.channelNameResolver).names.l).getValue();
                    Iterable all = (Iterable) vm.channels;
                    List result = new ArrayList();
                    for (Object element : all) {
                        if (vq1.b0(settings.customNameFor(((ChannelItem) element).channel.key.id).name, scoped, true)) {
                            result.add(element);
                        }
                    }
                    filtered = result;
                } else {
                    filtered = vm.channelsInGroup(current.selectedGroup);
                }
                // The copy stores the raw query text rather than the scoped form, together with
                // the filtered list.
                flow.k(null, Content2.copy(current, null, (List) filtered, null, false, query, null, 0, null, null, null, null, null, false, 130895));
            }
            return NW1.a;
        }
        case 26: {
            String trailerUrl = (String) input;
            Cd0.A(trailerUrl, "p0");
            TvDetailsActivity tvDetailsActivity = (TvDetailsActivity) this.m;
            TvDetailsActivityCompanion companion = TvDetailsActivity.Companion;
            tvDetailsActivity.getClass();
            // A URL matching either video-host domain opens through ACTION_VIEW. Any other URL
            // plays in the in-app player under the id trailer:<url> with the title Trailer.
            boolean external = vq1.b0(trailerUrl, "youtube.com", true) || vq1.b0(trailerUrl, "youtu.be", true);
            NW1 unit = NW1.a;
            if (!external) {
                Object playerCompanion = PlayerLaunchArgs.Companion;
                mQ list = mQ.l;
                PlayerLaunchArgs trailerArgs = new PlayerLaunchArgs("trailer:" + trailerUrl, "trailer", "trailer", "Trailer", trailerUrl, null, null, 0L, null, list, null, null, null, null, null, null, null, null, false, null, false, false, null, null, null, false, null, -544);
                TvPlayerActivity.Companion.getClass();
                tvDetailsActivity.startActivity(TvPlayerIntents.createTvPlayerIntent(tvDetailsActivity, trailerArgs, null));
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(trailerUrl));
                Object outcome;
                try {
                    tvDetailsActivity.startActivity(intent);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = bj0.j(e);
                }
                v51.a(outcome);
            }
            return unit;
        }
        case 27: {
            MediaItem i = (MediaItem) input;
            Cd0.A(i, "p0");
            TvDetailsActivity tvDetailsActivity = (TvDetailsActivity) this.m;
            // resumedOnce lets only the first item through; later calls return without launching,
            // and nothing here resets the flag.
            if (tvDetailsActivity.resumedOnce) {
                return NW1.a;
            }
            tvDetailsActivity.resumedOnce = true;
            Object launchCompanion = TvDetailsLaunchArgs.Companion;
            List list = i.genres;
            SourceTag sourceTag = i.sourceTag;
            // The launch args copy the item's identifiers, source tag fields, title, kind,
            // artwork, year, overview, release date, parent and genres, with true after the
            // genres.
            TvDetailsLaunchArgs resumeArgs = new TvDetailsLaunchArgs(i.id, sourceTag.providerId, sourceTag.sourceId, i.title, i.kind, i.posterUrl, i.backdropUrl, i.year, i.overview, i.releaseDate, i.parentId, list, true, 8192);
            l62.a0(pi0.B(tvDetailsActivity), null, null, new PreloadContinuation(tvDetailsActivity, resumeArgs, null), 3);
            return NW1.a;
        }
        case 28: {
            MediaItem i = (MediaItem) input;
            Cd0.A(i, "p0");
            TvDetailsActivity tvDetailsActivity = (TvDetailsActivity) this.m;
            TvDetailsActivityCompanion companion = TvDetailsActivity.Companion;
            tvDetailsActivity.getClass();
            // Non-episodes always start TvItemLoadCoroutine. An episode starts
            // TvSeriesLoadCoroutine only once: pendingFinish is set before the launch, so a later
            // episode selection is ignored.
            if (i.kind != MediaKind.EPISODE) {
                l62.a0(pi0.B(tvDetailsActivity), null, null, new TvItemLoadCoroutine(tvDetailsActivity, i, 0L, true, null), 3);
                return NW1.a;
            }
            if (tvDetailsActivity.pendingFinish) {
                return NW1.a;
            }
            tvDetailsActivity.pendingFinish = true;
            l62.a0(pi0.B(tvDetailsActivity), null, null, new TvSeriesLoadCoroutine(tvDetailsActivity, i, 0L, true, null), 3);
            return NW1.a;
        }
        default: {
            // Every caseIndex above 28 lands here and returns TvDetailsViewModel.episodeLabel for
            // the item.
            MediaItem item = (MediaItem) input;
            Cd0.A(item, "p0");
            ((TvDetailsViewModel) this.m).getClass();
            return TvDetailsViewModel.episodeLabel(item);
        }
        }
    }
}
