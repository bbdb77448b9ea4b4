package app.json;

import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.v_2;
import androidx.activity.y;

import com.aldetia.shaker.data.models.Cocktail;
import com.aldetia.shaker.data.models.Recipe;

import g1.g_2;
import g1.o_2;
import g1.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k1.f_2;

/**
 * Maps Cocktail objects to and from the `Cocktail` table. When a field is added, three things must
 * change together: the column list in the insert SQL, the 25 bind positions, and the constructor
 * argument order in getAll.
 */
public final class CocktailDaoImpl implements app.json.CocktailDao {

    public final g_2 __deleteAdapterOfCocktail;

    public final g_2 __insertAdapterOfCocktail;

    public final o_2 __db;

    /**
     * Set on first use inside getConverter and read only through it, so other code should call
     * getConverter rather than reading this field directly.
     */
    public RecipeParser __converter;

    /** Lazily fetches the recipe converter registered on the database. */
    public static RecipeParser getConverter(CocktailDaoImpl dao) {
        RecipeParser converter;
        // The null check and the store share the DAO's monitor, so concurrent first calls all end
        // up with the same cached instance. If the lookup yields null, the field stays null and
        // the next call looks it up again.
        synchronized (dao) {
            if (dao.__converter == null) {
                dao.__converter = (RecipeParser) dao.__db.l.get(RecipeParser.class);
            }
            converter = dao.__converter;
        }
        return converter;
    }

