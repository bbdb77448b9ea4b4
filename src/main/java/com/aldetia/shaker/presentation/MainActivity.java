/*
 * Hosts the navigation layout, passes launch and new intents to the push library, and asks for
 * notification permission on first creation. While resumed it collects events from the shared push
 * channel; for an OpenUrl event it navigates to the browser screen with the URL and title.
 * onResume and onPause must stay paired, because onPause cancels the job that onResume started.
 */
package com.aldetia.shaker.presentation;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.push.PushEventBus;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.support.SupportUtils;
import kotlin.Unit;

import browser.BrowserFragmentArgs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.internal.Intrinsics;

import com.shaker.app.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.lifecycle.LifecycleOwnerKt;

import notification.permission.ActivityPermissionLauncher;
import notification.permission.IgnoreBooleanResult;
import notification.permission.LauncherFactory;

import pushsdk.PushMessaging;

import pushutil.IntentHandler;
import permissions.PermissionUtils;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity extends AppCompatActivity {
    /**
     * Created on first read in NONE mode, so it must only be read from the main thread; the
     * LauncherFactory receives this activity.
     */
    public final Lazy permissionHelper = SupportUtils.createStrategy(LazyThreadSafetyMode.NONE, new LauncherFactory(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every creation, including recreation, so the push library sees the launch intent
        // each time.
        IntentHandler.handle(PushMessaging.INSTANCE, getIntent());
        // A saved state means the activity is being recreated; skipping here keeps the permission
        // request to the first creation.
        if (savedInstanceState == null) {
            ActivityPermissionLauncher permissionLauncher = (ActivityPermissionLauncher) this.permissionHelper.getValue();
            IgnoreBooleanResult resultCallback = IgnoreBooleanResult.instance;
            Objects.requireNonNull(permissionLauncher);
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, or when it
            // is already granted, the callback gets TRUE at once and no dialog appears.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || PermissionUtils.hasPermission(permissionLauncher.activity, Manifest.permission.POST_NOTIFICATIONS)) {
                resultCallback.invoke(Boolean.TRUE);
                return;
            }
            // The callback is stored before launching so the result delivered later finds it.
            permissionLauncher.resultCallback = resultCallback;
            permissionLauncher.launcher.launch(Manifest.permission.POST_NOTIFICATIONS, null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        PushMessaging pushMessaging = PushMessaging.INSTANCE;
        // An intent delivered to the running activity goes through the same handler as the launch
        // intent, before super.
        IntentHandler.handle(pushMessaging, intent);
        super.onNewIntent(intent);
    }

    /** The collection of push events while resumed; events sent while paused wait in the channel. */
    private Job pushEvents;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a collection of the push event channel, which onPause cancels. Each
        // event gets its own PushEventHandler through create().
        Channel events = PushEventBus.events;
        // receiveAsFlow hands each event to one receiver only, so the collector started on the
        // next resume takes only events not yet received.
        Flow eventFlow = FlowKt.receiveAsFlow(events);
        PushEventHandler handler = new PushEventHandler(null);
        // onEach runs the handler for each event, and launchIn starts collecting in the lifecycle
        // scope, which also cancels it when the activity is destroyed.
        pushEvents = FlowKt.launchIn(FlowKt.onEach(eventFlow, handler), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onPause() {
        // pushEvents is set in onResume, which always comes before onPause, so it is non-null
        // here.
        pushEvents.cancel(null);
        super.onPause();
    }

    @DebugMetadata(c = "com.aldetia.shaker.presentation.MainActivity$onResume$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class PushEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        // The event being handled; create() sets it before invokeSuspend reads it.
        public Object L$0;

        public PushEventHandler(Continuation<? super PushEventHandler> continuation) {
            // Arity 2: the event and the continuation.
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object event, Object continuation) {
            // Each call builds a fresh handler holding the event and runs it at once. The body has
            // no suspension points, so it finishes within this call.
            return ((PushEventHandler) (Continuation) create(event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            PushEventHandler handler = new PushEventHandler((Continuation) continuation);
            handler.L$0 = obj;
            return (Continuation<Unit>) (Continuation) handler;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows a failure passed in as the resume value; a normal start passes Unit.
            ResultKt.throwOnFailure(obj);
            PushEventBus.Event event = (PushEventBus.Event) this.L$0;
            AppCompatActivity activity = MainActivity.this;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            // The NavController of the navigation host (the old build's id 2131296652); throws when
            // the layout lacks one.
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            // Only OpenUrl navigates; any other event type is ignored and Unit is returned.
            if (event instanceof PushEventBus.Event.OpenUrl) {
                PushEventBus.Event.OpenUrl openUrl = (PushEventBus.Event.OpenUrl) event;
                String title = openUrl.title;
                // A null title becomes the empty string, so OpenUrl(url, null) opens the browser
                // with initialTitle "".
                BrowserFragmentArgs browserArgs = new BrowserFragmentArgs(openUrl.url, title == null ? "" : title);
                Bundle bundle = new Bundle();
                // The keys url and initialTitle are the arguments the browserFragment destination
                // receives.
                bundle.putString("url", browserArgs.url);
                bundle.putString("initialTitle", browserArgs.title);
                navController.navigate(R.id.browserFragment, bundle);
            }
            return Unit.INSTANCE;
        }
    }
}
