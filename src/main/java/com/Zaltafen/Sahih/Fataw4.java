/*
 * Opens activity_fataw4 and starts its banner ad loading once, in onCreate, with a request that
 * sets no options.
 */
package com.Zaltafen.Sahih;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A section screen that MainActivity opens; it holds the banner.
 */
public class Fataw4 extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fataw4);

        // A missing adView in activity_fataw4 would make this null and loadAd throw.
        mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
