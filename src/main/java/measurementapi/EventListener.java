/*
 * Empty marker interface; the test registers an anonymous instance of it.
 */
package measurementapi;

public interface EventListener {
}
