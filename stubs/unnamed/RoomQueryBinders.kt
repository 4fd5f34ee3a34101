// Stand-in for the helpers R8 outlined from Room-generated DAO code (bind an argument and make the query's CancellationSignal; CoroutinesRoom.execute) under their renamed names.
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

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

/** Runs a DAO read off the caller's thread, cancelling the query with [signal]: CoroutinesRoom.execute. */
object QueryRunner {
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, false, signal, callable)
}
