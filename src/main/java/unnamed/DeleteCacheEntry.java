/*
 * Deletes one cache file and returns whether delete() succeeded, as a Boolean. s copies the store,
 * key and name into a new instance tied to the given continuation. g calls s with its two
 * arguments in reversed order and then runs u on that copy. u asks store.cacheFile(key, name) for
 * the file to delete.
 */
package unnamed;

public final class DeleteCacheEntry extends Or1 implements Z20 {
    public final JsonDiskCache store;
    public final CacheKey key;
    public final String name;

    public DeleteCacheEntry(JsonDiskCache store, CacheKey key, String name, uD continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DeleteCacheEntry) s((uD) obj2, (tE) obj)).u(NW1.a);
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        JsonDiskCache jsonDiskCache = this.store;
        CacheKey cacheKey = this.key;
        return new DeleteCacheEntry(jsonDiskCache, cacheKey, this.name, continuation);
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        char[] cArr = JsonDiskCache.HEX_DIGITS;
        return Boolean.valueOf(this.store.cacheFile(this.key, this.name).delete());
    }
}
