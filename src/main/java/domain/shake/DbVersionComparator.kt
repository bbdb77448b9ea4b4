/*
 * Orders DbVersion values ascending by version; compareValues places a null version first.
 */
package domain.shake

import com.aldetia.shaker.data.remote.models.DbVersion
import java.util.Comparator

class DbVersionComparator : Comparator<DbVersion> {

    override fun compare(o1: DbVersion, o2: DbVersion): Int {
        return compareValues(o1.version, o2.version)
    }
}
