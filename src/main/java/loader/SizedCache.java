/*
 * Stores an immutable long maximum size and an int count from construction.
 */
package loader;

public class SizedCache {
    public final long maxSize;
    public final int count;

    public SizedCache(long maxSize, int count) {
        this.maxSize = maxSize;
        this.count = count;
    }
}
