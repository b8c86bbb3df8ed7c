/*
 * Empty class; the test expects an instance as the single adapter status value.
 */
package adsclient;

public class SdkAdapterStatus {
}
