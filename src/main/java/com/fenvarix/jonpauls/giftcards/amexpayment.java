package com.fenvarix.jonpauls.giftcards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.header.Header;

public class amexpayment extends Activity {
    WebView webView;
    String url = "";
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amex_payment);
         webView = findViewById(R.id.webView1);
        Header header = findViewById(R.id.header);
        header.setActivityAndTitle(this, "Payment");
        url = getIntent().getStringExtra("url");
        Log.d("MainActivity", "onCreate: url of amex "+url);
        // Lets the loaded page run scripts and use DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        pd.show();

        final Activity activity = this;
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Activity progress runs from 0 to 10000, so the WebView's 0 to 100 is scaled by
                // 100; a progress of 42 becomes 4200.
                activity.setProgress(progress * 100);
                // The dialog is dismissed when a page reaches 100 or a result closes the page, so a
                // load that never completes otherwise leaves it showing.
                if (progress == 100) {
                    pd.dismiss();
                }

            }
        });
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {




            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("MainActivity", "onReceivedError: "+error.getDescription());

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("MainActivity", "onPageFinished: "+url);

                if(url.contains("amex://success")){


                }else if(url.contains("amex://error")){

                }else if(url.contains("amex://cancel")){

                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("MainActivity", "onPageStarted: "+url);

        // The result is decided as soon as a page starts loading, and contains() matches the
        // marker anywhere in the URL.
        if(url.contains("amex://success")){
            webView.setVisibility(View.INVISIBLE);
            pd.dismiss();
            String[] urlParts = url.split("=");
            Intent intent=new Intent();
            intent.putExtra("transid",urlParts[1]);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else if(url.contains("amex://error")){
            webView.setVisibility(View.INVISIBLE);
            pd.dismiss();
            // Error and cancel both report RESULT_CANCELED with no data, so the caller sees the
            // same result for either.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }else if(url.contains("amex://cancel")){
            webView.setVisibility(View.INVISIBLE);
            pd.dismiss();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }


            }
        });

    }
}
