/*
 * Adapts Google Mobile Ads listener callbacks to two kinds of receiver, chosen by the type field
 * set in the constructor. The banner constructor stores an AdView in target and a BannerHolder in
 * listener. For banners, a click pauses AdManager and clears the static banner field of the class
 * matching the type, a load hides the holder's placeholder and shows its ad container, and an
 * impression re-lays out the AdView. The mediation constructor fixes type 5 and forwards events,
 * along with the zza, zzb and zzc native callbacks, to the MediationNativeListener together with
 * the stored adapter.
 */
package app.ads3;

import android.util.Log;
import android.view.View;

import w3.AdManager;

import bannerui.BannerHolder;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbgr;

/**
 * Types 0 to 4 listen to one collapsible banner each; type 5 forwards native ad events to a mediation listener.
 */
public final class CollapsibleAdListener extends AdListener implements zzi, zzg, zzf {
    /**
     * onAdClicked, onAdFailedToLoad and onAdImpression treat every value outside 0 to 4 as the
     * mediation case, while onAdClosed and onAdOpened forward only for exactly 5.
     */
    public final int type;
    /**
     * Holds an AdView for banner types or an AbstractAdViewAdapter for type 5. It is declared as
     * Object, so each callback casts it according to type.
     */
    public final Object target;
    /**
     * Holds a BannerHolder, possibly null, for banner types, or a MediationNativeListener for type
     * 5.
     */
    public final Object listener;

