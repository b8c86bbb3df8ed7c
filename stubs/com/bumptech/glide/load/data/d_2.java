// Stand-in for an image loader's data fetcher, which cannot be had here under this name: only what this project calls.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;

/** Fetches one piece of data. */
public interface d_2 {
    InputStream loadData() throws IOException;
}
