package k1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement with its binds and execution under renamed names. */
public final class f_2 {
    final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public SupportSQLiteStatement statement() {
        return statement;
    }

    /** bindNull. */
    public void E(int index) {
        statement.bindNull(index);
    }

    /** bindString. */
    public void t(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong. */
    public void h0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble. */
    public void H(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete. */
    public int y() {
        return statement.executeUpdateDelete();
    }
}