    public CocktailDaoImpl(o_2 database) {
        super();
        this.__db = database;
        // Positions 1 to 25 below follow the column list returned by c() one for one. Moving or
        // inserting a column there means renumbering every bind after it.
        this.__insertAdapterOfCocktail = new g_2(database, 1) {
            @Override
            public void e(f_2 statement, Object object) {
                Cocktail entity = (Cocktail) object;
                // Each nullable field calls E on null and t or h0 otherwise, always at the same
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
                // position is a boxed Integer, so a null position is written as its own case and
                // not folded into a number.
                if (entity.getPosition() == null) statement.E(10); else statement.h0(10, entity.getPosition().intValue());
                if (entity.getDescription() == null) statement.E(11); else statement.t(11, entity.getDescription());
                if (entity.getDescriptionRu() == null) statement.E(12); else statement.t(12, entity.getDescriptionRu());
                if (entity.getDescriptionEs() == null) statement.E(13); else statement.t(13, entity.getDescriptionEs());
                if (entity.getDescriptionDe() == null) statement.E(14); else statement.t(14, entity.getDescriptionDe());
                if (entity.getDescriptionFr() == null) statement.E(15); else statement.t(15, entity.getDescriptionFr());
                if (entity.getDescriptionIt() == null) statement.E(16); else statement.t(16, entity.getDescriptionIt());
                if (entity.getDescriptionTr() == null) statement.E(17); else statement.t(17, entity.getDescriptionTr());
                if (entity.getDescriptionPt() == null) statement.E(18); else statement.t(18, entity.getDescriptionPt());
                if (entity.getImageUrl() == null) statement.E(19); else statement.t(19, entity.getImageUrl());
                if (entity.getImage100Url() == null) statement.E(20); else statement.t(20, entity.getImage100Url());
                final RecipeParser converter = getConverter(CocktailDaoImpl.this);
                // recipes are stored as JSON
                String _tmp = converter.gson.toJson(entity.getRecipes());
                // Unlike the other text columns, position 21 has no null branch. Whatever f
                // returns for the recipe list is passed straight to t.
                statement.t(21, _tmp);
                // The two flags are written as 1 or 0. getAll turns any nonzero value back into
                // true.
                statement.h0(22, entity.isAvailable() ? 1 : 0);
                statement.h0(23, entity.getAvailableCount());
                statement.h0(24, entity.getAvailableIndex());
                statement.h0(25, entity.isFavorite() ? 1 : 0);
            }

            @Override
            public String c() {
                // INSERT OR REPLACE means a row that collides on a unique key is replaced rather
                // than making the insert fail. Re-inserting a Cocktail with an existing id
                // therefore overwrites every column of that row.
                return "INSERT OR REPLACE INTO `Cocktail` (`id`,`name`,`name_ru`,`name_es`,`name_de`,`name_fr`,`name_it`,`name_tr`,`name_pt`,`position`,`description`,`description_ru`,`description_es`,`description_de`,`description_fr`,`description_it`,`description_tr`,`description_pt`,`imageUrl`,`image100Url`,`recipes`,`isAvailable`,`availableCount`,`availableIndex`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the id, so the other fields of the Cocktail passed in have no effect on which
        // row is removed.
        this.__deleteAdapterOfCocktail = new g_2(database, 0) {
            @Override
            public void e(f_2 statement, Object object) {
                Cocktail entity = (Cocktail) object;
                if (entity.getId() == null) statement.E(1); else statement.t(1, entity.getId());
            }

            @Override
            public String c() {
                return "DELETE FROM `Cocktail` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insertAll(final Cocktail[] cocktail, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // a and k run before the try, so if k throws, l is never called.
                __db.a();
                __db.k();
                try {
                    // The whole array goes through a single f call between k and l.
                    __insertAdapterOfCocktail.f(cocktail);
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
    public Object delete(final Cocktail cocktail, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.a();
                __db.k();
                try {
                    // d is called on this statement on every path, including when e or y throws.
                    final f_2 _stmt = __deleteAdapterOfCocktail.a();
                    try {
                        __deleteAdapterOfCocktail.e(_stmt, cocktail);
                        _stmt.y();
                    } finally {
                        __deleteAdapterOfCocktail.d(_stmt);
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
    public Object getAll(Continuation<? super List<Cocktail>> continuation) {
        final q_2 _statement = q_2.g("SELECT * FROM cocktail", 0);
        // Each getAll call creates its own CancellationSignal, so separate queries never share
        // one.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Cocktail>>() {
            @Override
            public List<Cocktail> call() throws Exception {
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
                    final int _cursorIndexOfDescription = y.v(_cursor, "description");
                    final int _cursorIndexOfDescriptionRu = y.v(_cursor, "description_ru");
                    final int _cursorIndexOfDescriptionEs = y.v(_cursor, "description_es");
                    final int _cursorIndexOfDescriptionDe = y.v(_cursor, "description_de");
                    final int _cursorIndexOfDescriptionFr = y.v(_cursor, "description_fr");
                    final int _cursorIndexOfDescriptionIt = y.v(_cursor, "description_it");
                    final int _cursorIndexOfDescriptionTr = y.v(_cursor, "description_tr");
                    final int _cursorIndexOfDescriptionPt = y.v(_cursor, "description_pt");
                    final int _cursorIndexOfImageUrl = y.v(_cursor, "imageUrl");
                    final int _cursorIndexOfImage100Url = y.v(_cursor, "image100Url");
                    final int _cursorIndexOfRecipes = y.v(_cursor, "recipes");
                    final int _cursorIndexOfIsAvailable = y.v(_cursor, "isAvailable");
                    final int _cursorIndexOfAvailableCount = y.v(_cursor, "availableCount");
                    final int _cursorIndexOfAvailableIndex = y.v(_cursor, "availableIndex");
                    final int _cursorIndexOfIsFavorite = y.v(_cursor, "isFavorite");
                    // The list is sized from the row count. An empty table yields an empty list,
                    // never null.
                    final List<Cocktail> _result = new ArrayList<Cocktail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Cocktail _item;
                        final String _tmpId;
                        // Nullable columns are tested with isNull before reading, so a stored NULL
                        // arrives in the Cocktail as null.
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
                        final List<Recipe> _tmpRecipes;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRecipes)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRecipes);
                        }
                        // The stored recipe text, or null, is handed to parseRecipes. What null or
                        // empty text turns into is decided there, not here.
                        final RecipeParser converter = getConverter(CocktailDaoImpl.this);
                        _tmpRecipes = converter.parseRecipes(_tmp);
                        final boolean _tmpIsAvailable;
                        final int _tmp_1;
                        // These four columns are read with getInt and no isNull check. insertAll
                        // always writes a number for each of them.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
                        // Any nonzero value reads as true. For example, 1 gives true, 0 gives
                        // false, and 2 would also give true.
                        _tmpIsAvailable = _tmp_1 != 0;
                        final int _tmpAvailableCount;
                        _tmpAvailableCount = _cursor.getInt(_cursorIndexOfAvailableCount);
                        final int _tmpAvailableIndex;
                        _tmpAvailableIndex = _cursor.getInt(_cursorIndexOfAvailableIndex);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_2 != 0;
                        // The argument order here is the Cocktail constructor's and must match it
                        // exactly. It mirrors the bind positions used in insertAll.
                        _item = new Cocktail(_tmpId, _tmpName, _tmpNameRu, _tmpNameEs, _tmpNameDe, _tmpNameFr, _tmpNameIt, _tmpNameTr, _tmpNamePt, _tmpPosition, _tmpDescription, _tmpDescriptionRu, _tmpDescriptionEs, _tmpDescriptionDe, _tmpDescriptionFr, _tmpDescriptionIt, _tmpDescriptionTr, _tmpDescriptionPt, _tmpImageUrl, _tmpImage100Url, _tmpRecipes, _tmpIsAvailable, _tmpAvailableCount, _tmpAvailableIndex, _tmpIsFavorite);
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
