/*
 * Stores and loads Ingredient objects in the Ingredient table through Room, mapping every field to
 * a column by hand. The constructor builds two statement adapters over the shared RoomDatabase: an
 * INSERT OR REPLACE that writes all 25 columns, and a DELETE keyed on id. insertAll and delete
 * each run one adapter inside a transaction of their own, while getAll runs SELECT * and rebuilds
 * one Ingredient per row. No type converter is involved. Besides text, the columns hold a boxed
 * position, a three-state isAlcoholic, a nullable float abv and the primitive isAdded flag. Each
 * public method passes its Callable to CoroutinesRoom.execute, which suspends the caller until the
 * Callable finishes.
 */
package app.json;

import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.aldetia.shaker.data.models.Ingredient;

import persistence.EntityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no mutable state; the two adapters and the database are fixed at construction and shared
 * by all calls on this instance.
 */
public final class IngredientDaoImpl implements IngredientDao {

    /**
     * Delete adapter. It binds only the id at position 1, and its statement is acquired and
     * released around each delete call.
     */
    public final EntityAdapter __deleteAdapterOfIngredient;

    /**
     * Insert adapter covering all 25 columns. insertAll hands it the whole array in one insert
     * call.
     */
    public final EntityAdapter __insertAdapterOfIngredient;

    /**
     * Every adapter, query and transaction in this class runs against this one database instance.
     */
    public final RoomDatabase __db;

    /**
     * Stores the database before building the adapters. Both adapters are created once here and
     * reused by every later insertAll and delete.
     */
    public IngredientDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        // Positions 1 to 25 below follow the column list returned by createQuery() one for one. Moving or
        // inserting a column there means renumbering every bind after it.
        this.__insertAdapterOfIngredient = new EntityAdapter(database, 1) {
            // Casts to Ingredient first, so an object of any other type throws ClassCastException
            // before any position is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                Ingredient entity = (Ingredient) object;
                // Each nullable field calls bindNull on null and bindString, bindLong or bindDouble
                // otherwise, always at the same position.
                if (entity.getId() == null) statement.bindNull(1); else statement.bindString(1, entity.getId());
                if (entity.getName() == null) statement.bindNull(2); else statement.bindString(2, entity.getName());
                if (entity.getNameRu() == null) statement.bindNull(3); else statement.bindString(3, entity.getNameRu());
                if (entity.getNameEs() == null) statement.bindNull(4); else statement.bindString(4, entity.getNameEs());
                if (entity.getNameDe() == null) statement.bindNull(5); else statement.bindString(5, entity.getNameDe());
                if (entity.getNameFr() == null) statement.bindNull(6); else statement.bindString(6, entity.getNameFr());
                if (entity.getNameIt() == null) statement.bindNull(7); else statement.bindString(7, entity.getNameIt());
                if (entity.getNameTr() == null) statement.bindNull(8); else statement.bindString(8, entity.getNameTr());
                if (entity.getNamePt() == null) statement.bindNull(9); else statement.bindString(9, entity.getNamePt());
                // position is a boxed Integer, so a null position takes the bindNull branch and is not
                // written as a number.
                if (entity.getPosition() == null) statement.bindNull(10); else statement.bindLong(10, entity.getPosition().intValue());
                // _tmp carries the null, 1 or 0 chosen below into the Integer-style bind at
                // position 11.
                final Integer _tmp;
                // isAlcoholic has three states. null goes to bindNull, true is written as 1, and false as
                // 0, so "unknown" stays distinct from "not alcoholic".
                if (entity.isAlcoholic() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isAlcoholic() ? 1 : 0;
                }
                if (_tmp == null) statement.bindNull(11); else statement.bindLong(11, _tmp.intValue());
                // abv is a boxed Float written through bindDouble. A null abv stays separate from 0.0.
                if (entity.getAbv() == null) statement.bindNull(12); else statement.bindDouble(12, entity.getAbv().floatValue());
                if (entity.getDescription() == null) statement.bindNull(13); else statement.bindString(13, entity.getDescription());
                if (entity.getDescriptionRu() == null) statement.bindNull(14); else statement.bindString(14, entity.getDescriptionRu());
                if (entity.getDescriptionEs() == null) statement.bindNull(15); else statement.bindString(15, entity.getDescriptionEs());
                if (entity.getDescriptionDe() == null) statement.bindNull(16); else statement.bindString(16, entity.getDescriptionDe());
                if (entity.getDescriptionFr() == null) statement.bindNull(17); else statement.bindString(17, entity.getDescriptionFr());
                if (entity.getDescriptionIt() == null) statement.bindNull(18); else statement.bindString(18, entity.getDescriptionIt());
                if (entity.getDescriptionTr() == null) statement.bindNull(19); else statement.bindString(19, entity.getDescriptionTr());
                if (entity.getDescriptionPt() == null) statement.bindNull(20); else statement.bindString(20, entity.getDescriptionPt());
                // type is plain text with the same null rule as the other strings. Nothing here
                // checks its value.
                if (entity.getType() == null) statement.bindNull(21); else statement.bindString(21, entity.getType());
                if (entity.getImageUrl() == null) statement.bindNull(22); else statement.bindString(22, entity.getImageUrl());
                if (entity.getImage100Url() == null) statement.bindNull(23); else statement.bindString(23, entity.getImage100Url());
                // The three image URL columns are bound independently, and none is derived from
                // another here.
                if (entity.getImage300Url() == null) statement.bindNull(24); else statement.bindString(24, entity.getImage300Url());
                // isAdded is a primitive flag, so position 25 always gets 1 or 0 and never takes
                // bindNull.
                statement.bindLong(25, entity.isAdded() ? 1 : 0);
            }

