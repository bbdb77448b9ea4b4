package app.json;

import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.v_2;
import androidx.activity.y;

import com.aldetia.shaker.data.models.Ingredient;

import g1.g_2;
import g1.o_2;
import g1.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k1.f_2;

/**
 * Maps Ingredient objects to and from the `Ingredient` table. When a field is added, three things
 * must change together: the column list in the insert SQL, the 25 bind positions, and the
 * constructor argument order in getAll.
 */
public final class IngredientDaoImpl implements app.json.IngredientDao {

    public final g_2 __deleteAdapterOfIngredient;

    public final g_2 __insertAdapterOfIngredient;

    public final o_2 __db;

    public IngredientDaoImpl(o_2 database) {
        super();
        this.__db = database;
        // Positions 1 to 25 below follow the column list returned by c() one for one. Moving or
        // inserting a column there means renumbering every bind after it.
        this.__insertAdapterOfIngredient = new g_2(database, 1) {
            @Override
            public void e(f_2 statement, Object object) {
                Ingredient entity = (Ingredient) object;
                // Each nullable field calls E on null and t, h0 or H otherwise, always at the same
                // position.
                if (entity.getId() == null) statement.E(1); else statement.t(1, entity.getId());
                if (entity.getName() == null) statement.E(2); else statement.t(2, entity.getName());
                if (entity.getNameRu() == null) statement.E(3); else statement.t(3, entity.getNameRu());
                if (entity.getNameEs() == null) statement.E(4); else statement.t(4, entity.getNameEs());
                if (entity.getNameDe() == null) statement.E(5); else statement.t(5, entity.getNameDe());
                if (entity.getNameFr() == null) statement.E(6); else statement.t(6, entity.getNameFr());
                if (entity.getNameIt() == null) statement.E(7); else statement.t(7, entity.getNameIt());
                if (entity.getNameTr() == null) statement.E(8); else statement.t(8, entity.getNameTr());
                if (entity.getNamePt() == null) statement.E(9); else statement.t(9, entity.getNamePt());
                // position is a boxed Integer, so a null position takes the E branch and is not
                // written as a number.
                if (entity.getPosition() == null) statement.E(10); else statement.h0(10, entity.getPosition().intValue());
                final Integer _tmp;
                // isAlcoholic has three states. null goes to E, true is written as 1, and false as
                // 0, so "unknown" stays distinct from "not alcoholic".
                if (entity.isAlcoholic() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isAlcoholic() ? 1 : 0;
                }
                if (_tmp == null) statement.E(11); else statement.h0(11, _tmp.intValue());
                // abv is a boxed Float written through H. A null abv stays separate from 0.0.
                if (entity.getAbv() == null) statement.E(12); else statement.H(12, entity.getAbv().floatValue());
                if (entity.getDescription() == null) statement.E(13); else statement.t(13, entity.getDescription());
                if (entity.getDescriptionRu() == null) statement.E(14); else statement.t(14, entity.getDescriptionRu());
                if (entity.getDescriptionEs() == null) statement.E(15); else statement.t(15, entity.getDescriptionEs());
                if (entity.getDescriptionDe() == null) statement.E(16); else statement.t(16, entity.getDescriptionDe());
                if (entity.getDescriptionFr() == null) statement.E(17); else statement.t(17, entity.getDescriptionFr());
                if (entity.getDescriptionIt() == null) statement.E(18); else statement.t(18, entity.getDescriptionIt());
                if (entity.getDescriptionTr() == null) statement.E(19); else statement.t(19, entity.getDescriptionTr());
                if (entity.getDescriptionPt() == null) statement.E(20); else statement.t(20, entity.getDescriptionPt());
                if (entity.getType() == null) statement.E(21); else statement.t(21, entity.getType());
                if (entity.getImageUrl() == null) statement.E(22); else statement.t(22, entity.getImageUrl());
                if (entity.getImage100Url() == null) statement.E(23); else statement.t(23, entity.getImage100Url());
                if (entity.getImage300Url() == null) statement.E(24); else statement.t(24, entity.getImage300Url());
                // isAdded is a primitive flag, so position 25 always gets 1 or 0 and never takes
                // E.
                statement.h0(25, entity.isAdded() ? 1 : 0);
            }

            @Override
            public String c() {
                // INSERT OR REPLACE means a row that collides on a unique key is replaced rather
                // than making the insert fail. Re-inserting an Ingredient with an existing id
                // overwrites all 25 columns, including isAdded.
                return "INSERT OR REPLACE INTO `Ingredient` (`id`,`name`,`name_ru`,`name_es`,`name_de`,`name_fr`,`name_it`,`name_tr`,`name_pt`,`position`,`isAlcoholic`,`abv`,`description`,`description_ru`,`description_es`,`description_de`,`description_fr`,`description_it`,`description_tr`,`description_pt`,`type`,`imageUrl`,`image100Url`,`image300Url`,`isAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the id, so the other fields of the Ingredient passed in have no effect on
        // which row is removed.
        this.__deleteAdapterOfIngredient = new g_2(database, 0) {
            @Override
            public void e(f_2 statement, Object object) {
                Ingredient entity = (Ingredient) object;
                if (entity.getId() == null) statement.E(1); else statement.t(1, entity.getId());
            }

            @Override
            public String c() {
                return "DELETE FROM `Ingredient` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insertAll(final Ingredient[] ingredient, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // a and k run before the try, so if k throws, l is never called.
                __db.a();
                __db.k();
                try {
                    // The whole array goes through a single f call between k and l.
                    __insertAdapterOfIngredient.f(ingredient);
                    // o is reached only when f returns normally. A throw partway through the array
                    // skips o, while l in the finally still runs.
                    __db.o();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final Ingredient ingredient, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.a();
                __db.k();
                try {
                    // d is called on this statement on every path, including when e or y throws.
                    final f_2 _stmt = __deleteAdapterOfIngredient.a();
                    try {
                        __deleteAdapterOfIngredient.e(_stmt, ingredient);
                        _stmt.y();
                    } finally {
                        __deleteAdapterOfIngredient.d(_stmt);
                    }
                    // As in insertAll, o is skipped if binding or executing the delete throws, and
                    // l still runs.
                    __db.o();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<Ingredient>> continuation) {
        final q_2 _statement = q_2.g("SELECT * FROM ingredient", 0);
        // Each getAll call creates its own CancellationSignal, so separate queries never share
        // one.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ingredient>>() {
            @Override
            public List<Ingredient> call() throws Exception {
                final Cursor _cursor = v_2.h(__db, _statement, false, null);
                try {
                    // These are computed once before the row loop and reused for every row, not
                    // looked up again per row.
                    final int _cursorIndexOfId = y.v(_cursor, "id");
                    final int _cursorIndexOfName = y.v(_cursor, "name");
                    final int _cursorIndexOfNameRu = y.v(_cursor, "name_ru");
                    final int _cursorIndexOfNameEs = y.v(_cursor, "name_es");
                    final int _cursorIndexOfNameDe = y.v(_cursor, "name_de");
                    final int _cursorIndexOfNameFr = y.v(_cursor, "name_fr");
                    final int _cursorIndexOfNameIt = y.v(_cursor, "name_it");
                    final int _cursorIndexOfNameTr = y.v(_cursor, "name_tr");
                    final int _cursorIndexOfNamePt = y.v(_cursor, "name_pt");
                    final int _cursorIndexOfPosition = y.v(_cursor, "position");
                    final int _cursorIndexOfIsAlcoholic = y.v(_cursor, "isAlcoholic");
                    final int _cursorIndexOfAbv = y.v(_cursor, "abv");
                    final int _cursorIndexOfDescription = y.v(_cursor, "description");
                    final int _cursorIndexOfDescriptionRu = y.v(_cursor, "description_ru");
                    final int _cursorIndexOfDescriptionEs = y.v(_cursor, "description_es");
                    final int _cursorIndexOfDescriptionDe = y.v(_cursor, "description_de");
                    final int _cursorIndexOfDescriptionFr = y.v(_cursor, "description_fr");
                    final int _cursorIndexOfDescriptionIt = y.v(_cursor, "description_it");
                    final int _cursorIndexOfDescriptionTr = y.v(_cursor, "description_tr");
                    final int _cursorIndexOfDescriptionPt = y.v(_cursor, "description_pt");
                    final int _cursorIndexOfType = y.v(_cursor, "type");
                    final int _cursorIndexOfImageUrl = y.v(_cursor, "imageUrl");
                    final int _cursorIndexOfImage100Url = y.v(_cursor, "image100Url");
                    final int _cursorIndexOfImage300Url = y.v(_cursor, "image300Url");
                    final int _cursorIndexOfIsAdded = y.v(_cursor, "isAdded");
                    // The list is sized from the row count. An empty table yields an empty list,
                    // never null.
                    final List<Ingredient> _result = new ArrayList<Ingredient>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Ingredient _item;
                        final String _tmpId;
                        // Nullable columns are tested with isNull before reading, so a stored NULL
                        // arrives in the Ingredient as null.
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
                        // Read back as a boxed Integer, so a null position written by insertAll
                        // stays null after the round trip.
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        }
                        final Boolean _tmpIsAlcoholic;
                        final Integer _tmp;
                        // This is the reverse of the three-state write. NULL gives null, 0 gives
                        // false, and any other value gives true; for example, 1 and 2 both read as
                        // true.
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
                        // abv is read as a boxed Float only when the column is not NULL, keeping
                        // "no value" apart from 0.0.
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
                        // isAdded is read with getInt and no isNull check, since insertAll always
                        // writes 1 or 0 there. Any nonzero value counts as added.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdded);
                        _tmpIsAdded = _tmp_1 != 0;
                        // The argument order here is the Ingredient constructor's and must match
                        // it exactly. It mirrors the bind positions used in insertAll, with
                        // isAlcoholic and abv between position and description.
                        _item = new Ingredient(_tmpId, _tmpName, _tmpNameRu, _tmpNameEs, _tmpNameDe, _tmpNameFr, _tmpNameIt, _tmpNameTr, _tmpNamePt, _tmpPosition, _tmpIsAlcoholic, _tmpAbv, _tmpDescription, _tmpDescriptionRu, _tmpDescriptionEs, _tmpDescriptionDe, _tmpDescriptionFr, _tmpDescriptionIt, _tmpDescriptionTr, _tmpDescriptionPt, _tmpType, _tmpImageUrl, _tmpImage100Url, _tmpImage300Url, _tmpIsAdded);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws, and s is called right
                    // after it in the same finally.
                    _cursor.close();
                    _statement.s();
                }
            }
        }, continuation);
    }
}
