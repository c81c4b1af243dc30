/*
 * A DataLoader holding an AssetManager together with an AssetFetcherSource, whose
 * buildAssetFetcher takes such a manager and a path.
 */
package loaders;

import android.content.res.AssetManager;

/** Loads android_asset uris. */
public final class AssetLoader implements DataLoader {
   public final AssetManager assetManager;
   public final AssetFetcherSource source;

   public AssetLoader(AssetManager assetManager, AssetFetcherSource source) {
      this.assetManager = assetManager;
      this.source = source;
   }
}
