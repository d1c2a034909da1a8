// Stand-in for the Google User Messaging Platform SDK, which no registry here serves: only what the app calls.
// The form is a plain dialog asking for consent: a choice in it records consent as given, and its
// dismissal, with or without a choice, is reported to the listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener choice = (dialog, which) ->
                information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        new AlertDialog.Builder(activity)
                .setMessage("This app shows ads. Do you consent to the use of your data for them?")
                .setPositiveButton("Consent", choice)
                .setNegativeButton("Do not consent", choice)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