            // This layout differs from the Cocktail table. isAlcoholic and abv sit at 11 and 12
            // right after position, type is at 21 and image300Url at 24, so positions cannot be
            // copied between the two binders.
            @Override
            public String createQuery() {
                // OR REPLACE rewrites every column of a colliding row, so inserting an Ingredient
                // whose isAdded is false over a stored row holding 1 turns that column to 0.
                return "INSERT OR REPLACE INTO `Ingredient` (`id`,`name`,`name_ru`,`name_es`,`name_de`,`name_fr`,`name_it`,`name_tr`,`name_pt`,`position`,`isAlcoholic`,`abv`,`description`,`description_ru`,`description_es`,`description_de`,`description_fr`,`description_it`,`description_tr`,`description_pt`,`type`,`imageUrl`,`image100Url`,`image300Url`,`isAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the id identifies the row to delete. The other fields of the passed Ingredient play
        // no part.
        this.__deleteAdapterOfIngredient = new EntityAdapter(database, 0) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                // Same cast rule as the insert binder: a non-Ingredient object throws before
                // anything is bound.
                Ingredient entity = (Ingredient) object;
                // A null id binds NULL, and id = NULL is never true in SQL, so that delete removes
                // no row and does not fail.
                if (entity.getId() == null) statement.bindNull(1); else statement.bindString(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Ingredient` WHERE `id` = ?";
            }
        };
    }

    /**
     * The whole array shares one transaction. Either all the Ingredients are written, or, if one
     * fails, endTransaction rolls back the ones already written. An empty array commits a
     * transaction that changes nothing.
     */
    @Override
    public Object insertAll(final Ingredient[] ingredient, final Continuation<? super Unit> continuation) {
        // The true flag selects Room's transaction dispatcher for the Callable. The caller resumes
        // with Unit, or with whatever exception call throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction begins before the try, so if beginning it throws, it is never ended.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The whole array goes through a single insert call inside the transaction.
                    __insertAdapterOfIngredient.insert(ingredient);
                    // The transaction is marked successful only when insert returns normally. A throw partway
                    // through the array skips that, while endTransaction in the finally still runs.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the row whose id equals the given Ingredient's id, inside a transaction of its own.
     */
    @Override
    public Object delete(final Ingredient ingredient, final Continuation<? super Unit> continuation) {
        // Uses the same transaction flag and the same way of resuming the caller as insertAll.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The statement is released on every path, including when binding or executing throws.
                    final SupportSQLiteStatement _stmt = __deleteAdapterOfIngredient.acquire();
                    try {
                        __deleteAdapterOfIngredient.bind(_stmt, ingredient);
                        // executeUpdateDelete returns the number of rows removed, and that count
                        // is dropped. Deleting an id that is not stored still completes normally.
                        _stmt.executeUpdateDelete();
                    } finally {
                        __deleteAdapterOfIngredient.release(_stmt);
                    }
                    // As in insertAll, a throw while binding or executing the delete leaves the
                    // transaction unmarked, and endTransaction still runs.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads every row into a new list, in whatever order SQLite returns them, since the query has
     * no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public Object getAll(Continuation<? super List<Ingredient>> continuation) {
        // The 0 means no bind arguments. The query is acquired here, outside the Callable, and
        // released in the Callable's finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ingredient", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false keeps the read outside a transaction, unlike insertAll and delete.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ingredient>>() {
            @Override
            public List<Ingredient> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so SELECT * works
                    // whatever order the table stores them in. A missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
                    final int _cursorIndexOfNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "name_es");
                    final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "name_de");
                    final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
                    final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_it");
                    final int _cursorIndexOfNameTr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_tr");
                    final int _cursorIndexOfNamePt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pt");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfIsAlcoholic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcoholic");
                    final int _cursorIndexOfAbv = CursorUtil.getColumnIndexOrThrow(_cursor, "abv");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDescriptionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ru");
                    final int _cursorIndexOfDescriptionEs = CursorUtil.getColumnIndexOrThrow(_cursor, "description_es");
                    final int _cursorIndexOfDescriptionDe = CursorUtil.getColumnIndexOrThrow(_cursor, "description_de");
                    final int _cursorIndexOfDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fr");
                    final int _cursorIndexOfDescriptionIt = CursorUtil.getColumnIndexOrThrow(_cursor, "description_it");
                    final int _cursorIndexOfDescriptionTr = CursorUtil.getColumnIndexOrThrow(_cursor, "description_tr");
                    final int _cursorIndexOfDescriptionPt = CursorUtil.getColumnIndexOrThrow(_cursor, "description_pt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfImage100Url = CursorUtil.getColumnIndexOrThrow(_cursor, "image100Url");
                    final int _cursorIndexOfImage300Url = CursorUtil.getColumnIndexOrThrow(_cursor, "image300Url");
                    final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
                    // Presized to the cursor's row count, so adding the rows never has to grow the
                    // list.
                    final List<Ingredient> _result = new ArrayList<Ingredient>(_cursor.getCount());
                    // Each pass turns the current row into one Ingredient. The loop ends when
                    // moveToNext finds no further row.
                    while (_cursor.moveToNext()) {
                        final Ingredient _item;
                        final String _tmpId;
                        // Every nullable column is checked with isNull before it is read, so a
                        // NULL comes back as null instead of going through getString.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameRu;
                        if (_cursor.isNull(_cursorIndexOfNameRu)) {
                            _tmpNameRu = null;
                        } else {
                            _tmpNameRu = _cursor.getString(_cursorIndexOfNameRu);
                        }
                        final String _tmpNameEs;
                        if (_cursor.isNull(_cursorIndexOfNameEs)) {
                            _tmpNameEs = null;
                        } else {
                            _tmpNameEs = _cursor.getString(_cursorIndexOfNameEs);
                        }
                        final String _tmpNameDe;
                        if (_cursor.isNull(_cursorIndexOfNameDe)) {
                            _tmpNameDe = null;
                        } else {
                            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
                        }
                        final String _tmpNameFr;
                        if (_cursor.isNull(_cursorIndexOfNameFr)) {
                            _tmpNameFr = null;
                        } else {
                            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
                        }
                        final String _tmpNameIt;
                        if (_cursor.isNull(_cursorIndexOfNameIt)) {
                            _tmpNameIt = null;
                        } else {
                            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
                        }
                        final String _tmpNameTr;
                        if (_cursor.isNull(_cursorIndexOfNameTr)) {
                            _tmpNameTr = null;
                        } else {
                            _tmpNameTr = _cursor.getString(_cursorIndexOfNameTr);
                        }
                        final String _tmpNamePt;
                        if (_cursor.isNull(_cursorIndexOfNamePt)) {
                            _tmpNamePt = null;
                        } else {
                            _tmpNamePt = _cursor.getString(_cursorIndexOfNamePt);
                        }
                        final Integer _tmpPosition;
                        // The isNull check keeps a NULL position as null. getInt on its own
                        // returns a plain int and could not tell NULL from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        }
                        final Boolean _tmpIsAlcoholic;
                        final Integer _tmp;
                        // Reading takes two steps to keep the three states apart: NULL gives null,
                        // 0 gives false, and any non-zero value, such as 1 or 5, gives true.
                        if (_cursor.isNull(_cursorIndexOfIsAlcoholic)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsAlcoholic);
                        }
                        if (_tmp == null) {
                            _tmpIsAlcoholic = null;
                        } else {
                            _tmpIsAlcoholic = _tmp != 0;
                        }
                        final Float _tmpAbv;
                        // abv is read with getFloat only when the column is not NULL, so a missing
                        // value stays null instead of becoming 0.0.
                        if (_cursor.isNull(_cursorIndexOfAbv)) {
                            _tmpAbv = null;
                        } else {
                            _tmpAbv = _cursor.getFloat(_cursorIndexOfAbv);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpDescriptionRu;
                        if (_cursor.isNull(_cursorIndexOfDescriptionRu)) {
                            _tmpDescriptionRu = null;
                        } else {
                            _tmpDescriptionRu = _cursor.getString(_cursorIndexOfDescriptionRu);
                        }
                        final String _tmpDescriptionEs;
                        if (_cursor.isNull(_cursorIndexOfDescriptionEs)) {
                            _tmpDescriptionEs = null;
                        } else {
                            _tmpDescriptionEs = _cursor.getString(_cursorIndexOfDescriptionEs);
                        }
                        final String _tmpDescriptionDe;
                        if (_cursor.isNull(_cursorIndexOfDescriptionDe)) {
                            _tmpDescriptionDe = null;
                        } else {
                            _tmpDescriptionDe = _cursor.getString(_cursorIndexOfDescriptionDe);
                        }
                        final String _tmpDescriptionFr;
                        if (_cursor.isNull(_cursorIndexOfDescriptionFr)) {
                            _tmpDescriptionFr = null;
                        } else {
                            _tmpDescriptionFr = _cursor.getString(_cursorIndexOfDescriptionFr);
                        }
                        final String _tmpDescriptionIt;
                        if (_cursor.isNull(_cursorIndexOfDescriptionIt)) {
                            _tmpDescriptionIt = null;
                        } else {
                            _tmpDescriptionIt = _cursor.getString(_cursorIndexOfDescriptionIt);
                        }
                        final String _tmpDescriptionTr;
                        if (_cursor.isNull(_cursorIndexOfDescriptionTr)) {
                            _tmpDescriptionTr = null;
                        } else {
                            _tmpDescriptionTr = _cursor.getString(_cursorIndexOfDescriptionTr);
                        }
                        final String _tmpDescriptionPt;
                        if (_cursor.isNull(_cursorIndexOfDescriptionPt)) {
                            _tmpDescriptionPt = null;
                        } else {
                            _tmpDescriptionPt = _cursor.getString(_cursorIndexOfDescriptionPt);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpImage100Url;
                        if (_cursor.isNull(_cursorIndexOfImage100Url)) {
                            _tmpImage100Url = null;
                        } else {
                            _tmpImage100Url = _cursor.getString(_cursorIndexOfImage100Url);
                        }
                        final String _tmpImage300Url;
                        if (_cursor.isNull(_cursorIndexOfImage300Url)) {
                            _tmpImage300Url = null;
                        } else {
                            _tmpImage300Url = _cursor.getString(_cursorIndexOfImage300Url);
                        }
                        final boolean _tmpIsAdded;
                        final int _tmp_1;
                        // isAdded has no isNull check. 0 gives false and any non-zero value gives
                        // true, matching the insert side, which always writes 1 or 0.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdded);
                        _tmpIsAdded = _tmp_1 != 0;
                        // Arguments are positional, so they must follow the Ingredient
                        // constructor's parameter order. Swapping two String columns would still
                        // compile and put text in the wrong field.
                        _item = new Ingredient(_tmpId, _tmpName, _tmpNameRu, _tmpNameEs, _tmpNameDe, _tmpNameFr, _tmpNameIt, _tmpNameTr, _tmpNamePt, _tmpPosition, _tmpIsAlcoholic, _tmpAbv, _tmpDescription, _tmpDescriptionRu, _tmpDescriptionEs, _tmpDescriptionDe, _tmpDescriptionFr, _tmpDescriptionIt, _tmpDescriptionTr, _tmpDescriptionPt, _tmpType, _tmpImageUrl, _tmpImage100Url, _tmpImage300Url, _tmpIsAdded);
                        _result.add(_item);
                    }
                    // Reached only after every row is mapped. A throw on any row skips this
                    // return, so the caller never receives a partial list.
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws, and the query is released right
                    // after it in the same finally.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
