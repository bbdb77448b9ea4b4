package androidx.activity;

import android.content.ComponentCallbacks;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Library functions under the renamed names the app calls. */
public final class v_2 {
    private v_2() {
    }

    /** DBUtil.query. */
    public static Cursor h(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }

    /** The Koin scope of an Android component. */
    public static Scope e(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    /** lifecycleScope. */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** findNavController() of a fragment. */
    public static NavController b(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
