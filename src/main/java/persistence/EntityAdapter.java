/*
 * Base class for Room shared statements whose subclasses bind each entity. insert acquires the one
 * shared statement and binds and executes it for each entity in array order. It releases the
 * statement in finally, so the statement is returned even when an insert throws midway.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's entity adapters as one class: kind 1 inserts, kind 0 deletes. bind binds an entity,
 * createQuery gives the SQL.
 */
public abstract class EntityAdapter extends SharedSQLiteStatement {
    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Inserts every entity of the array with one statement. */
    public void insert(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