    /**
     * In this mediation constructor, the adapter is passed back as the first argument of every
     * forwarded call.
     */
    public CollapsibleAdListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        super();
        this.type = 5;
        this.target = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    @Override
    public final void onAdClicked() {
        // Each banner case logs a fixed tag and then clears one class's static banner field: 0
        // CollapsibleBannerAds, 1 AddCollapseBannerAds, 2 WordCollapseBannerAds, 3
        // HomeCollapseBannerAds, 4 MergeCollapseBannerAds.
        switch (this.type) {
            case 0: {
                Log.e("@@@XXX", "CollectionCollapseBannerAds banner onAdClicked");
                AdManager instance = AdManager.instance;
                AdManager.pause();
                // The field is cleared without destroying the view.
                // CollapsibleBannerAds.loadBanner destroys only a non-null previous banner, so it
                // will not destroy this clicked AdView when it loads the next one.
                CollapsibleBannerAds.banner = null;
                return;
            }
            case 1: {
                Log.e("@@@XXX", "GameAddCollapseBannerAds banner onAdClicked");
                AdManager instance = AdManager.instance;
                AdManager.pause();
                AddCollapseBannerAds.banner = null;
                return;
            }
            case 2: {
                Log.e("@@@XXX", "GameWordCollapseBannerAds banner onAdClicked");
                AdManager instance = AdManager.instance;
                AdManager.pause();
                WordCollapseBannerAds.banner = null;
                return;
            }
            case 3: {
                Log.e("@@@XXX", "HomeCollapseBannerAds banner onAdClicked");
                AdManager instance = AdManager.instance;
                AdManager.pause();
                HomeCollapseBannerAds.banner = null;
                return;
            }
            case 4: {
                Log.e("@@@XXX", "MergeCollapseBannerAds banner onAdClicked");
                AdManager instance = AdManager.instance;
                AdManager.pause();
                MergeCollapseBannerAds.banner = null;
                return;
            }
            // This branch is reached for type 5, and the casts assume the mediation constructor's
            // arguments.
            default:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Only exactly type 5 forwards; banner types just run the base AdListener method.
        switch (this.type) {
            case 5:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each banner case lets the base class handle the error first and then logs a fixed
        // message; the LoadAdError itself is not logged.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                Log.e("@@@XXX", "CollectionCollapseBannerAds banner onAdFailedToLoad");
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                Log.e("@@@XXX", "GameAddCollapseBannerAds banner onAdFailedToLoad");
                return;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                Log.e("@@@XXX", "GameWordCollapseBannerAds banner onAdFailedToLoad");
                return;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                Log.e("@@@XXX", "HomeCollapseBannerAds banner onAdFailedToLoad");
                return;
            case 4:
                super.onAdFailedToLoad(loadAdError);
                // Here obj is the AdView target, so its toString text ends the message.
                Log.e("@@@XXX", "MergeCollapseBannerAds banner onAdFailedToLoad - " + obj);
                return;
            // The LoadAdError is passed through unchanged, together with the adapter.
            default:
                ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) obj, loadAdError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.type;
        Object obj = this.target;
        // For every banner type, the AdView is asked to measure and lay out again after the base
        // impression handling.
        switch (i) {
            case 0:
                super.onAdImpression();
                ((AdView) obj).requestLayout();
                return;
            case 1:
                super.onAdImpression();
                ((AdView) obj).requestLayout();
                return;
            case 2:
                super.onAdImpression();
                ((AdView) obj).requestLayout();
                return;
            case 3:
                super.onAdImpression();
                ((AdView) obj).requestLayout();
                return;
            case 4:
                super.onAdImpression();
                ((AdView) obj).requestLayout();
                return;
            default:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) obj);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        View view;
        int i = this.type;
        // This method reads the listener field, not target; for banner types that field is the
        // BannerHolder, which may be null.
        Object obj = this.listener;
        switch (i) {
            case 0:
                super.onAdLoaded();
                Log.e("@@@XXX", "CollectionCollapseBannerAds banner onAdLoaded");
                // CollapsibleBannerAds builds its listener with a null holder, so for that banner
                // this case only logs.
                BannerHolder bannerHolder = (BannerHolder) obj;
                View view2 = null;
                if (bannerHolder != null) {
                    view = bannerHolder.placeholder;
                } else {
                    view = null;
                }
                // Visibility 8 (GONE) on the placeholder and 0 (VISIBLE) on the container swap
                // them once an ad has loaded. Each view is null-checked separately, so a holder
                // missing one view still updates the other.
                if (view != null) {
                    view.setVisibility(8);
                }
                if (bannerHolder != null) {
                    view2 = bannerHolder.adContainer;
                }
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                }
                return;
            case 1:
                super.onAdLoaded();
                Log.e("@@@XXX", "GameAddCollapseBannerAds banner onAdLoaded");
                BannerHolder bannerHolder2 = (BannerHolder) obj;
                View view3 = null;
                if (bannerHolder2 != null) {
                    view = bannerHolder2.placeholder;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                if (bannerHolder2 != null) {
                    view3 = bannerHolder2.adContainer;
                }
                if (view3 != null) {
                    view3.setVisibility(0);
                    return;
                }
                return;
            case 2:
                super.onAdLoaded();
                Log.e("@@@XXX", "GameWordCollapseBannerAds banner onAdLoaded");
                BannerHolder bannerHolder3 = (BannerHolder) obj;
                View view4 = null;
                if (bannerHolder3 != null) {
                    view = bannerHolder3.placeholder;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                if (bannerHolder3 != null) {
                    view4 = bannerHolder3.adContainer;
                }
                if (view4 != null) {
                    view4.setVisibility(0);
                    return;
                }
                return;
            case 3:
                super.onAdLoaded();
                Log.e("@@@XXX", "HomeCollapseBannerAds banner onAdLoaded");
                BannerHolder bannerHolder4 = (BannerHolder) obj;
                View view5 = null;
                if (bannerHolder4 != null) {
                    view = bannerHolder4.placeholder;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                if (bannerHolder4 != null) {
                    view5 = bannerHolder4.adContainer;
                }
                if (view5 != null) {
                    view5.setVisibility(0);
                    return;
                }
                return;
            case 4:
                super.onAdLoaded();
                Log.e("@@@XXX", "MergeCollapseBannerAds banner onAdLoaded");
                BannerHolder bannerHolder5 = (BannerHolder) obj;
                View view6 = null;
                if (bannerHolder5 != null) {
                    view = bannerHolder5.placeholder;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                if (bannerHolder5 != null) {
                    view6 = bannerHolder5.adContainer;
                }
                if (view6 != null) {
                    view6.setVisibility(0);
                    return;
                }
                return;
            // Type 5 ignores this callback, because mediation loads are reported through zza
            // instead.
            default:
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        // Like onAdClosed, this forwards only for exactly type 5.
        switch (this.type) {
            case 5:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    /**
     * Reports a native load by wrapping the UnifiedNativeAd in com.google.ads.mediation.a_2. This
     * method and the next two do not check type; they rely on listener being a
     * MediationNativeListener.
     */
    @Override
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.target, new com.google.ads.mediation.a_2(unifiedNativeAd));
    }

    /**
     * Forwards both arguments to the listener's zze, with the adapter placed first.
     */
    @Override
    public final void zzb(zzbgr zzbgr, String str) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.target, zzbgr, str);
    }

    @Override
    public final void zzc(zzbgr zzbgr) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.target, zzbgr);
    }

    /**
     * In this banner constructor, CollapsibleBannerAds passes its AdView, a null holder and type
     * 0.
     */
    public CollapsibleAdListener(AdView adView, BannerHolder bannerHolder, int i) {
        super();
        this.type = i;
        this.target = adView;
        this.listener = bannerHolder;
    }
}
