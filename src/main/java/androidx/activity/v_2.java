package androidx.activity;

import android.content.ComponentCallbacks;
import android.database.Cursor;
import android.os.CancellationSignal;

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
}
