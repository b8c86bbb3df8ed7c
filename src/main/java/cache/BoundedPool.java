/*
 * Holds only an immutable maximum size, set once at construction.
 */
package cache;

public class BoundedPool {
    public final int maxSize;

    public BoundedPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
