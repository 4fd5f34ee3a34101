// Stand-in for androidx.room.RoomSQLiteQuery (androidx.room runtime), not served for the JVM.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query whose arguments are kept by type until it runs. Instances come from a small pool keyed
 * by capacity: {@link #acquire} takes one with room for the arguments, {@link #release} gives it
 * back. The pooled objects are of the renamed subclass so that every name the DAOs use fits them.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    static final int POOL_LIMIT = 15;
    static final int DESIRED_POOL_SIZE = 10;
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    /** The pool, by capacity. */
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = new TreeMap<>();

    private volatile String query;
    final int capacity;
    final long[] longBindings;
    final double[] doubleBindings;
    final String[] stringBindings;
    final byte[][] blobBindings;
    private final int[] bindingTypes;
    private int argCount;

    protected RoomSQLiteQuery(int capacity) {
        this.capacity = capacity;
        int limit = capacity + 1;
        bindingTypes = new int[limit];
        longBindings = new long[limit];
        doubleBindings = new double[limit];
        stringBindings = new String[limit];
        blobBindings = new byte[limit][];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return obtain(query, argumentCount);
    }

    /** A pooled query of the renamed subclass, holding the SQL, with room for the arguments. */
    protected static unnamed.QueryStatement obtain(String query, int argumentCount) {
        synchronized (queryPool) {
            Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                unnamed.QueryStatement pooled = (unnamed.QueryStatement) entry.getValue();
                ((RoomSQLiteQuery) pooled).init(query, argumentCount);
                return pooled;
            }
        }
        unnamed.QueryStatement created = new unnamed.QueryStatement(argumentCount);
        ((RoomSQLiteQuery) created).init(query, argumentCount);
        return created;
    }

    protected final void init(String query, int argCount) {
        this.query = query;
        this.argCount = argCount;
    }

    /** Gives the query back to the pool; it must not be used after. */
    public void release() {
        synchronized (queryPool) {
            queryPool.put(capacity, this);
            if (queryPool.size() > POOL_LIMIT) {
                int toBeRemoved = queryPool.size() - DESIRED_POOL_SIZE;
                Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                while (toBeRemoved-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= argCount; index++) {
            switch (bindingTypes[index]) {
                case NULL:
                    statement.bindNull(index);
                    break;
                case LONG:
                    statement.bindLong(index, longBindings[index]);
                    break;
                case DOUBLE:
                    statement.bindDouble(index, doubleBindings[index]);
                    break;
                case STRING:
                    statement.bindString(index, stringBindings[index]);
                    break;
                case BLOB:
                    statement.bindBlob(index, blobBindings[index]);
                    break;
                default:
                    statement.bindNull(index);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(bindingTypes, NULL);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
        query = null;
    }

    @Override
    public void close() {
    }

    // The paging helper copies a source query's arguments into its wrapper query.

    /** Copies every argument of {@code other} into this query (whose capacity must be large enough). */
    public void copyArgumentsFrom(RoomSQLiteQuery other) {
        int count = other.getArgCount() + 1;
        System.arraycopy(other.bindingTypes, 0, bindingTypes, 0, count);
        System.arraycopy(other.longBindings, 0, longBindings, 0, count);
        System.arraycopy(other.stringBindings, 0, stringBindings, 0, count);
        System.arraycopy(other.doubleBindings, 0, doubleBindings, 0, count);
        System.arraycopy(other.blobBindings, 0, blobBindings, 0, count);
    }
}
