/*
 * Makes a Glide DataFetcher from an AssetManager and a path inside the app's assets.
 */
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Makes the fetcher of an asset path. */
public interface AssetFetcherSource {
   DataFetcher buildAssetFetcher(AssetManager assetManager, String path);
}
