/*
 * Empty marker interface; WrappedMediaContent implements it to carry an inner object.
 */
package ads;

public interface AdMediaContent {
}
