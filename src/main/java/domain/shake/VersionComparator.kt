/*
 * Orders database versions ascending by number, with null versions first.
 */
package domain.shake

import com.aldetia.shaker.data.remote.models.DbVersion

class VersionComparator : Comparator<DbVersion> {

    override fun compare(v1: DbVersion, v2: DbVersion): Int = compareValues(v1.version, v2.version)

}
