/*
 * Declares one callback that receives an untyped loaded result.
 */
package callbacks;

public interface LoadCallback {
    void onLoaded(Object result);
}
