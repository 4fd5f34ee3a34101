// Stand-in for androidx.room.DatabaseConfiguration under its minified name.
package unnamed;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The database configuration under its minified name: a is the context, b the name, c the helper factory. */
public final class PH extends DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final OpenHelperFactory c;

    public PH(DatabaseConfiguration configuration) {
        super(configuration.context, configuration.name, configuration.sqliteOpenHelperFactory,
                configuration.callbacks, configuration.migrations, configuration.requireMigration);
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new OpenHelperFactory(configuration.sqliteOpenHelperFactory);
    }

    static PH of(DatabaseConfiguration configuration) {
        return configuration instanceof PH ? (PH) configuration : new PH(configuration);
    }

    /** The open-helper factory; b(config) makes a helper. */
    public static final class OpenHelperFactory {
        private final SupportSQLiteOpenHelper.Factory factory;

        OpenHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public Dr1 b(SupportSQLiteOpenHelper.Configuration configuration) {
            return (Dr1) factory.create(configuration);
        }
    }
}
