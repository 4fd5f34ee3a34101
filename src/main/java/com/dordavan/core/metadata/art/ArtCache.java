/*
 * Keeps per-title artwork metadata as small JSON files in one directory: one main file per title,
 * plus an optional file of rejected logo paths. The put methods stamp each record with the current
 * clock and save it through write. getArt, readFresh and rejectedLogoPaths read records back
 * through readArt, and isFresh decides expiry from the stored time and lifetime. getArt,
 * readFresh, prune and each put method first compare the clock with minValidTime and do nothing
 * when it reads earlier, so no record is stamped or judged by such a time. prune sweeps the
 * directory of unreadable and expired files and trims the surplus.
 */
package com.dordavan.core.metadata.art;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import unnamed.ArtCacheCompanion;
import unnamed.ArtCacheJsonConfig;
import unnamed.ArtCacheMinValidTime;
import unnamed.TitleArt;
import unnamed.ArtTitleId;
import unnamed.Ci0;
import unnamed.Cq1;
import unnamed.Intrinsics;
import unnamed.It1;
import unnamed.LogoRequest;
import unnamed.Nv;
import unnamed.Oh0;
import unnamed.Pv;
import unnamed.SystemTimeSource;
import unnamed.U20;
import unnamed.YX;
import unnamed.af0;
import unnamed.g01;
import unnamed.gi0;
import unnamed.iu;
import unnamed.pe1;

public final class ArtCache {
    /**
     * Holds every cache file; write creates it on demand and prune lists it.
     */
    public final File directory;
    public final U20 settings;
    public final af0 json;
    public final It1 minValidTime;
    public static final ArtCacheCompanion Companion = new ArtCacheCompanion();
    /**
     * Kinds accepted from a title's main file: real art or a not-found marker.
     */
    public static final Set ART_KINDS = pe1.J(new String[]{"ART", "NOT_FOUND"});
    /**
     * The only kind accepted from a .nologo.json file.
     */
    public static final Set NO_LOGO_KINDS = Oh0.A("GATE_REJECTED");

    public ArtCache(File cacheDir, U20 settings) {
        this.directory = cacheDir;
        this.settings = settings;
        this.json = g01.N(new ArtCacheJsonConfig());
        // minValidTime is built from this instance and is read only through isValidTime.
        this.minValidTime = gi0.Q(new ArtCacheMinValidTime(this));
    }

