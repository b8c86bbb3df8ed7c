// Stand-in for an image loader's asset fetcher, which cannot be had here under this name: only what this project calls.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens one asset, with the given AssetManager access mode. */
public class i_2 implements d_2 {
    private final AssetManager assetManager;
    private final String path;
    private final int accessMode;

    public i_2(AssetManager assetManager, String path, int accessMode) {
        this.assetManager = assetManager;
        this.path = path;
        this.accessMode = accessMode;
    }

    @Override
    public InputStream loadData() throws IOException {
        return assetManager.open(path, accessMode);
    }
}
