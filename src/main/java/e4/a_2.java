package e4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.MaterialColors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/** Library functions under the renamed names the app calls. */
public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** MaterialColors.getColor. */
    public static int l(Context context, int colorAttribute, int defaultValue) {
        return MaterialColors.getColor(context, colorAttribute, defaultValue);
    }

    /** setFragmentResult. */
    public static void X(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** Room's transaction dispatcher. */
    public static CoroutineDispatcher z(RoomDatabase database) {
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }

    /** Room's query dispatcher. */
    public static CoroutineDispatcher y(RoomDatabase database) {
        return CoroutinesRoomKt.getQueryDispatcher(database);
    }

    /** intercepted. */
    public static <T> Continuation<T> B(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
