/*
 * A single-method source of Glide DataFetcher objects for a Uri.
 */
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Makes the fetcher of a content uri. */
public interface UriFetcherSource {
   DataFetcher buildFetcher(Uri uri);
}
