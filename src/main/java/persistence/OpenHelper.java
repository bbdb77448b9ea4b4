package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqliteDatabase;

/** Room's RoomOpenHelper, whose delegate checks the schema through validate. */
public class OpenHelper extends RoomOpenHelper {
    public OpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** Room's delegate; its schema check is written validate. */
    public abstract static class Delegate extends RoomOpenHelper.Delegate {
        public Delegate(int version) {
            super(version);
        }

        public abstract ValidationResult validate(SqliteDatabase database);

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            ValidationResult result = validate(new SqliteDatabase(db));
            return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
        }
    }

    /** Whether the schema matched, and the expected and found schemas when it did not. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
