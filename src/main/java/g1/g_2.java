package g1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import k1.f_2;

/**
 * Room's entity adapters under the renamed name the DAOs use: kind 1 inserts, kind 0 deletes. e
 * binds an entity, c is the SQL.
 */
public abstract class g_2 extends SharedSQLiteStatement {
    public g_2(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract void e(f_2 statement, Object entity);

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    /** Inserts every entity of the array with one statement. */
    public void f(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        f_2 bound = new f_2(statement);
        try {
            for (Object entity : entities) {
                e(bound, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /** acquire. */
    public f_2 a() {
        return new f_2(acquire());
    }

    /** release. */
    public void d(f_2 statement) {
        release(statement.statement());
    }
}
