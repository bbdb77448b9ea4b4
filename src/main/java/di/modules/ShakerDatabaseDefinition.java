/*
 * Resolves a Context and a Gson from the scope, then has Room build ShakerDatabase under a fixed
 * file name, with chained migrations and a RecipeParser instance.
 */
package di.modules;

import android.content.Context;

import androidx.room.Room;

import app.json.RecipeParser;

import com.aldetia.shaker.data.local.ShakerDatabase;
import com.google.gson.Gson;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ShakerDatabase entry: the app's SQLite database, migrated through every schema step
 * and given the recipe converter over the app's Gson.
 */
public final class ShakerDatabaseDefinition extends Lambda implements Function2 {
    /**
     * Room locates the on-device file by this name, so changing it opens a new, empty database
     * rather than the existing one.
     */
    public static final String DATABASE_NAME = "shaker_database";
    public static final ShakerDatabaseDefinition INSTANCE = new ShakerDatabaseDefinition();

    public ShakerDatabaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        return Room.databaseBuilder(context, ShakerDatabase.class, DATABASE_NAME)
                .addMigrations(DatabaseModule.migration1To2, DatabaseModule.migration2To3, DatabaseModule.migration3To4)
                .addTypeConverter(new RecipeParser(gson))
                .build();
    }
}
