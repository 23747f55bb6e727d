/*
 * Hosts the app's five-tab home screen: it applies the theme color from SettingsFile, routes a
 * notification payload from its intent into the starting post feed, and swaps fragments into
 * flContainer as tabs are tapped. Navigation requested through loadWithAction is held in
 * pendingIntent or fragmentTransaction and carried out by makeTransaction, either at once or after
 * an AdMob interstitial closes, while a Facebook interstitial is loaded and shown on launch. Ad
 * display follows the static MainActivity.SHOW_ADS and the "showtheads" preference, both set from
 * Play billing results, and billing activity results must be routed back through onActivityResult.
 */
package com.ralsarix.multipurposeapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsarix.multipurposeapp.Billing.IabHelper;
import com.ralsarix.multipurposeapp.Billing.IabResult;
import com.ralsarix.multipurposeapp.Billing.Inventory;
import com.ralsarix.multipurposeapp.Billing.Purchase;
import com.ralsarix.multipurposeapp.Firebase.PushHandleActivity;
import com.ralsarix.multipurposeapp.R;
import com.ralsarix.multipurposeapp.fragments.CategoriesFragment;
import com.ralsarix.multipurposeapp.fragments.FavoritesFragment;
import com.ralsarix.multipurposeapp.fragments.PostFragment;
import com.ralsarix.multipurposeapp.fragments.SearchFragment;
import com.ralsarix.multipurposeapp.fragments.SettingsFragment;
import com.ralsarix.multipurposeapp.interfaces.purchaseFinishedListener;
import com.ralsarix.multipurposeapp.utils.GeneralFunctions;
import com.ralsarix.multipurposeapp.utils.Prefs;
import com.ralsarix.multipurposeapp.utils.SettingsFile;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HomeActivity extends AppCompatActivity {

    private ImageView ivCategory, ivSearch, ivVideos, ivFavPost, ivSettings;
    private TextView tvCategory, tvSearch, tvVideos, tvFavPost, tvSettings;
    /**
     * Unselected label color; it is read in onCreate before handlenotification reaches init, which
     * uses it.
     */
    private int color;
    private Prefs prefs;
    /**
     * Alternates between 1 and 0 in loadWithAction, so an AdMob interstitial is offered on at most
     * every other navigation.
     */
    private int clickCount = 1;
    private InterstitialAd interstitialAd;
    /**
     * Currently selected tab icon and label; null until the first init, after which onClick and
     * clearPreviousTab rely on them being set.
     */
    private ImageView previousSelected = null;
    private TextView textSelected = null;
    /**
     * True after the Facebook interstitial loads and shows; loadWithAction then skips the AdMob
     * interstitial once and clears the flag.
     */
    private boolean isFbInterstitialShown = false;
    /**
     * Deferred navigation targets held by loadWithAction until makeTransaction runs, possibly
     * after an interstitial closes.
     */
    private Intent pendingIntent;
    private FragmentTransaction fragmentTransaction;
    /**
     * Billing helper handed in by promptForUpgrade; onActivityResult forwards results to it only
     * once it is set.
     */
    private IabHelper mHelper;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // SettingsFile values are static and are filled here if not yet loaded, because THEME_RGB
        // and the tab images are read below and in init.
        if (SettingsFile.APPLICATION_ID == null) {
            SettingsFile.setSettingValues(this);
        }
        color = ContextCompat.getColor(this, R.color.tab_text_Color);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(SettingsFile.THEME_RGB));
        }
        findViewById(R.id.rlContainer).setBackgroundColor(Color.parseColor(SettingsFile.THEME_RGB));
        findViewById(R.id.llTabLayout).setBackgroundColor(Color.parseColor(SettingsFile.THEME_RGB));
        prefs = Prefs.with(this);
        handlenotification();
        // Ads start enabled on every launch, and the Facebook interstitial is requested right
        // away.
        MainActivity.SHOW_ADS = true;
        showAd();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so handlenotification reads the new notification's extras
        // rather than those of the intent that first started the activity.
        setIntent(intent);
        handlenotification();
    }

    /**
     * Loads a fresh ad into mInterstitialAd, so it must run after loadInterstitial has created it.
     * loadWithAction calls it on the turn where no ad is shown, so the next eligible navigation
     * has one ready.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("F6D1399C17C2E4D358F6273B74DBE8DE")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a new AdMob interstitial whenever an ad unit id is configured; otherwise
     * mInterstitialAd is left as it was. Closing the ad runs makeTransaction, which completes a
     * navigation that loadWithAction deferred until the ad is dismissed.
     */
    public void loadInterstitial() {
        String admobInterstitialId = GeneralFunctions.getBannerDetails(this, "admobInterstitial");
        if (admobInterstitialId != null) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(admobInterstitialId);
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    makeTransaction();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        }
    }

    /**
     * A "post" payload opens the default feed and then PushHandleActivity on top for that id. Any
     * other type passes its id to the feed as the starting post.
     */
    private void handlenotification() {
        if (getIntent().hasExtra("allData")) {
            String data = getIntent().getStringExtra("allData");
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(data);
                if (jsonObj.getString("type").equalsIgnoreCase("post")) {
                    init("");
                    Intent resultIntent = new Intent(this, PushHandleActivity.class);
                    resultIntent.putExtra("id", jsonObj.getString("id"));
                    startActivity(resultIntent);
                } else {
                    init(jsonObj.getString("id"));
                }
            } catch (JSONException e) {
                // On bad JSON, or a payload without "type" or "id", the default feed is shown.
                e.printStackTrace();
                init("");
            }
        } else
            init("");
    }

    /**
     * Asks Play billing whether PLAY_STORE_SKU is owned and mirrors the answer into
     * MainActivity.SHOW_ADS and the "showtheads" preference, showing the Facebook interstitial
     * again whenever ads stay on. Needs mHelper, which only promptForUpgrade sets.
     */
    private void checkStorePurchases() {
        List<String> mySkuList = new ArrayList<>();
        mySkuList.add(SettingsFile.PLAY_STORE_SKU);
        mHelper.queryInventoryAsync(true, mySkuList, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                //performs check for product has been purchased or not
                if (mHelper == null) return;

                if (result.isFailure()) {
                    //query failed, nothing is updated
                } else {
                    try {
                        //ads stay on unless the SKU has been purchased
                        MainActivity.SHOW_ADS = !inventory.hasPurchase(SettingsFile.PLAY_STORE_SKU);
                        if (MainActivity.SHOW_ADS) {
                            prefs.save("showtheads", "yes");
                            showAd();
                        } else {
                            //purchased: ads are turned off
                            prefs.save("showtheads", "no");

                        }
                    } catch (NullPointerException e) {
                        //no inventory: fall back to showing ads
                        MainActivity.SHOW_ADS = true;
                        prefs.save("showtheads", "yes");
                        showAd();
                    }
                }
            }
        });
    }

    /**
     * Resets the tab bar to the video tab and loads PostFragment with postId, where an empty id
     * gives the default feed. Each call also rebuilds the AdMob interstitial.
     */
    private void init(String postId) {
        loadInterstitial();
        ivCategory = findViewById(R.id.ivCategory);
        ivSearch = findViewById(R.id.ivSearch);
        ivVideos = findViewById(R.id.ivVideos);
        ivFavPost = findViewById(R.id.ivFavPost);
        ivSettings = findViewById(R.id.ivSettings);
        tvCategory = findViewById(R.id.tv1);
        tvSearch = findViewById(R.id.tv2);
        tvVideos = findViewById(R.id.tv3);
        tvFavPost = findViewById(R.id.tv4);
        tvSettings = findViewById(R.id.tv5);

        // On a repeat call, such as from onNewIntent, the old tab's icon is restored first. All
        // labels are recolored just below, so clearPreviousTv is not needed here.
        if (previousSelected != null) {
            clearPreviousTab();
        }
        tvCategory.setTextColor(color);
        tvSearch.setTextColor(color);
        tvFavPost.setTextColor(color);
        tvSettings.setTextColor(color);
        tvVideos.setTextColor(Color.WHITE);
        textSelected = tvVideos;
        previousSelected = ivVideos;
        // The search tab is hidden entirely when the settings turn it off.
        if (SettingsFile.SHOW_SEARCH_TAB)
            findViewById(R.id.rlSearch).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.rlSearch).setVisibility(View.GONE);
        ivVideos.setImageDrawable(SettingsFile.LATEST_SELECTED_IMAGE);
        GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), PostFragment.newInstance(postId), "", R.id.flContainer, true, false, 1).commit();
    }

    /**
     * Each call builds a new Facebook interstitial, and its listener shows the ad as soon as it
     * loads, so it appears without any navigation trigger.
     */
    private void showAd() {
        interstitialAd = new InterstitialAd(this, SettingsFile.FACEBOOK_AD_ID_INTERSTITIAL);
        AdSettings.addTestDevice("5eb77352008650237b7d0a9e55d8f310");
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                isFbInterstitialShown = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // Marks the Facebook ad as shown so loadWithAction does not stack an AdMob
                // interstitial right after it.
                isFbInterstitialShown = true;
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles taps on the tab icons, and v must be one of those ImageViews. Tapping the tab that
     * is already selected does nothing; otherwise the old tab is reset and the new tab's fragment
     * replaces flContainer.
     */
    public void onClick(View v) {
        ImageView iv = (ImageView) v;
        if (previousSelected.getId() != iv.getId()) {
            clearPreviousTab();
            clearPreviousTv();
            switch (iv.getId()) {
                case R.id.ivCategory:
                    GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new CategoriesFragment(), "", R.id.flContainer, true, false, 5).commit();
                    iv.setImageResource(R.drawable.ic_category_active2);
                    previousSelected = iv;
                    tvCategory.setTextColor(Color.WHITE);
                    textSelected = tvCategory;
                    break;
                case R.id.ivSearch:
                    // The last argument depends on the tab being left: search uses 3 when leaving
                    // categories and 5 otherwise, while favorites use 5 when leaving settings and
                    // 3 otherwise.
                    if (previousSelected == ivCategory) {
                        GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new SearchFragment(), "", R.id.flContainer, true, false, 3).commit();
                    } else {
                        GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new SearchFragment(), "", R.id.flContainer, true, false, 5).commit();
                    }

                    iv.setImageResource(R.drawable.ic_search_active2);
                    tvSearch.setTextColor(Color.WHITE);
                    textSelected = tvSearch;
                    previousSelected = iv;
                    break;
                case R.id.ivVideos:
                    // The video tab's icons come as drawables from SettingsFile rather than
                    // resources, here and in clearPreviousTab.
                    ivVideos.setImageDrawable(SettingsFile.LATEST_SELECTED_IMAGE);
                    GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), PostFragment.newInstance(""), "", R.id.flContainer, true, false, 1).commit();
                    previousSelected = iv;
                    tvVideos.setTextColor(Color.WHITE);
                    textSelected = tvVideos;
                    break;
                case R.id.ivFavPost:
                    if (previousSelected == ivSettings) {
                        GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new FavoritesFragment(), "", R.id.flContainer, true, false, 5).commit();
                    } else {
                        GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new FavoritesFragment(), "", R.id.flContainer, true, false, 3).commit();
                    }
                    iv.setImageResource(R.drawable.ic_favourite_active2);
                    previousSelected = iv;
                    tvFavPost.setTextColor(Color.WHITE);
                    textSelected = tvFavPost;
                    break;
                case R.id.ivSettings:
                    iv.setImageResource(R.drawable.ic_settings2_active2);
                    GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), new SettingsFragment(), "", R.id.flContainer, true, false, 3).commit();
                    previousSelected = iv;
                    tvSettings.setTextColor(Color.WHITE);
                    textSelected = tvSettings;
                    break;
            }
        }
    }

    /**
     * Restores the unselected icon of whichever tab previousSelected points to, so it must run
     * before previousSelected is reassigned.
     */
    private void clearPreviousTab() {
        switch (previousSelected.getId()) {
            case R.id.ivCategory:
                ivCategory.setImageResource(R.drawable.ic_category2);
                break;
            case R.id.ivSearch:
                ivSearch.setImageResource(R.drawable.ic_search2);
                break;
            case R.id.ivVideos:
                ivVideos.setImageDrawable(SettingsFile.LATEST_UNSELECTED_IMAGE);
                break;
            case R.id.ivFavPost:
                ivFavPost.setImageResource(R.drawable.ic_favourite2);
                break;
            case R.id.ivSettings:
                ivSettings.setImageResource(R.drawable.ic_settings2);
                break;
        }
    }

    /**
     * Restores the unselected color of the label that textSelected points to, keyed on its view
     * id.
     */
    private void clearPreviousTv() {
        switch (textSelected.getId()) {
            case R.id.tv1:
                tvCategory.setTextColor(color);
                break;
            case R.id.tv2:
                tvSearch.setTextColor(color);
                break;
            case R.id.tv3:
                tvVideos.setTextColor(color);
                break;
            case R.id.tv4:
                tvFavPost.setTextColor(color);
                break;
            case R.id.tv5:
                tvSettings.setTextColor(color);
                break;
        }
    }

    //forwards permission results to the attached fragments
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    /**
     * Starts the Play purchase of PLAY_STORE_SKU with request code 22 and keeps the helper so
     * onActivityResult can hand the result back. On failure, ads are turned on and the
     * installation is marked "isFailure". On success, the installation records the SKU and ads are
     * turned off. The listener hears false or true accordingly.
     */
    public void promptForUpgrade(IabHelper mHelper, Prefs mPrefs, final purchaseFinishedListener purchaseFinishedListener) {
        String payload = "";
        this.mHelper = mHelper;
        mHelper.launchPurchaseFlow(this, SettingsFile.PLAY_STORE_SKU, 22, new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                // This mHelper is the method parameter, not the field.
                if (mHelper == null) {
                    purchaseFinishedListener.onPurchaseSuccess(false);
                } else if (result.isFailure()) {
                    purchaseFinishedListener.onPurchaseSuccess(false);
                    mPrefs.save("showtheads", "yes");
                    GeneralFunctions.editInstallation(HomeActivity.this, "isFailure");
                    MainActivity.SHOW_ADS = true;
                } else if (result.isSuccess()) {
                    purchaseFinishedListener.onPurchaseSuccess(true);
                    GeneralFunctions.editInstallation(HomeActivity.this, purchase.getSku());
                    mPrefs.save("showtheads", "no");
                    MainActivity.SHOW_ADS = false;
                }
            }
        }, payload);
    }

    /**
     * Wraps the base context with Calligraphy so its custom fonts apply to this activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a helper from promptForUpgrade, every result goes to the default handling.
        if (mHelper == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Navigates to either an Activity intent or a fragment transaction, first offering an AdMob
     * interstitial when the app config has one and ads are on. Starting from clickCount 1, a call
     * sets it to 0 and shows the loaded ad, whose close runs makeTransaction. If the ad is not
     * loaded or a Facebook ad was just shown, it navigates at once instead. The next call loads a
     * new ad, sets clickCount back to 1 and navigates directly.
     */
    public void loadWithAction(Intent pendingIntent, FragmentTransaction fragmentTransaction) {
        this.pendingIntent = pendingIntent;
        this.fragmentTransaction = fragmentTransaction;
        if (prefs.getAppConfigData("app_config") != null && MainActivity.SHOW_ADS) {
            if (prefs.getAppConfigData("app_config").admobInterstitial != null) {
                if (clickCount > 0) {
                    clickCount = 0;
                    // mInterstitialAd is expected to exist from loadInterstitial. When the ad
                    // shows, navigation waits for its onAdClosed.
                    if (mInterstitialAd.isLoaded() && !isFbInterstitialShown) {
                        mInterstitialAd.show();
                    } else
                        makeTransaction();
                    // The Facebook flag suppresses only one AdMob showing.
                    isFbInterstitialShown = false;
                } else {
                    requestNewInterstitial();
                    clickCount = 1;
                    makeTransaction();
                }
            } else {
                makeTransaction();
            }
        } else {
            makeTransaction();
        }

    }

    /**
     * pendingIntent takes precedence over fragmentTransaction and is cleared after use, so a later
     * ad close does not start it again. The transaction is committed allowing state loss, which
     * does not throw if this runs from an ad callback after the activity's state has been saved.
     */
    private void makeTransaction() {
        if (pendingIntent != null) {
            startActivity(pendingIntent);
            pendingIntent = null;
        } else if (fragmentTransaction != null) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
