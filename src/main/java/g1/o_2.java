package g1;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase with the members the app calls under renamed names. */
public abstract class o_2 extends RoomDatabase {
    /** The type converters registered with the database, by class. */
    public final TypeConverters l = new TypeConverters();

    /** isOpenInternal. */
    public boolean m() {
        return isOpenInternal();
    }

    /** inTransaction. */
    public boolean j() {
        return inTransaction();
    }

    /** assertNotMainThread, the check beginTransaction starts with. */
    public void a() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public void k() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void o() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void l() {
        endTransaction();
    }

    /** Looks type converters up by class. */
    public final class TypeConverters {
        public <T> T get(Class<T> converterClass) {
            return getTypeConverter(converterClass);
        }
    }
}
