/*
 * Renames four DatabaseHelper calls and adds no logic: "first" is the records table and "second"
 * is other_records.
 */
package database

import android.content.Context

/**
 * The subscription screen's view of the DatabaseHelper rows.
 */
class LocalDataHelper(context: Context) : DatabaseHelper(context) {
    fun readAll() = getRecords()

    fun updateFirst(id: String, value: String) = updateRecord(id, value)

    fun readSecond() = getOtherRecords()

    fun updateSecond(id: String, value: String) = updateOtherRecord(id, value)
}
