/*
 * Sets up the process. On first creation it builds a private Koin container for the push library,
 * instantiates the push manager, and requests notification permission when push is active and the
 * config allows it. It then registers a listener that forwards push events to the shared event
 * bus, starts global Koin with the Android context and the app module, and applies the saved theme
 * mode. The order matters: getSettings resolves through global Koin, so it can only run after
 * startKoin. Any throwable from these steps is rethrown unchanged.
 */
package com.aldetia.shaker.presentation;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;


import app.push.EventForwarder;
import app.push.PushEventBus;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.support.SupportUtils;

import kotlin.jvm.internal.Intrinsics;

import com.shaker.app.R;

import di.modules.DatabaseModule;

import domain.shake.LanguageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.PrintLogger;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;

import notification.permission.NotificationPermission;
import notification.permission.UnitProvider;

import pushconfig.PushConfig;

import pushkit.PermissionRequesterProvider;
import pushkit.PushConfigProvider;
import pushkit.PushKit;
import pushkit.PushModuleDeclaration;
import pushkit.PushModules;
import pushkit.PushState;
import pushkit.PushStateProvider;

import pushsdk.PushListeners;
import app.push.PushManager;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;


public final class ShakeApplication extends Application {
    /**
     * Resolved once, under a lock, on the first getSettings call, through SettingsProvider.
     */
    private final Lazy settings = SupportUtils.createStrategy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this, null, null));

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            PushEventBus eventBus = PushEventBus.INSTANCE;
            // Built on every onCreate but used only when the push library is started below.
            PushConfig.Notifications notifications = new PushConfig.Notifications(R.drawable.ic_shaker_notification, null,
                    new PushConfig.Notifications.Channel("PUSH_NOTIFICATION_CHANNEL_ID", "Push notifications",
                    "For display push notifications"), true, 2);
            // The push library is started only once per process
            if (PushKit.application == null) {
                // This push container is separate from the global Koin started later. Its modules
                // are the declared notification config and the library's core module.
                Module pushModule = ModuleDSLKt.module(false, new PushModuleDeclaration(notifications));
                PushConfig.Custom customConfig = null;
                KoinApplication pushApp = KoinApplication.Companion.init();
                Module coreModule = PushModules.coreModule;
                Intrinsics.checkNotNullParameter(coreModule, "module");
                pushApp.modules(ArraysKt.asList(new Module[]{pushModule, coreModule}));
                // Eager singletons are created now, before any of the lookups below.
                pushApp.getKoin().createEagerInstances();
                Koin pushContainer = pushApp.getKoin();
                System.out.println("Library is initialized");
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                // All three lazy providers resolve from the same root scope and are evaluated only
                // when read; the requester is read only in the Active branch.
                Scope permissionScope = pushContainer.getScopeRegistry().getRootScope();
                Lazy permissionRequester = SupportUtils.createStrategy(mode, new PermissionRequesterProvider(permissionScope, null, null));
                Scope stateScope = pushContainer.getScopeRegistry().getRootScope();
                Lazy pushState = SupportUtils.createStrategy(mode, new PushStateProvider(stateScope, null, null));
                Scope configScope = pushContainer.getScopeRegistry().getRootScope();
                Lazy pushConfig = SupportUtils.createStrategy(mode, new PushConfigProvider(configScope, null, null));
                // Resolving PushManager from the root scope builds it now; the result is not kept
                // here.
                pushContainer.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null);
                PushState state = (PushState) pushState.getValue();
                // Permission is asked only in the Active state. With a Custom config its
                // requestPermission flag decides; with any other config the request is made. For
                // example, Active plus a Custom config with requestPermission false asks nothing.
                if (!Intrinsics.areEqual(state, PushState.Idle.INSTANCE) && Intrinsics.areEqual(state, PushState.Active.INSTANCE)) {
                    PushConfig config = (PushConfig) pushConfig.getValue();
                    if (config instanceof PushConfig.Custom) {
                        customConfig = (PushConfig.Custom) config;
                    }
                    if (customConfig != null ? customConfig.requestPermission : true) {
                        ((NotificationPermission) permissionRequester.getValue()).requestPermission(UnitProvider.instance);
                    }
                }
                // Set last, so the guard above closes only once setup has finished without
                // throwing.
                PushKit.application = pushApp;
            }
            // Added on each onCreate, outside the once-only guard. The listener wraps an
            // EventForwarder for the event bus.
            PushEventBus.Listener listener = new PushEventBus.Listener(new EventForwarder(eventBus));
            ((ArrayList) PushListeners.listeners).add(listener);
            // startKoin checks and publishes under Koin's own lock, so only the first start wins;
            // a second one throws KoinAppAlreadyStartedException.
            KoinApplication koinApplication = KoinApplication.Companion.init();
            // Koin messages at INFO level and above are printed to standard output.
            koinApplication.logger(new PrintLogger(Level.INFO));
            // The Android context is declared before the app module is loaded.
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(DatabaseModule.appModule);
            GlobalContext.INSTANCE.startKoin(koinApplication);
            // The settings lazy resolves LanguageProvider here, which needs the Koin started just
            // above.
            setNightMode(getSettings().getThemeMode());
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original throwable, so this throw is never reached and
            // callers see the exact type that was caught.
            throw sneakyThrow(thrown);
        }
    }

    public final void setNightMode(String mode) {
        UiModeManager uiModeManager;
        // When the service is missing or of another type, uiModeManager stays null and each branch
        // falls back to AppCompatDelegate.
        Object systemService = getSystemService(Context.UI_MODE_SERVICE);
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        } else {
            uiModeManager = null;
        }
        // Switches on the string hash, then confirms with equals. Only auto, day and night change
        // anything; any other value, such as "dusk", or a hash match with different text, returns
        // with the mode unchanged.
        switch (mode.hashCode()) {
            case 3005871:
                if (mode.equals("auto")) {
                    // setApplicationNightMode exists from API 31 and needs the system service;
                    // otherwise the app-wide default is set instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && uiModeManager != null) {
                        // For example, auto on API 31 or later with the service present asks the
                        // system for automatic night mode; on API 30 it sets AppCompat to follow
                        // the system.
                        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                        return;
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        return;
                    }
                }
                return;
            case 99228:
                if (mode.equals("day")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && uiModeManager != null) {
                        // day turns night mode off on both paths.
                        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                        return;
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        return;
                    }
                }
                return;
            case 104817688:
                if (mode.equals("night")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && uiModeManager != null) {
                        // night turns night mode on on both paths.
                        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                        return;
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public final LanguageProvider getSettings() {
        // The first call triggers the Koin lookup; later calls reuse the result.
        return (LanguageProvider) this.settings.getValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unwrapped
        // whether or not it is a checked exception.
        throw (T) thrown;
    }
}