    /**
     * Parses the file as StoredArt and returns it only when version is 1 and kind is in
     * allowedKinds. A missing file, bad JSON or any other exception yields null instead of
     * propagating, so callers treat corrupt files like absent ones.
     */
    public final StoredArt readArt(File file, Set allowedKinds) {
        try {
            String content = YX.readText(file, iu.UTF_8);
            af0 format = this.json;
            StoredArt storedArt = (StoredArt) format.b(content, StoredArt.Companion.serializer());
            if (storedArt.version == 1 && allowedKinds.contains(storedArt.kind)) {
                return storedArt;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    // Entries stamped more than a minute in the future count as invalid.
    public static boolean isFresh(StoredArt storedArt, long now) {
        // A stamp up to 60,000 ms ahead of now is tolerated; its age is then negative, so it
        // passes the lifetime check below.
        long latest = now + 60000;
        long fetchedAt = storedArt.fetchedAt;
        if (fetchedAt > latest) {
            return false;
        }
        // ttl is in seconds and the times are in milliseconds. With ttl 86400, an entry fetched
        // 86,399,999 ms ago is fresh and one fetched 86,400,000 ms ago is stale.
        return now - fetchedAt < storedArt.ttl * 1000;
    }

    /**
     * Returns the paths of logos recorded as rejected for the title, or null when the .nologo.json
     * file is missing, unreadable, stale, of another kind or holds no logo list.
     */
    public final Set rejectedLogoPaths(ArtTitleId key) {
        Iterable iterable;
        StoredArt storedArt = readFresh(noLogoFile(key), NO_LOGO_KINDS);
        if (storedArt == null || (iterable = storedArt.logos) == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(Pv.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((StoredImage) it.next()).path);
        }
        return Nv.J1(arrayList);
    }

    public final File artFile(ArtTitleId artTitleId) {
        // Main file name movie-<source>-<id>.json; putArt and putNotFound both write here, so a
        // not-found marker replaces earlier art and the other way round.
        return new File(this.directory, "movie-" + artTitleId.source + "-" + artTitleId.id + ".json");
    }

    public final File noLogoFile(ArtTitleId artTitleId) {
        // Shares the main file's prefix but ends in .nologo.json, which prune uses to check the
        // file against NO_LOGO_KINDS.
        return new File(this.directory, "movie-" + artTitleId.source + "-" + artTitleId.id + ".nologo.json");
    }

    public final boolean isValidTime(long time) {
        // getArt, readFresh, prune and the put methods all return early, leaving files untouched,
        // when this is false.
        return time >= ((Number) this.minValidTime.getValue()).longValue();
    }

    /**
     * Like getArt, but leaves a stale or unreadable file in place and takes the allowed kinds from
     * the caller.
     */
    public final StoredArt readFresh(File file, Set allowedKinds) {
        if (!file.isFile()) {
            return null;
        }
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (isValidTime(longValue)) {
            StoredArt storedArt = readArt(file, allowedKinds);
            if (storedArt == null || !isFresh(storedArt, longValue)) {
                return null;
            }
            return storedArt;
        }
        return null;
    }

    /**
     * Returns fresh art or a fresh not-found marker. An existing file that fails to parse, has the
     * wrong version or kind, or has expired is deleted here, so later lookups skip it. With an
     * invalid clock it returns null and deletes nothing.
     */
    public final StoredArt getArt(ArtTitleId key) {
        File file = artFile(key);
        if (!file.isFile()) {
            return null;
        }
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (!isValidTime(longValue)) {
            return null;
        }
        StoredArt storedArt = readArt(file, ART_KINDS);
        if (storedArt != null && isFresh(storedArt, longValue)) {
            return storedArt;
        }
        file.delete();
        return null;
    }

    // Deletes unreadable, stale and foreign files, then trims the cache to 2000 entries.
    public final void prune() {
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (isValidTime(longValue)) {
            File[] listFiles = this.directory.listFiles();
            // A failed listing gives null; it is treated as an empty directory, so nothing is
            // deleted.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList<File> files = new ArrayList();
            for (File file : listFiles) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
            ArrayList kept = new ArrayList();
            for (File file : files) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Files ending .nologo.json are checked against NO_LOGO_KINDS and all others
                // against ART_KINDS.
                Set set = Cq1.endsWith(name, ".nologo.json", false) ? NO_LOGO_KINDS : ART_KINDS;
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                boolean valid = false;
                // Any file without a .json suffix, such as a leftover name.json.tmp, stays invalid
                // and is removed below.
                if (Cq1.endsWith(name2, ".json", false)) {
                    StoredArt storedArt = readArt(file, set);
                    if (storedArt != null) {
                        valid = isFresh(storedArt, longValue);
                    }
                }
                if (!valid) {
                    file.delete();
                }
                if (valid) {
                    kept.add(file);
                }
            }
            if (kept.size() <= 2000) {
                return;
            }
            // Survivors are ordered by File.lastModified and handed over together with the surplus
            // count kept.size() - 2000; for 2150 survivors that count is 150.
            Iterator it = Nv.y1(Nv.sortedWith(kept, java.util.Comparator.comparingLong(File::lastModified)), kept.size() - 2000).iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
    }

    // Writes through a temporary file that is then renamed into place.
    public final void write(File file, StoredArt storedArt) {
        File dir = this.directory;
        dir.mkdirs();
        // The temporary file is placed in directory, the same directory that artFile and
        // noLogoFile use, so the rename never crosses directories.
        File tmp = new File(dir, file.getName() + ".tmp");
        String serialized = this.json.c(StoredArt.Companion.serializer(), storedArt);
        YX.writeText(tmp, serialized, iu.UTF_8);
        // If the first rename fails, the existing target is deleted and the rename retried. If
        // that also fails, the temporary file is removed and the write is dropped without an
        // exception, leaving no entry for the title.
        if (tmp.renameTo(file)) {
            return;
        }
        file.delete();
        if (tmp.renameTo(file)) {
            return;
        }
        tmp.delete();
    }

    public final void putArt(ArtTitleId key, TitleArt fetch, Long ttlSeconds) {
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (isValidTime(longValue)) {
            Companion.getClass();
            // Given lifetimes are clamped to one hour .. thirty days; the default is one day.
            long ttl = ttlSeconds != null ? Ci0.coerceIn(ttlSeconds.longValue(), 3600L, 2592000L) : 86400L;
            Iterable<LogoRequest> logos = fetch.logos;
            ArrayList arrayList = new ArrayList(Pv.collectionSizeOrDefault(logos, 10));
            StoredImage.Companion companion = StoredImage.Companion;
            // Each logo, and the backdrop and poster when present, is converted by
            // StoredImage.Companion.fromRef.
            for (LogoRequest ref : logos) {
                companion.getClass();
                arrayList.add(companion.fromRef(ref));
            }
            LogoRequest primaryRequest = fetch.backdrop;
            StoredImage primaryImage = null;
            if (primaryRequest != null) {
                StoredImage.Companion.getClass();
                primaryImage = StoredImage.Companion.fromRef(primaryRequest);
            }
            LogoRequest secondaryRequest = fetch.poster;
            StoredImage secondaryImage = null;
            if (secondaryRequest != null) {
                StoredImage.Companion.getClass();
                secondaryImage = StoredImage.Companion.fromRef(secondaryRequest);
            }
            StoredArt storedArt = new StoredArt(1, longValue, ttl, "ART", fetch.title, fetch.year, arrayList, primaryImage, secondaryImage);
            // This replacement overrides whatever lifetime was chosen above, including a clamped
            // caller value, whenever logoPaths() comes back empty.
            if (storedArt.logoPaths().isEmpty()) {
                // Art without logos is kept for five days.
                storedArt = new StoredArt(1, longValue, 432000L, "ART", fetch.title, fetch.year, arrayList, primaryImage, secondaryImage);
            }
            write(artFile(key), storedArt);
        }
    }

    /**
     * Stores the paths as a GATE_REJECTED record in the title's .nologo.json file, each as a
     * StoredImage with only its path set; rejectedLogoPaths reads them back until the record
     * expires.
     */
    public final void putRejectedLogos(ArtTitleId key, Set paths) {
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (isValidTime(longValue)) {
            File file = noLogoFile(key);
            Iterable<String> orderedPaths = Nv.v1(paths);
            ArrayList arrayList = new ArrayList(Pv.collectionSizeOrDefault(orderedPaths, 10));
            for (String str : orderedPaths) {
                arrayList.add(new StoredImage(str, null, null, null));
            }
            StoredArt storedArt = new StoredArt(longValue, "GATE_REJECTED", arrayList, 432);
            write(file, storedArt);
        }
    }

    /**
     * Writes a NOT_FOUND record to the main art file. Because ART_KINDS admits that kind, getArt
     * returns this marker rather than null while it is fresh, in place of any art stored before.
     */
    public final void putNotFound(ArtTitleId artTitleId) {
        long longValue = ((Number) SystemTimeSource.CURRENT_TIME.invoke()).longValue();
        if (isValidTime(longValue)) {
            write(artFile(artTitleId), new StoredArt(longValue, "NOT_FOUND", null, 496));
        }
    }
}
