package com.cylaVan.modules.workPermit.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;

/**
 * Shows a PDF the server made (a survey preview, an issuance notice): the extra "getpdf" holds its
 * URL, which the WebView opens. A file the WebView cannot show itself goes to the device's viewer.
 */
public class WebViewPDF extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_pdf);
        WebView webView = findViewById(R.id.pdfWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimetype));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WebViewPDF.this, "No app to open this document", Toast.LENGTH_LONG).show();
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("getpdf"));
    }
}
