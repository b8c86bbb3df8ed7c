/*
 * Opens a path as an InputStream; failure surfaces as IOException.
 */
package loader;

import java.io.IOException;
import java.io.InputStream;

public interface Loader {
    InputStream open(String path) throws IOException;
}
