/* Stand-in for the eviction policy of the Firebase/data-transport cache (CacheHolder). */
package unnamed;

public interface EvictionPolicy {
}
