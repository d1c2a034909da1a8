package com.Zaltafen.Sahih;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The main menu's store links, each handed to the system as an ACTION_VIEW intent.
 */
public class Setting {
    Context context;

    public Setting(Context context) {
        this.context = context;
    }

    // The publisher's other apps in the store.
    public void moreApps() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Zaltafen")));
    }

    // This app's own store page, where it can be rated.
    public void rateApp() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
