package app.data.source;

import com.aldetia.shaker.data.remote.models.DbVersion;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Fixes the type argument of TypeToken to a list of DbVersion values.
 */
public final class DbVersionList extends TypeToken<List<? extends DbVersion>> {
}
