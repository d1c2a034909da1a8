/*
 * Shows a scrollable list of 35 entries with a banner ad above or beside it. onCreate inflates the
 * layout, starts an ad load on the AdView, then builds three parallel arrays (an icon, an Arabic
 * title and a number for each entry) and hands them to CustomAdapter3. The RecyclerView draws the
 * rows with a vertical LinearLayoutManager.
 */
package com.Zaltafen.Sahih;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Zawag3 extends AppCompatActivity {
    /**
     * Both views are looked up in onCreate and stay null until it runs.
     */
    RecyclerView recyclerView;
    CustomAdapter3 customAdapter3;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before anything else here.
        super.onCreate(savedInstanceState);
        // This layout has to be set first, because the findViewById calls below search it and
        // would return null without it.
        setContentView(R.layout.activity_zawag3);

        mAdView =  findViewById(R.id.adView);
        // The request is built with default settings only, and loadAd fetches the banner
        // asynchronously, so the list does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerview);

        // All 35 rows use the same drawable, so the rows differ only by title and number.
        int[] images_list = new int[]{
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
                R.drawable.fff,
        };
        // The 35 titles have the same count as the icon and number arrays.
        String[] title_list = {
                "مسند أبي إسرائيل رضي الله عنه" ,"مسند أبي أُسَيْد رضي الله عنه" , "مسند أبي بردة بن نِيَارٍ رضي الله عنه" , "مسند أبي بَصْرَةَ رضي الله عنه",
                "مسند أبي ثعلبة الخُشَنِيِّ رضي الله عنه" , "مسند أبي جُحَيْفَةَ رضي الله عنه" , "مسند أبي جمعة رضي الله عنه" , "مسند أبي جهيم رضي الله عنه"  , "مسند أبي حازم رضي الله عنه",
                "مسند أبي حَدْرَدٍ رضي الله عنه" , "مسند أبي حُمَيْدٍ رضي الله عنه" , "مسند أبي خراش السلمي رضي الله عنه", "مسند أبي رافع رضي الله عنه" , "مسند أبي رَزِينٍ رضي الله عنه",
                "مسند أبي رِمْثَةَ رضي الله عنه" , "مسند أبي سَرِيحَةَ رضي الله عنه"  , "مسند أبي سعيد الزرقي رضي الله عنه" , "مسند أبي سَلْمَى رضي الله عنه",
                "مسند أبي السَّمْحِ رضي الله عنه" , "مسند أبي شُرَيْحٍ الخزاعي رضي الله عنه" , "مسند أبي شهم رضي الله عنه" , "مسند أبي طَلِيقٍ رضي الله عنه" , "مسند أبي عبد الله رضي الله عنه",
                "مسند أبي عبد الرحمن الجُهَنِيِّ رضي الله عنه" , "مسند أبي عَزَّةَ رضي الله عنه" , "مسند أبي عَسِيبٍ رضي الله عنه" , "مسند أبي عَقْرَبٍ رضي الله عنه" ,"مسند أبي عَمْرَةَ رضي الله عنه",
                "مسند أبي عَيَّاشٍ الزُّرَقِيِّ رضي الله عنه" , "مسند أبي غَادِيَةَ رضي الله عنه","مسند أبي فاطمة رضي الله عنه","مسند أبي كَبْشَةَ الأَنْمَارِيِّ رضي الله عنه",
                "مسند أبي ليلى رضي الله عنه" , "مسند أبي مريم الأَزْدِيِّ رضي الله عنه" , "مسند أبي اليَسَرِ رضي الله عنه" };
        // The numbers run without gaps from 237 to 271, one per title in order. The trailing comma
        // adds no element, so the count stays 35, and Zawag4 picks up the sequence at 272.
        String[] num_list= {"237","238","239","240","241","242","243","244","245","246","247","248","249","250","251","252","253","254","255","256","257","258","259","260","261","262","263","264","265","266","267","268","269","270","271",};
        customAdapter3 = new CustomAdapter3(this,images_list,title_list,num_list);
        // With its default vertical orientation, LinearLayoutManager stacks the rows top to
        // bottom. A RecyclerView without a layout manager shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(customAdapter3);
    }
}
