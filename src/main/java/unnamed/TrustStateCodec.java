/*
 * Converts a TrustState to and from a line-based text form. encode writes a fixed header, then
 * scope, epoch, version and threshold lines, root and listing key lines, a seq line, withdrawn
 * entries and introducer counts, in that order. parse reads the same order back through readFields
 * and returns null at the first violation. It then checks key counts, threshold, key uniqueness
 * and the withdrawn and introducer totals before returning the TrustState. Introducer hashes are
 * written in TreeMap order, which is the same String order that parse demands.
 */
package unnamed;

import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TrustStateCodec {
   /**
    * Field validators used by parse: NUMBER_CHECK guards parseLong, HASH_CHECK guards every hash
    * field and SCOPE_CHECK guards both scope names.
    */
   public static final t21 NUMBER_CHECK = new t21("");
   public static final t21 HASH_CHECK = new t21("");
   public static final t21 SCOPE_CHECK = new t21("");

   /**
    * Returns null when the iterator is exhausted, which parse treats as a truncated document.
    * Otherwise it returns the fields that vq1.z0 produces for the next line.
    */
   public static final List readFields(Iterator lines) {
      List fields;
      if (lines.hasNext()) {
         fields = vq1.z0((CharSequence)lines.next(), new char[]{}, 0, 6);
      } else {
         fields = null;
      }

      return fields;
   }

   /**
    * Key lines write the stored keyId and both hex strings in list order, so keys appear exactly
    * as they were parsed.
    */
   public static final byte[] encode(TrustState state) {
      Cd0.A(state, "state");
      StringBuilder builder = new StringBuilder("dordavan-trust-state 1\nscope ");
      builder.append(state.scope.app);
      builder.append(' ');
      builder.append(state.scope.profile);
      builder.append("\nepoch ");
      builder.append(state.epoch);
      builder.append("\nversion ");
      builder.append(state.version);
      builder.append("\nthreshold ");
      builder.append(state.rootThreshold);
      builder.append('\n');
      Iterator keys = state.rootKeys.iterator();

      TrustKeyEntry key;
      while(keys.hasNext()) {
         key = (TrustKeyEntry)keys.next();
         builder.append("root ");
         builder.append(key.keyId);
         builder.append(' ');
         builder.append(key.firstHex);
         builder.append(' ');
         builder.append(key.secondHex);
         builder.append('\n');
      }

      keys = state.listingKeys.iterator();

      while(keys.hasNext()) {
         key = (TrustKeyEntry)keys.next();
         builder.append("listing ");
         builder.append(key.keyId);
         builder.append(' ');
         builder.append(key.firstHex);
         builder.append(' ');
         builder.append(key.secondHex);
         builder.append('\n');
      }

      builder.append("seq ");
      builder.append(state.seqHw);
      builder.append(' ');
      String seqHash = state.seqHwInputSha256;
      String seqHashText = seqHash;
      // A missing seq hash is written as "-", the marker that parse turns back into null.
      if (seqHash == null) {
         seqHashText = "-";
      }

      builder.append(seqHashText);
      builder.append('\n');
      Iterator withdrawnEntries = ((Iterable)Nv.w1(state.withdrawn, ReleaseManifestParser.comparator)).iterator();

      while(withdrawnEntries.hasNext()) {
         WithdrawnEntry withdrawnEntry = (WithdrawnEntry)withdrawnEntries.next();
         builder.append("");
         builder.append(withdrawnEntry.versionCode);
         builder.append(' ');
         builder.append(withdrawnEntry.sha256Hash);
         builder.append('\n');
      }

      // Copying into a TreeMap writes introducer hashes in ascending String order, which parse
      // requires, whatever the iteration order of the stored map.
      Iterator introducers = new TreeMap(state.withdrawnIntroducedBy).entrySet().iterator();

      while(introducers.hasNext()) {
         Map.Entry mapEntry = (Map.Entry)introducers.next();
         String hash = (String)mapEntry.getKey();
         Integer count = (Integer)mapEntry.getValue();
         builder.append("");
         builder.append(hash);
         builder.append(' ');
         Cd0.x(count);
         builder.append(count.intValue());
         builder.append('\n');
      }

      String text = builder.toString();
      Cd0.z(text, "toString(...)");
      byte[] bytes = text.getBytes(iu.b);
      Cd0.z(bytes, "getBytes(...)");
      return bytes;
   }

   public static final TrustState parse(byte[] data) {
      // Only inputs of 1 to 262144 bytes are considered; empty or larger ones are refused before
      // any scanning.
      if (data.length == 0 || data.length > 262144) {
         return null;
      }

      // Only printable ASCII and line feeds are accepted.
      for (byte value : data) {
         // Masking with 255 gives the unsigned byte value, so a byte of -61 becomes 195 and is
         // refused, as is a carriage return (13).
         int code = value & 255;
         if (code != 10 && (code < 32 || code > 126)) {
            return null;
         }
      }

      String text = new String(data, iu.b);
      if (!Cq1.O(text, "\n", false)) {
         return null;
      }

      // Empty input was already refused, so the text has at least one character and the substring
      // bound cannot go negative.
      String body = text.substring(0, text.length() - 1);
      Cd0.z(body, "substring(...)");
      Iterator lines = vq1.z0(body, new char[]{}, 0, 6).iterator();
      if (!lines.hasNext() || !Cd0.u(lines.next(), "dordavan-trust-state 1")) {
         return null;
      }

      List fields = readFields(lines);
      // The scope line must have exactly three fields: the tag, then two names that both pass
      // SCOPE_CHECK.
      if (fields == null || fields.size() != 3 || !Cd0.u(fields.get(0), "scope")) {
         return null;
      }

      if (!SCOPE_CHECK.e((CharSequence)fields.get(1)) || !SCOPE_CHECK.e((CharSequence)fields.get(2))) {
         return null;
      }

      TrustScope scope = new TrustScope((String)fields.get(1), (String)fields.get(2));
      Long epoch = parseNamedLong("epoch", readFields(lines));
      // Epoch and version must each be at least 1. Threshold is only range-checked later, once the
      // root keys have been counted.
      if (epoch == null || epoch < 1L) {
         return null;
      }

      long epochValue = epoch;
      Long version = parseNamedLong("version", readFields(lines));
      if (version == null || version < 1L) {
         return null;
      }

      long versionValue = version;
      Long threshold = parseNamedLong("threshold", readFields(lines));
      if (threshold == null) {
         return null;
      }

      long thresholdValue = threshold;
      ArrayList<TrustKeyEntry> rootKeys = new ArrayList<>();
      ArrayList<TrustKeyEntry> listingKeys = new ArrayList<>();
      // Root lines are consumed first, then listing lines, so a root line after a listing line
      // falls through to the seq check and fails. Running out of lines inside either loop returns
      // null, which makes the seq line mandatory.
      fields = readFields(lines);
      if (fields == null) {
         return null;
      }

      while(Cd0.u(fields.get(0), "root")) {
         TrustKeyEntry entry = parseRootEntry(fields);
         if (entry == null) {
            return null;
         }

         rootKeys.add(entry);
         fields = readFields(lines);
         if (fields == null) {
            return null;
         }
      }

      while(Cd0.u(fields.get(0), "listing")) {
         TrustKeyEntry entry = parseRootEntry(fields);
         if (entry == null) {
            return null;
         }

         listingKeys.add(entry);
         fields = readFields(lines);
         if (fields == null) {
            return null;
         }
      }

      if (fields.size() != 3 || !Cd0.u(fields.get(0), "seq")) {
         return null;
      }

      Long seq = parseLong((String)fields.get(1));
      if (seq == null) {
         return null;
      }

      long seqValue = seq;
      String seqHash;
      // With the "-" marker, any seq that parseLong accepts is kept, including 0. With a real
      // hash, seq must be at least 1, so seq 0 paired with a hash is refused.
      if (Cd0.u((String)fields.get(2), "-")) {
         seqHash = null;
      } else {
         seqHash = (String)fields.get(2);
         if (!HASH_CHECK.e(seqHash)) {
            return null;
         }
      }

      if (seqHash != null && seqValue < 1L) {
         return null;
      }

      ArrayList withdrawn = new ArrayList();
      LinkedHashMap<String, Integer> introducedBy = new LinkedHashMap<>();
      String previousHash = null;

      while(lines.hasNext()) {
         // Every line after seq must have exactly three fields, with withdrawn entries first and
         // introducer counts after them.
         List entryFields = vq1.z0((CharSequence)lines.next(), new char[]{}, 0, 6);
         if (entryFields.size() != 3) {
            return null;
         }

         String tag = (String)entryFields.get(0);
         if (Cd0.u(tag, "")) {
            // Withdrawn entries have to come before any introducer counts.
            if (!introducedBy.isEmpty()) {
               return null;
            }

            Long versionCode = parseLong((String)entryFields.get(1));
            // Version codes must lie in 1..2147483647, so each one fits a positive int.
            if (versionCode == null || 1L > versionCode || versionCode >= 2147483648L) {
               return null;
            }

            if (!HASH_CHECK.e((CharSequence)entryFields.get(2))) {
               return null;
            }

            WithdrawnEntry withdrawnEntry = new WithdrawnEntry((long)versionCode, (String)entryFields.get(2));
            // Entries must be strictly ascending.
            if (!withdrawn.isEmpty() && ReleaseManifestParser.comparator.compare((WithdrawnEntry)Nv.h1(withdrawn), withdrawnEntry) >= 0) {
               return null;
            }

            withdrawn.add(withdrawnEntry);
            // The cap is checked after adding, so exactly 1024 entries pass and the 1025th fails.
            if (withdrawn.size() > 1024) {
               return null;
            }
         } else {
            if (!Cd0.u(tag, "")) {
               return null;
            }

            if (!HASH_CHECK.e((CharSequence)entryFields.get(1))) {
               return null;
            }

            // Introducer hashes must rise strictly in String.compareTo order, which also refuses a
            // duplicate before it could overwrite a map entry.
            if (previousHash != null && previousHash.compareTo((String)entryFields.get(1)) >= 0) {
               return null;
            }

            Long count = parseLong((String)entryFields.get(2));
            // Capping at Integer.MAX_VALUE keeps the int cast lossless; the tighter 0..256 range
            // is enforced after the state is built.
            if (count == null || count > 2147483647L) {
               return null;
            }

            long countValue = count;
            introducedBy.put((String)entryFields.get(1), (int)countValue);
            previousHash = (String)entryFields.get(1);
         }
      }

      // Allows 1 to 8 root keys, 1 to 8 listing keys and a threshold from 1 up to the root key
      // count, so three root keys with threshold 4 are refused.
      if (1 > rootKeys.size() || rootKeys.size() > 8 || 1 > listingKeys.size() || listingKeys.size() > 8 || thresholdValue < 1L || thresholdValue > (long)rootKeys.size()) {
         return null;
      }

      // Key ids and public keys must be unique within each group.
      Iterator groups = Ov.x0(new List[]{rootKeys, listingKeys}).iterator();

      while(groups.hasNext()) {
         List group = (List)groups.next();
         // A group passes only when Nv.J1 of its keyIds, and then of its publicKeys, has as many
         // elements as the group itself.
         ArrayList<Object> keyIds = new ArrayList<>(Pv.D0(group, 10));
         for (Object item : group) {
            keyIds.add(((TrustKeyEntry)item).keyId);
         }

         if (Nv.J1(keyIds).size() != group.size()) {
            return null;
         }

         ArrayList<Object> publicKeys = new ArrayList<>(Pv.D0(group, 10));
         for (Object item : group) {
            publicKeys.add(((TrustKeyEntry)item).publicKey);
         }

         if (Nv.J1(publicKeys).size() != group.size()) {
            return null;
         }
      }

      ArrayList<Object> rootPublicKeys = new ArrayList<>(Pv.D0(rootKeys, 10));
      for (TrustKeyEntry entry : rootKeys) {
         rootPublicKeys.add(entry.publicKey);
      }

      Set rootPublicKeySet = Nv.J1(rootPublicKeys);
      ArrayList<Object> rootKeyIds = new ArrayList<>(Pv.D0(rootKeys, 10));
      for (TrustKeyEntry entry : rootKeys) {
         rootKeyIds.add(entry.keyId);
      }

      Set rootKeyIdSet = Nv.J1(rootKeyIds);
      // A listing key may not reuse a root key or key id.
      for (TrustKeyEntry entry : listingKeys) {
         if (rootPublicKeySet.contains(entry.publicKey) || rootKeyIdSet.contains(entry.keyId)) {
            return null;
         }
      }

      // The state is built before the introducer checks, which read both the introducedBy map and
      // state.withdrawn.
      TrustState state = new TrustState(scope, epochValue, versionValue, (int)thresholdValue, rootKeys, listingKeys, seqValue, seqHash, withdrawn, introducedBy);
      ValidationFailure failure = null;
      for (Integer count : introducedBy.values()) {
         int countValue = count.intValue();
         if (countValue < 0 || countValue > 256) {
            failure = ValidationFailure.COUNT_OUT_OF_RANGE;
            break;
         }
      }

      if (failure == null) {
         long total = 0L;
         for (Integer count : introducedBy.values()) {
            total += (long)count.intValue();
         }

         List stateWithdrawn = state.withdrawn;
         // The counts must add up to the number of withdrawn entries: with three entries, counts 1
         // and 2 pass, but counts 1 and 1 fail.
         if (total != (long)stateWithdrawn.size()) {
            failure = ValidationFailure.COUNT_SUM_MISMATCH;
         } else if (stateWithdrawn.size() > 1024) {
            failure = ValidationFailure.UNION_OVER_CAP;
         }
      }

      // Which check failed is not reported, so callers only ever see null.
      if (failure != null) {
         return null;
      } else {
         return state;
      }
   }

   /**
    * Accepts exactly four fields: an id in field 1 that passes JwtParser.KID_PATTERN, then two hex
    * strings that HexCodec decodes and EcKeyUtils accepts as a pair and converts to an
    * ECPublicKey. Field 0 is not examined, so the calling loop decides whether the entry is a root
    * or a listing key. The original hex strings are kept alongside the key so encode can write
    * them back verbatim.
    */
   public static TrustKeyEntry parseRootEntry(List fields) {
      TrustKeyEntry entry;
      if (fields.size() == 4 && JwtParser.KID_PATTERN.e((CharSequence)fields.get(1))) {
         byte[] first = HexCodec.decode((String)fields.get(2));
         if (first == null) {
            return null;
         }

         byte[] second = HexCodec.decode((String)fields.get(3));
         if (second == null) {
            return null;
         }

         if (!EcKeyUtils.isValidPair(first, second)) {
            return null;
         }

         ECPublicKey publicKey = EcKeyUtils.toPublicKey(first, second);
         if (publicKey == null) {
            return null;
         }

         entry = new TrustKeyEntry((String)fields.get(1), (String)fields.get(2), (String)fields.get(3), publicKey);
      } else {
         entry = null;
      }

      return entry;
   }

   /**
    * Returns null when text fails NUMBER_CHECK; otherwise it returns whatever Cq1.a0 yields, and
    * parse treats a null from either path as a rejection.
    */
   public static Long parseLong(String text) {
      Long result;
      if (NUMBER_CHECK.e((CharSequence)text)) {
         result = Cq1.a0(text);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Requires exactly two fields with the given name first. A null list, meaning no line was left,
    * yields null.
    */
   public static Long parseNamedLong(String name, List fields) {
      Long result;
      if (fields != null && fields.size() == 2 && Cd0.u(fields.get(0), name)) {
         result = parseLong((String)fields.get(1));
      } else {
         result = null;
      }

      return result;
   }
}
