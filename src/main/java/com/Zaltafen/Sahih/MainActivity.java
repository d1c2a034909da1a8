/*
 * Runs the app's main menu: eight image tiles each open one content screen, and when an
 * interstitial ad is ready it is shown first. A tap with an ad ready saves the tile's view id to
 * SharedPreferences and shows the ad. The ad's dismiss or show-failure callback reads that id back
 * and opens the screen mapped to it, which is the same screen the tap opens when no ad is ready.
 * onCreate also requests consent information and hands off to loadForm, then initializes Mobile
 * Ads and loads one interstitial once initialization completes. The mInterstitialAd field is the
 * shared switch: it is set on load and cleared on load failure or once the ad is shown.
 */
package com.Zaltafen.Sahih;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends AppCompatActivity {

    /**
     * Created with this activity as its argument during field initialization, before onCreate
     * runs; the options menu calls it for the mor and rat items.
     */
    Setting setting=new Setting(this) ;
    /**
     * Tiles bound in onCreate to R.id.a1 through a8; their view ids double as the values save_id
     * stores and the dismiss callback's switch matches.
     */
    ImageView optionImage1,optionImage2,optionImage3,optionImage4
            ,optionImage5,optionImage6,optionImage7,optionImage8;
    /**
     * Null whenever no ad is ready; each tile checks it to choose between showing the ad and
     * opening its screen at once.
     */
    private InterstitialAd mInterstitialAd;
    private static final String TAG = "admob";
    /**
     * Read by loadForm and its callbacks for form availability and consent status; assigned in
     * onCreate before the request that leads to loadForm.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;


    /**
     * The mor and rat checks are exclusive through else-if, while ho is tested on its own; every
     * item, handled or not, still passes to the superclass and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.mor){  setting.moreApps();}
        else  if (item.getItemId()==R.id.rat){ setting.rateApp();}
        if (item.getItemId()==R.id.ho) {
            Intent intent = new Intent(this, Privacy.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true is what makes the inflated R.menu.mian items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.mian, menu);
        return true;
    }
    /**
     * Order matters: the layout is set before the tiles are looked up, tile listeners are attached
     * before any ad exists so early taps take the direct branch, and the ad load starts only from
     * the Mobile Ads initialization callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getSupportActionBar().setTitle("الصحيح المسند");
        Log.d(TAG, "MainActivity");

        // These debug settings make the consent request treat the listed hashed test device as if
        // it were in the EEA; other devices keep their real geography.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();


        // The same request is issued three times with the same parameters; the first two pass
        // empty listeners, so their outcome is ignored.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                }
        );

        // Fetches the ConsentInformation instance again into the same field that loadForm later
        // reads.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                }
        );
        // Only this request's success listener acts: it calls loadForm when a form is available,
        // and loadForm decides from the consent status whether to show it. On failure nothing
        // happens and no form appears.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                             loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                }
        );

        // These lookups must follow setContentView, otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        optionImage1 = findViewById(R.id.a1);
        optionImage2 = findViewById(R.id.a2);
        optionImage3 = findViewById(R.id.a3);
        optionImage4 = findViewById(R.id.a4);
        optionImage5 = findViewById(R.id.a5);
        optionImage6 = findViewById(R.id.a6);
        optionImage7 = findViewById(R.id.a7);
        optionImage8 = findViewById(R.id.a8);


        // Each tile listener follows the same pattern; this one opens Fataw1. With an ad ready,
        // the tile id is saved and the ad shown, and navigation waits for the ad callback;
        // otherwise the screen opens immediately.
        optionImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a1");
                if (mInterstitialAd != null) {
                    // Saving must come before show, since onAdDismissedFullScreenContent reads the
                    // id back with load_id to choose the screen; without it the callback would
                    // open whichever screen was saved last, or none.
                    save_id(optionImage1.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Fataw1.class);
                    startActivity(intent);

                }

            }
        });
        // Same pattern as tile a1, mapped to Zawag in both branches.
        optionImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a2");
                if (mInterstitialAd != null) {
                    save_id(optionImage2.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Zawag.class);
                    startActivity(intent);

                }
            }
        });
        // Mapped to Zawag2 here and in case R.id.a3 of the dismiss switch; both places must change
        // together.
        optionImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a3");
                if (mInterstitialAd != null) {
                    save_id(optionImage3.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Zawag2.class);
                    startActivity(intent);

                }
            }
        });
        optionImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a4");
                if (mInterstitialAd != null) {
                    save_id(optionImage4.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Zawag3.class);
                    startActivity(intent);
                }
            }
        });
        // Tile a5 opens Fataw2; the dismiss switch repeats this mapping case by case.
        optionImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a5");
                if (mInterstitialAd != null) {
                    save_id(optionImage5.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Fataw2 .class);
                    startActivity(intent);

                }
            }
        });
        optionImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a6");
                if (mInterstitialAd != null) {
                    save_id(optionImage6.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Fataw3 .class);
                    startActivity(intent);

                }
            }
        });
        // Tile a7 opens Zawag4, matching case R.id.a7.
        optionImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a7");
                if (mInterstitialAd != null) {
                    save_id(optionImage7.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Zawag4 .class);
                    startActivity(intent);

                }
            }
        });
        // Tile a8 opens Fataw4, matching case R.id.a8.
        optionImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.d(TAG, "a8");
                if (mInterstitialAd != null) {
                    save_id(optionImage8.getId());
                    mInterstitialAd.show(MainActivity.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent intent = new Intent(MainActivity.this, Fataw4 .class);
                    startActivity(intent);

                }

            }
        });

        // Until initialization completes and the load succeeds, mInterstitialAd stays null and
        // every tap opens its screen directly.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdRequest adRequest = new AdRequest.Builder().build();
                // The load is asynchronous; its outcome arrives in one of the two callbacks below.
                InterstitialAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000",
                        adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {

                                // From here on, tile taps take the ad branch.
                                mInterstitialAd = interstitialAd;
                                 Log.i(TAG, "onAdLoaded");

                                // Attached to the loaded ad so navigation happens after it closes,
                                // whichever tile was tapped.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Intent intent;

                                        Log.d("TAG", "The ad was dismissed.");

                                        // Maps the saved tile id to the same screen the no-ad
                                        // branch opens; for example, tapping a3 saves R.id.a3 and
                                        // dismissal opens Zawag2.
                                        switch (load_id()){

                                            case R.id.a1:
                                                intent=new Intent(MainActivity.this,Fataw1.class);
                                                break;
                                            case R.id.a2:
                                                intent=new Intent(MainActivity.this,Zawag.class);
                                                break;
                                            case R.id.a3:
                                                intent=new Intent(MainActivity.this,Zawag2.class);
                                                break;
                                            case R.id.a4:
                                                intent=new Intent(MainActivity.this,Zawag3.class);
                                                break;
                                            case R.id.a5:
                                                intent=new Intent(MainActivity.this,Fataw2.class);
                                                break;
                                            case R.id.a6:
                                                intent=new Intent(MainActivity.this,Fataw3.class);
                                                break;
                                            case R.id.a7:
                                                intent=new Intent(MainActivity.this,Zawag4.class);
                                                break;
                                            case R.id.a8:
                                                intent=new Intent(MainActivity.this,Fataw4.class);
                                                break;
                                            // load_id yields 0 when nothing was saved, and no
                                            // resource id is 0, so this returns without opening
                                            // any screen.
                                            default:
                                                return;
                                        }

                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        // The tapped screen still opens, through the saved id.
                                        onAdDismissedFullScreenContent();


                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                        // No new load is requested after this, so for the rest of
                                        // this activity's life taps open their screens directly.
                                        mInterstitialAd = null;
                                        // Ad showed, set reference to null so you don't show it a second time.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // Clearing the field without retrying means taps keep opening
                                // screens directly.
                                Log.i(TAG, loadAdError.getMessage());
                                mInterstitialAd = null;

                            }
                        });
            }

        });

    }
    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * load_id call in the dismiss callback already sees the new id.
     */
    private void save_id(int imageId) {
        // The file name "saving" and the key "mID" must stay identical in load_id.
        SharedPreferences mPrefs = getSharedPreferences("saving", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putInt("mID", imageId).apply();
    }

    /**
     * Returns 0 when no id was ever saved; the stored value also outlives the activity, but each
     * ad show is preceded by a fresh save.
     */
    private int load_id() {
        SharedPreferences mPrefs = getSharedPreferences("saving", MODE_PRIVATE);
        return mPrefs.getInt("mID", 0);
    }



    /**
     * Loads the consent form and shows it only while the status is REQUIRED; after each dismissal
     * it loads again, so the cycle ends once the status changes. A load failure is ignored and no
     * form is shown.
     */
    public void loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {

                        // Kept in the field whether or not it is shown.
                        MainActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                              consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            consentInformation.getConsentStatus();
                                             // Reloading re-enters this method, which shows the
                                             // form again only if consent is still REQUIRED.
                                             loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
    /**
     * Back from this screen closes every activity in this task with the same affinity, then
     * System.exit ends the process, so back does not return to any earlier screen.
     */
    @Override
    public void onBackPressed() {
            this.finishAffinity();
            System.exit(0);

    }
}
