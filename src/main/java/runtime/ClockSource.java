/*
 * Empty marker interface; AssembledRuntime holds two instances as clocks.
 */
package runtime;

public interface ClockSource {
}
