/* Stand-in for the storage behind the Firebase/data-transport cache (CacheHolder). */
package unnamed;

public interface StorageBackend {
}
