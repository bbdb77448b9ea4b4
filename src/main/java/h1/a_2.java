package h1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's Migration whose migrate is written a. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(k1.b_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new k1.b_2(database));
    }
}
