/*
 * Declares one factory call that builds and returns a configuration object.
 */
package di;

public interface InstanceSource {
    Object buildConfig();
}
