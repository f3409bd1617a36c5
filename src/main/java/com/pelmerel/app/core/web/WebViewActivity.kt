package com.pelmerel.app.core.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import app.ui.binding.ActivityWebViewBinding
import app.share3.ShareHelper
import com.pelmerel.R

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    private lateinit var webView: WebView

    private fun handleAppUrl(url: String?): Boolean {
        if (url != null && url.contains("pelmerel://", true)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            return true
        }
        return false
    }

    private fun setupWebView() {
        webView.webViewClient =
            object : WebViewClient() {
                // For a null request, request?.url.toString() gives the string "null", which never
                // matches, so the default handling decides.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean = handleAppUrl(request?.url.toString()) || super.shouldOverrideUrlLoading(view, request)
            }
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        // The cache, including disk files, is cleared every time the screen is created, so pages
        // are fetched again.
        webView.clearCache(true)
    }

    private fun readIntentExtras() {
        // Both extras are optional: without a URL the WebView stays blank, and without a title the
        // toolbar keeps its default.
        if (intent.extras?.containsKey(KEY_URL) == true) {
            intent.getStringExtra(KEY_URL)?.also { loadUrl(it) }
        }
        if (intent.extras?.containsKey(KEY_TITLE) == true) {
            intent.getStringExtra(KEY_TITLE)?.also { binding.toolbar.title = it }
        }
    }

    private fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    private fun setupToolbar(toolBar: Toolbar) {
        setSupportActionBar(toolBar)
        // Every menu click is reported as handled. Share sends the page currently shown, which may
        // differ from the starting URL after navigation, and does nothing while no page is loaded.
        toolBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_share) {
                val url = webView.url
                if (url != null) {
                    ShareHelper.share(this, url)
                }
            }
            true
        }

        toolBar.setNavigationOnClickListener {
            finish()
        }

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Steps back through the WebView history first and only leaves the activity once there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        webView = binding.webView
        setContentView(binding.root)

        // The observer lives in the companion, so when it is set it is added to the lifecycle of
        // every instance created afterwards.
        lifecycleObserver?.also {
            lifecycle.addObserver(it)
        }

        setupWebView()
        readIntentExtras()
        setupToolbar(binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_web_view, menu)
        return true
    }

    companion object {
        private const val KEY_URL = "URL"
        private const val KEY_TITLE = "TITLE"
        private var lifecycleObserver: LifecycleObserver? = null

        fun start(activity: Activity, url: String, title: String?) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            if (title != null) {
                intent.putExtra(KEY_TITLE, title)
            }
            activity.startActivity(intent)
        }
    }
}
