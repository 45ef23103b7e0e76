// Stand-in for LitePal (org.litepal, not served): the two calls the app makes, run on the app's Room database
// (RoomManager) so that rows LitePal deletes or finds are the same rows Room keeps. The table is the model
// class's simple name (Room's tables "location" and "car"); columns map to the model's fields by name.
package org.litepal

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.velnerel.ssdh.database.RoomManager

object LitePal {
    private fun table(modelClass: Class<*>) = modelClass.simpleName.lowercase()

    /** Deletes the row with this id; returns the number of rows deleted. */
    @JvmStatic
    fun delete(modelClass: Class<*>, id: Long): Int {
        val db = RoomManager.instance.openHelper.writableDatabase
        val count = db.delete(table(modelClass), "id = ?", arrayOf(id))
        // Room's observed queries (LiveData) see the change.
        RoomManager.instance.invalidationTracker.refreshVersionsAsync()
        return count
    }

    @JvmStatic
    fun order(column: String) = FluentQuery(column)

    class FluentQuery(private val orderBy: String) {
        fun <T> find(modelClass: Class<T>): List<T> {
            val query = SupportSQLiteQueryBuilder.builder(table(modelClass)).orderBy(orderBy).create()
            return RoomManager.instance.openHelper.readableDatabase.query(query).use { cursor ->
                val rows = ArrayList<T>()
                while (cursor.moveToNext()) rows.add(read(cursor, modelClass))
                rows
            }
        }

        /** A new model (its shortest constructor, given zero values) with each field set from the column of the same name. */
        private fun <T> read(cursor: Cursor, modelClass: Class<T>): T {
            val ctor = modelClass.declaredConstructors.minBy { it.parameterCount }
            val args = ctor.parameterTypes.map {
                when (it) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Double.TYPE -> 0.0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Long.TYPE -> 0L
                    Integer.TYPE -> 0
                    String::class.java -> ""
                    else -> null
                }
            }
            @Suppress("UNCHECKED_CAST")
            val model = ctor.newInstance(*args.toTypedArray()) as T
            for (field in modelClass.declaredFields) {
                val i = cursor.getColumnIndex(field.name)
                if (i < 0) continue
                field.isAccessible = true
                when (field.type) {
                    java.lang.Long.TYPE -> field.setLong(model, cursor.getLong(i))
                    Integer.TYPE -> field.setInt(model, cursor.getInt(i))
                    java.lang.Double.TYPE -> field.setDouble(model, cursor.getDouble(i))
                    java.lang.Float.TYPE -> field.setFloat(model, cursor.getFloat(i))
                    java.lang.Boolean.TYPE -> field.setBoolean(model, cursor.getInt(i) != 0)
                    String::class.java -> field.set(model, cursor.getString(i))
                }
            }
            return model
        }
    }
}
