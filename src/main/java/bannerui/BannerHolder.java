/*
 * An immutable pair of views fixed at construction; which of them is visible is up to the code
 * holding it.
 */
package bannerui;

import android.view.View;

/** The views of a banner slot: the placeholder shown while loading and the ad's container. */
public final class BannerHolder {
    public final View placeholder;
    public final View adContainer;

    public BannerHolder(View placeholder, View adContainer) {
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }
}
