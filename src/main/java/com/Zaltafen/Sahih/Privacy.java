/*
 * Shows a bundled HTML page from the app's assets in a WebView, under an action bar titled Privacy
 * Policy.
 */
package com.Zaltafen.Sahih;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Privacy extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Privacy Policy");
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        webView = findViewById(R.id.webview300);
        webView.getSettings().setJavaScriptEnabled(true);
        Intent intent = getIntent();
        String key = intent.getStringExtra("file");

        webView.loadUrl("file:///android_asset/Xcc3.html");


        // A plain WebViewClient keeps links the page opens inside this WebView instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());

    }
}
