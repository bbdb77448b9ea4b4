package com.aldetia.shaker.presentation;

import android.app.Application;
import android.app.UiModeManager;
import android.os.Build;

import androidcontext.AndroidContextDeclaration;

import androidx.activity.y;

import app.push.EventForwarder;
import app.push.PushEventBus;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.support.SupportUtils;

import kotlin.jvm.internal.Intrinsics;

import com.shaker.app.R;

import di.modules.DatabaseModule;

import domain.shake.LanguageProvider;

import errors.StateException;

import injection.DiContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.LogLevel;
import logging.Logger;

import logprint.PrintLogger;

import moduledefs.ModuleDefinition;

import shimmer.ShimmerConfig;

import notification.permission.PermissionRequester;
import notification.permission.SilentPermissionResult;

import pushconfig.PushConfig;

import pushkit.PermissionRequesterProvider;
import pushkit.PushConfigProvider;
import pushkit.PushKit;
import pushkit.PushModuleDeclaration;
import pushkit.PushModules;
import pushkit.PushState;
import pushkit.PushStateProvider;

import pushsdk.PushListeners;
import pushsdk.PushManager;

import registry.InstanceRegistry;
import registry.ScopeRegistry;

import kotlin.jvm.internal.Reflection;

import scope.Scope;

import startup.ContainerApp;

import uicompat.NightModeDelegate;

/**
 * Starts the push library and the dependency container at process start, then applies the stored
 * theme.
 */
