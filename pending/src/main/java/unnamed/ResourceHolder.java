/*
 * Holds one ResourceHandle fixed at construction and has no other behaviour.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceHandle handle;

    public ResourceHolder(ResourceHandle handle) {
        this.handle = handle;
    }
}
