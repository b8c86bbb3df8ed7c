/*
 * Empty class; the test builds an adapter status map from a fresh instance.
 */
package adsclient;

public class InitializationState {
}
