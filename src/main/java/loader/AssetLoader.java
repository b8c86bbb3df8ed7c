/*
 * Implements Loader by asking its AssetFetcherSource for a fetcher bound to the stored
 * AssetManager and the requested path, then returning that fetcher's loadData stream. Each open
 * makes a new fetcher, and any IOException reaches the caller.
 */
package loader;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens assets through the fetchers its source makes. */
public class AssetLoader implements Loader {
    private final AssetManager assetManager;
    private final AssetFetcherSource source;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource source, int kind) {
        this.assetManager = assetManager;
        this.source = source;
    }

    @Override
    public InputStream open(String path) throws IOException {
        return source.createAssetFetcher(assetManager, path).loadData();
    }
}
