/*
 * Empty class; AssembledRuntime keeps one instance as its config slot.
 */
package config;

public class RuntimeConfig {
}
