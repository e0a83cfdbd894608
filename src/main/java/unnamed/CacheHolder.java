/*
 * Keeps a storage backend and a CacheStore built over that same backend with the given period and
 * policy.
 */
package unnamed;

public final class CacheHolder {

    public final StorageBackend storage;
    public final CacheStore cache;

    public CacheHolder(long evictionPeriod, StorageBackend storage, EvictionPolicy evictionPolicy) {
        this.storage = storage;
        this.cache = new CacheStore(evictionPeriod, storage, evictionPolicy);
    }
}
