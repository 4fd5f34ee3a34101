// Stand-in for the image loader's disk cache: fetched image bytes as files in one directory.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Image bytes on disk, one file per key (named by the key's SHA-256). Once the files pass
 * maxBytes the least recently written are deleted first.
 */
public final class ImageDiskCache {
    private final File directory;
    private final long maxBytes;

    public ImageDiskCache(File directory, long maxBytes) {
        this.directory = directory;
        this.maxBytes = maxBytes;
    }

    public File directory() {
        return directory;
    }

    public long maxBytes() {
        return maxBytes;
    }

    /** The bytes stored under the key, or null when there are none or they can't be read. */
    public synchronized byte[] get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the bytes under the key; a write that fails leaves the cache without them. */
    public synchronized void put(String key, byte[] bytes) {
        if (bytes.length > maxBytes || (!directory.isDirectory() && !directory.mkdirs())) {
            return;
        }
        File file = fileFor(key);
        File partial = new File(directory, file.getName() + ".tmp");
        try {
            Files.write(partial.toPath(), bytes);
            if (!partial.renameTo(file)) {
                partial.delete();
                return;
            }
        } catch (IOException e) {
            partial.delete();
            return;
        }
        trim();
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void trim() {
        File[] files = directory.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int index = 0; total > maxBytes && index < files.length; index++) {
            total -= files[index].length();
            files[index].delete();
        }
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                name.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
