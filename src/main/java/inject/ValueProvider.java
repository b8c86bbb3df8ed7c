/*
 * Empty marker interface; AssembledRuntime takes four instances of it.
 */
package inject;

public interface ValueProvider {
}
