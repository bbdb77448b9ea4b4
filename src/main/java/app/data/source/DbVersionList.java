package app.data.source;

import com.aldetia.shaker.data.remote.models.DbVersion;

import q8.a_2;

import java.util.List;

/**
 * Fixes the type argument of a_2 to a list of DbVersion values.
 */
public final class DbVersionList extends a_2<List<? extends DbVersion>> {
}
