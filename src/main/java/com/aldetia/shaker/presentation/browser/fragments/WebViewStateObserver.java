package com.aldetia.shaker.presentation.browser.fragments;

import kotlin.ResultKt;
import kotlin.Unit;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kb.p_2;

import lb.a_2;

// Shows the error or loading container that matches the web view state.
public final class WebViewStateObserver extends a_2 implements p_2 {
    public WebViewStateObserver(Object receiver) {
        super(2, receiver, ShakerBrowserFragment.class, "onWebViewStateChanged", "onWebViewStateChanged(Lcom/aldetia/shaker/presentation/browser/fragments/ShakerBrowserFragment$WebViewClient$WebViewState;)V", 4);
    }

    @Override
    public Object j(Object object, Object object3) {
        // Only the first argument is read; the second is ignored.
        ShakerBrowserFragment.LoadStateWebViewClient.WebViewState webViewState = (ShakerBrowserFragment.LoadStateWebViewClient.WebViewState) object;
        ShakerBrowserFragment shakerBrowserFragment = (ShakerBrowserFragment) this.m;
        // This can run after the view is released; getBinding then throws, and the failure is wrapped as
        // a Result and dropped.
        try {
            LinearLayout linearLayout = (LinearLayout) shakerBrowserFragment.getBinding().container;
            boolean isError = webViewState == ShakerBrowserFragment.LoadStateWebViewClient.WebViewState.Error;
            // 0 is VISIBLE and 8 is GONE; Content hides both containers, leaving the web view in
            // view.
            linearLayout.setVisibility(isError ? 0 : 8);
            FrameLayout frameLayout = (FrameLayout) shakerBrowserFragment.getBinding().frame;
            boolean isLoading = webViewState == ShakerBrowserFragment.LoadStateWebViewClient.WebViewState.Loading;
            frameLayout.setVisibility(isLoading ? 0 : 8);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
