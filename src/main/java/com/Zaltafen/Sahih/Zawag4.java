/*
 * Shows a list of 18 entries next to a banner ad, built the same way as Zawag3. onCreate sets the
 * layout, starts the ad load, then passes three parallel arrays (icons, Arabic titles and numbers)
 * to CustomAdapter4 for a vertical RecyclerView.
 */
package com.Zaltafen.Sahih;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Zawag4 extends AppCompatActivity {
    RecyclerView recyclerView;
    CustomAdapter4 customAdapter4;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below come from this layout, so it has to be set before them.
        setContentView(R.layout.activity_zawag4);

        mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd runs in the background and does not hold up setting up the list.
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerview);

        // All 18 entries share one drawable, matching the 18 titles and numbers.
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
        };
        // The last line of titles ends in a comma, which Java allows and which adds no element.
        String[] title_list = {
                "مسند أسماء بنت أبي بكر رضي الله عنهما" ,"مسند أسماء بنت عميس رضي الله عنها" , "مسند أُمَيْمَةَ بِنْتِ رُقَيْقَةَ رضي الله عنها" , "مسند بُسْرَةَ بِنْتِ صَفْوَانَ رضي الله عنها",
                "مسند حفصة بنت عمر رضي الله عنهما" , "مسند أم حبيبة رَمْلَةَ بنت أبي سفيان رضي الله عنهما" , "مسند عائشة أم المؤمنين رضي الله عنها" , "مسند قُتَيْلَةَ رضي الله عنها"  , "مسند كَبْشَةَ رضي الله عنها",
                "مسند لُبَابَةَ بِنْتِ الحَارِثِ رضي الله عنها" , "مسند ليلى امرأة بشير بن الخَصَاصِيَةِ رضي الله عنهما" , "مسند ميمونة بنت الحارث رضي الله عنها زوج النبي صلى الله عليه وعلى آله وسلم" , "مسند ميمونة مولاة النبي صلى الله عليه وعلى آله وسلم",
                "مسند أم سلمة هند بنت أبي أمية رضي الله عنها" , "مسند أم حرام رضي الله عنها" , "مسند أم عُمَارَةَ رضي الله عنها" , "مسند أم قيس رضي الله عنها" ,"مسند أم هانئ رضي الله عنها",
        };
        // The numbers go from 272 to 289, continuing from where Zawag3's 237–271 range stops, one
        // per title.
        String[] num_list= {"272","273","274","275","276","277","278","279","280","281","282","283","284","285","286","287","288","289"};
        customAdapter4 = new CustomAdapter4(this,images_list,title_list,num_list);
        // The layout manager is what lets the RecyclerView lay out and show the adapter's rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(customAdapter4);
    }
}
