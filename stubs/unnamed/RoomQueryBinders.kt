// Stand-in for the helpers R8 outlined from Room-generated DAO code (bind an argument and make the query's CancellationSignal) under their renamed names.
package unnamed

import android.os.CancellationSignal

/** Binds the query's last String argument and makes the signal that cancels the query. */
object StringArgBinder {
    @JvmStatic
    fun bindWithSignal(statement: QueryStatement, index: Int, value: String): CancellationSignal {
        statement.bindString(index, value)
        return CancellationSignal()
    }
}

/** Binds the query's last Int argument and makes the signal that cancels the query. */
object IntArgBinder {
    @JvmStatic
    fun bindWithSignal(statement: QueryStatement, index: Int, value: Int): CancellationSignal {
        statement.bindLong(index, value.toLong())
        return CancellationSignal()
    }
}

/** Binds an Int argument (Room binds integers as longs). */
fun QueryStatement.bindInt(index: Int, value: Int) = bindLong(index, value.toLong())
