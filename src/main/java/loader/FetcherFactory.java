/*
 * A single-method source of Glide DataFetcher objects keyed by a Uri.
 */
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Makes the fetcher of a content uri. */
public interface FetcherFactory {
   DataFetcher createFetcher(Uri uri);
}
