package g1;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase with the members the app calls under renamed names. */
public abstract class o_2 extends RoomDatabase {
    /** isOpenInternal. */
    public boolean m() {
        return isOpenInternal();
    }

    /** inTransaction. */
    public boolean j() {
        return inTransaction();
    }
}