public final class ShakeApplication extends Application {
    /**
     * SYNCHRONIZED means the LanguageProvider is resolved once, whichever thread reads it first.
     */
    public final Lazy settings = SupportUtils.createStrategy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this, null, null));

    @Override
    public void onCreate() {
        // Any throwable, checked or not, escapes unchanged through sneakyThrow instead of being
        // wrapped.
        try {
            super.onCreate();
            PushEventBus eventBus = PushEventBus.INSTANCE;
            PushConfig.Notifications notifications = new PushConfig.Notifications(R.drawable.ic_shaker_notification, null,
                    new PushConfig.Notifications.Channel("PUSH_NOTIFICATION_CHANNEL_ID", "Push notifications",
                    "For display push notifications"), true, 2);
            // The push library is started only once per process
            if (PushKit.application == null) {
                // Only the notification settings built above go into the push module.
                ModuleDefinition pushModule = ShimmerConfig.module(false, new PushModuleDeclaration(notifications), 1);
                PushConfig.Custom customConfig = null;
                ContainerApp pushApp = new ContainerApp(null);
                ModuleDefinition coreModule = PushModules.coreModule;
                Intrinsics.checkNotNullParameter(coreModule, "module");
                pushApp.modules(y.F(new ModuleDefinition[]{pushModule, coreModule}));
                // Eager definitions of the push container are created before its root scope is
                // used below.
                pushApp.container.createEagerInstances();
                DiContainer pushContainer = pushApp.container;
                System.out.println((Object) "Library is initialized");
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                Scope permissionScope = ((ScopeRegistry) pushContainer.scopeRegistry).rootScope;
                Lazy permissionRequester = SupportUtils.createStrategy(mode, new PermissionRequesterProvider(permissionScope, null, null));
                Scope stateScope = ((ScopeRegistry) pushContainer.scopeRegistry).rootScope;
                Lazy pushState = SupportUtils.createStrategy(mode, new PushStateProvider(stateScope, null, null));
                Scope configScope = ((ScopeRegistry) pushContainer.scopeRegistry).rootScope;
                Lazy pushConfig = SupportUtils.createStrategy(mode, new PushConfigProvider(configScope, null, null));
                ((ScopeRegistry) pushContainer.scopeRegistry).rootScope.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null);
                // The PushManager fetched just above is not kept; its result is discarded.
                PushState state = (PushState) pushState.getValue();
                // Permission is requested only when the state is Active. A config that is not
                // Custom counts as asking for permission.
                if (!Intrinsics.areEqual(state, PushState.Idle.INSTANCE) && Intrinsics.areEqual(state, PushState.Active.INSTANCE)) {
                    PushConfig config = (PushConfig) pushConfig.getValue();
                    if (config instanceof PushConfig.Custom) {
                        customConfig = (PushConfig.Custom) config;
                    }
                    if (customConfig != null ? customConfig.requestPermission : true) {
                        ((PermissionRequester) permissionRequester.getValue()).request(SilentPermissionResult.INSTANCE);
                    }
                }
                // Set last, so if any step above throws, the guard stays null and a later call
                // repeats the setup.
                PushKit.application = pushApp;
            }
            // Registered on every call to onCreate, independent of the once-only guard above.
            PushEventBus.Listener listener = new PushEventBus.Listener(new EventForwarder(eventBus));
            ((ArrayList) PushListeners.listeners).add(listener);
            // The check and the assignment happen under one lock, so only the first start wins; a
            // second one throws StateException.
            synchronized (SupportUtils.lock) {
                DiContainer diContainer = new DiContainer();
                if (SupportUtils.globalContainer != null) {
                    throw new StateException("A Koin Application has already been started", 2);
                }
                // Published before modules load, so a failure further on leaves it set and a retry
                // throws.
                SupportUtils.globalContainer = diContainer;
                LogLevel level = LogLevel.INFO;
                PrintLogger printLogger = new PrintLogger(level);
                Objects.requireNonNull(diContainer);
                diContainer.logger = printLogger;
                if (((Logger) diContainer.logger).isAt(level)) {
                    Logger initLogger = (Logger) diContainer.logger;
                    Objects.requireNonNull(initLogger);
                    initLogger.display(level, "[init] declare Android Context");
                }
                // The Android context module is loaded before the app modules.
                diContainer.loadModules(y.E(ShimmerConfig.module(false, new AndroidContextDeclaration(this), 1)), true, false);
                ModuleDefinition appModule = DatabaseModule.appModule;
                Intrinsics.checkNotNullParameter(appModule, "modules");
                List appModules = y.E(appModule);
                Intrinsics.checkNotNullParameter(appModules, "modules");
                Logger startLogger = (Logger) diContainer.logger;
                LogLevel infoLevel = LogLevel.INFO;
                // The load is timed only when INFO is enabled; both branches load the same modules
                // with the same flags.
                if (startLogger.isAt(infoLevel)) {
                    long nanoTime = System.nanoTime();
                    diContainer.loadModules(appModules, true, false);
                    // Converts nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
                    double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
                    // Counts every registered instance, including the context definition.
                    int size = ((InstanceRegistry) diContainer.instanceRegistry).instances.size();
                    ((Logger) diContainer.logger).log(infoLevel, "Started " + size + " definitions in " + doubleValue + " ms");
                } else {
                    diContainer.loadModules(appModules, true, false);
                }
                diContainer.createEagerInstances();
            }
            // Runs after both containers are set up; the first getSettings call resolves the
            // LanguageProvider.
            setNightMode(getSettings().getThemeMode());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unknown modes leave the night mode unchanged, and a null mode throws at hashCode().
     */
    public final void setNightMode(String mode) {
        UiModeManager uiModeManager;
        Object systemService = getSystemService("uimode");
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        } else {
            uiModeManager = null;
        }
        // Each case label is the String.hashCode of the literal compared inside, e.g. "day" is
        // 100·31² + 97·31 + 121 = 99228. The equals check rejects other strings with the same
        // hash.
        switch (mode.hashCode()) {
            case 3005871:
                if (mode.equals("auto")) {
                    // setApplicationNightMode exists from API 31 and needs the system service;
                    // otherwise the app-wide default is set instead. 0, 1 and 2 are
                    // UiModeManager's auto, no and yes night modes.
                    if (Build.VERSION.SDK_INT >= 31 && uiModeManager != null) {
                        uiModeManager.setApplicationNightMode(0);
                        return;
                    } else {
                        NightModeDelegate.setDefaultNightMode(-1);
                        return;
                    }
                }
                return;
            case 99228:
                if (mode.equals("day")) {
                    if (Build.VERSION.SDK_INT >= 31 && uiModeManager != null) {
                        uiModeManager.setApplicationNightMode(1);
                        return;
                    } else {
                        NightModeDelegate.setDefaultNightMode(1);
                        return;
                    }
                }
                return;
            case 104817688:
                if (mode.equals("night")) {
                    if (Build.VERSION.SDK_INT >= 31 && uiModeManager != null) {
                        uiModeManager.setApplicationNightMode(2);
                        return;
                    } else {
                        NightModeDelegate.setDefaultNightMode(2);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public final LanguageProvider getSettings() {
        return (LanguageProvider) this.settings.getValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
