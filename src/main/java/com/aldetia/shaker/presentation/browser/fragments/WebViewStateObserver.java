package com.aldetia.shaker.presentation.browser.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


// Shows the error or loading container that matches the web view state.
public final class WebViewStateObserver extends AdaptedFunctionReference implements Function2 {
    public WebViewStateObserver(Object receiver) {
        super(2, receiver, ShakerBrowserFragment.class, "onWebViewStateChanged", "onWebViewStateChanged(Lcom/aldetia/shaker/presentation/browser/fragments/ShakerBrowserFragment$WebViewClient$WebViewState;)V", 4);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Only the first argument is read; the second is ignored.
        ShakerBrowserFragment.LoadStateWebViewClient.WebViewState webViewState = (ShakerBrowserFragment.LoadStateWebViewClient.WebViewState) object;
        ShakerBrowserFragment shakerBrowserFragment = (ShakerBrowserFragment) this.receiver;
        // This can run after the view is released; getBinding then throws, and the failure is wrapped as
        // a Result and dropped.
        try {
            LinearLayout linearLayout = (LinearLayout) shakerBrowserFragment.getBinding().container;
            boolean isError = webViewState == ShakerBrowserFragment.LoadStateWebViewClient.WebViewState.Error;
            // Content hides both containers, leaving the web view in view.
            linearLayout.setVisibility(isError ? View.VISIBLE : View.GONE);
            FrameLayout frameLayout = (FrameLayout) shakerBrowserFragment.getBinding().frame;
            boolean isLoading = webViewState == ShakerBrowserFragment.LoadStateWebViewClient.WebViewState.Loading;
            frameLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
