/*
 * Declares one call that creates a Loader from a LoaderRegistry.
 */
package loader;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
