/* Stand-in for the Firebase/data-transport cache that CacheHolder makes: its eviction period, storage and policy. */
package unnamed;

public final class CacheStore {
    public final long evictionPeriod;
    public final StorageBackend storage;
    public final EvictionPolicy evictionPolicy;

    public CacheStore(long evictionPeriod, StorageBackend storage, EvictionPolicy evictionPolicy) {
        this.evictionPeriod = evictionPeriod;
        this.storage = storage;
        this.evictionPolicy = evictionPolicy;
    }
}
