/*
 * Shows a web page whose URL and fallback title come from navigation arguments. onCreateView
 * builds the view binding. onViewCreated configures the WebView, attaches a load-state client and
 * a title client, and collects their state flows in the fragment's lifecycle scope. Those flows
 * drive the loading and error containers and the header title. The binding lives from onCreateView
 * to onDestroyView, and views are reached only through getBinding, which throws outside that
 * window. Back presses step through web history before leaving the screen.
 */
package com.aldetia.shaker.presentation.browser.fragments;

import kotlin.ResultKt;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

import ui.binding.WebViewBinding;

import browser.BrowserBackPressedCallback;
import browser.BrowserClickListener;
import browser.BrowserFragmentArgs;
import browser.TitleObserver;

import com.google.android.material.button.MaterialButton;
import com.shaker.app.R;

import sydelor.listeners.FragmentClickHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Reflection;

public final class ShakerBrowserFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Reads the fragment arguments through ArgumentsProvider on the first getValue and caches the
     * result; a fragment without arguments makes that first read throw.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BrowserFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Set in onCreateView and cleared in onDestroyView; other code reads it through getBinding.
     */
    public WebViewBinding _binding;

    public final BrowserFragmentArgs getNavArgs() {
        return (BrowserFragmentArgs) navArgs.getValue();
    }

    /**
     * Static, so it keeps no reference to the fragment; the fragment observes its state flow
     * instead.
     */
    public static final class LoadStateWebViewClient extends WebViewClient {
        // Page load state, observed by the fragment.
        public final MutableStateFlow<WebViewState> state = StateFlowKt.MutableStateFlow(WebViewState.Loading);

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only a Loading page moves to Content, so a page that reported a main-frame error
            // keeps the error view after it finishes.
            if (state.getValue() == WebViewState.Loading) {
                WebViewState current;
                MutableStateFlow<WebViewState> stateFlow = state;
                // Retries until compareAndSet succeeds, so the loop always ends with Content
                // stored, whatever value was read.
                while (true) {
                    current = stateFlow.getValue();
                    if (stateFlow.compareAndSet(current, WebViewState.Content))
                        break;
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start resets the state to Loading, replacing an earlier Error or Content.
            WebViewState current;
            MutableStateFlow<WebViewState> stateFlow = state;
            while (true) {
                current = stateFlow.getValue();
                if (stateFlow.compareAndSet(current, WebViewState.Loading))
                    break;
            }
        }

        /**
         * This callback also fires for failed subresources; only the page's own failure shows the
         * error view.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A null request counts as a main-frame failure and sets Error.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            WebViewState current;
            MutableStateFlow<WebViewState> stateFlow = state;
            while (true) {
                current = stateFlow.getValue();
                if (stateFlow.compareAndSet(current, WebViewState.Error))
                    break;
            }
        }

        /**
         * Error and Loading each select one overlay container; Content selects neither.
         */
        public enum WebViewState {
            Error, Content, Loading
        }
    }

    /**
     * An inner class because it writes the title straight into the fragment's binding as well as
     * publishing it.
     */
    public final class TitleChromeClient extends WebChromeClient {
        /**
         * Null until a page reports a title.
         */
        public final MutableStateFlow<String> title = StateFlowKt.MutableStateFlow(null);

        @Override
        public void onReceivedTitle(WebView view, String newTitle) {
            String current;
            MutableStateFlow<String> titleFlow = title;
            while (true) {
                current = titleFlow.getValue();

                // Publishes the raw title, null included; the null fallback applies only to the
                // text set below.
                if ((titleFlow.compareAndSet(current, newTitle))) break;
            }
            try {
                // With back history a null title shows empty; on the first page it falls back to
                // the navigation title. getBinding throws once the view is released, and the
                // failure is wrapped as a Result and dropped.
                ShakerBrowserFragment.this.getBinding().title.setText(((WebView) ShakerBrowserFragment.this.getBinding().contentView).canGoBack() ? ((newTitle == null) ?
                        "" : newTitle) : ((newTitle == null) ? ShakerBrowserFragment.this.
                        getNavArgs().title : newTitle));
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
            super.onReceivedTitle(view, newTitle);
        }
    }

    // Binds the browser views; fails with the name of the first missing view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root.
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        // Advanced before each lookup, so the exception names the first view not found; for
        // example, a missing back button reports the resource name of browser_back_button.
        int missingId = R.id.broswer_web_view;
        WebView webView = ViewBindings.findChildViewById(view, R.id.broswer_web_view);
        if (webView != null) {
            missingId = R.id.browser_back_button;
            ImageButton backButton = ViewBindings.findChildViewById(view, R.id.browser_back_button);
            if (backButton != null) {
                missingId = R.id.browserErrorContainer;
                LinearLayout errorContainer = ViewBindings.findChildViewById(view, R.id.browserErrorContainer);
                if (errorContainer != null) {
                    missingId = R.id.browser_header;
                    FrameLayout header = ViewBindings.findChildViewById(view, R.id.browser_header);
                    if (header != null) {
                        missingId = R.id.browserLoadingContainer;
                        FrameLayout loadingContainer = ViewBindings.findChildViewById(view, R.id.browserLoadingContainer);
                        if (loadingContainer != null) {
                            missingId = R.id.browser_page_title;
                            AppCompatTextView pageTitle = ViewBindings.findChildViewById(view, R.id.browser_page_title);
                            if (pageTitle != null) {
                                missingId = R.id.browserRetryButton;
                                MaterialButton retryButton = ViewBindings.findChildViewById(view, R.id.browserRetryButton);
                                if (retryButton != null) {
                                    FrameLayout root;
                                    // The inflated root itself must be a FrameLayout, or this cast
                                    // fails.
                                    _binding = new WebViewBinding(root = (FrameLayout) view, webView, backButton,
                                            errorContainer, header, loadingContainer, pageTitle, retryButton);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ShakerBrowserFragment() {
        // The layout passed here is not what builds the view, because onCreateView above inflates
        // the same layout itself.
        super(R.layout.fragment_browser);
    }

    /**
     * Throws IllegalStateException before onCreateView and after onDestroyView.
     */
    public final WebViewBinding getBinding() {
        final WebViewBinding webViewBinding = _binding;
        if (webViewBinding == null)
            throw new IllegalStateException("Required value was null.".toString());
        return webViewBinding;
    }

    // Releases the view binding.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigation title stays until the page reports its own title.
        getBinding().title.setText(getNavArgs().title);
        ((ImageButton) getBinding().controlView).setOnClickListener(new BrowserClickListener(this, 0));
        ((MaterialButton) getBinding().statusView).setOnClickListener(new FragmentClickHandler(this, 2));
        BrowserBackPressedCallback backPressedCallback = new BrowserBackPressedCallback(this);

        // Tied to the view lifecycle owner, so the callback is removed with the view and
        // registered again for the next one.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressedCallback);
        WebView webView = (WebView) this.getBinding().contentView;
        // Clears earlier loading, history and form data, so navigateBack never walks into pages
        // from before this load.
        webView.stopLoading();
        webView.clearHistory();
        webView.clearFormData();

        webView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.mine_shaft));
        // Scripts and DOM storage are on, and scripts may open windows without a user gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        // Together with the wide viewport, wide pages start fitted to the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        LoadStateWebViewClient webViewClient = new LoadStateWebViewClient();
        TitleChromeClient webChromeClient = new TitleChromeClient();
        // Both clients are attached before loadUrl, so the first page's start, title and errors
        // reach them.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(this.getNavArgs().url);
        // Collected in the fragment's lifecycle scope, not the view's, so values can arrive after
        // onDestroyView; the observer catches the getBinding failure this causes.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.asStateFlow(webViewClient.state), new WebViewStateObserver(this)), LifecycleOwnerKt.getLifecycleScope(this));
        // Title changes go to TitleObserver in the same fragment-lifetime scope.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.asStateFlow(webChromeClient.title), new TitleObserver(this)), LifecycleOwnerKt.getLifecycleScope(this));
        webView.loadUrl(this.getNavArgs().url);
    }

    /**
     * Uses up the web history first; navigateUp runs only when the web view cannot go back.
     */
    public final void navigateBack() {
        // Reached from the back button and the back-press callback set up in onViewCreated.
        WebView webView = (WebView) this.getBinding().contentView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Leaves the browser destination once the web history is used up.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}
