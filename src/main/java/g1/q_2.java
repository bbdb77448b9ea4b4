package g1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery under the renamed name the DAOs use: g acquires one, s releases it. */
public final class q_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 g(String sql, int argumentCount) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void s() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
