/*
 * Builds and tears down the Room schema for a fresh database. createAllTables runs every CREATE
 * TABLE statement in CREATE_TABLES, then every statement in CREATE_INDEXES, all on the one
 * SupportSQLiteDatabase that Room hands in. dropAllTables walks the same CREATE_TABLES array and
 * reads each table's name out of its SQL text, so the two methods stay in step from a single list.
 * Because every statement uses IF NOT EXISTS, running createAllTables over tables that already
 * exist leaves them and their rows untouched. The onCreate and onOpen hooks add nothing beyond
 * what Room itself does.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;


/**
 * The schema of DordavanDatabase: creates each table that the DAOs' SQL and row readers name,
 * with the columns they use, and drops them all for a destructive rebuild. The full-text table
 * catalog_fts is not here; the database callback creates it.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /** The schema version that the identity hash in DordavanDatabase_Impl stands for. */
    public static final int VERSION = 1;

    /** One CREATE statement per table, in the order DordavanDatabase_Impl names the tables. */
    static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `saved_source` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`display_name` TEXT NOT NULL, `config_json` TEXT NOT NULL, `live_enabled` INTEGER NOT NULL, "
            + "`vod_enabled` INTEGER NOT NULL, `matching_enabled` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, "
            + "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`provider_id`, `instance_id`))",
        "CREATE TABLE IF NOT EXISTS `resume_position` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, `position_millis` INTEGER NOT NULL, `duration_millis` INTEGER NOT NULL, "
            + "`updated_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `poster_url` TEXT, `kind` TEXT NOT NULL, "
            + "`completed` INTEGER NOT NULL, `series_key` TEXT, `season` INTEGER, `episode` INTEGER, `series_json` TEXT, "
            + "`next_up` INTEGER NOT NULL, `imdb_id` TEXT, `tmdb_id` TEXT, `year` INTEGER, `episode_release_date` TEXT, "
            + "`orphaned_at` INTEGER, PRIMARY KEY(`provider_id`, `instance_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `favorite_item` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, `tag` TEXT, `title` TEXT NOT NULL, `kind` TEXT NOT NULL, `poster_url` TEXT, "
            + "`updated_at` INTEGER NOT NULL, PRIMARY KEY(`provider_id`, `instance_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `source` (`source_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `epg_source_key` (`epg_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`source_id` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `channel` (`source_key` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, "
            + "`poster_url` TEXT, `category_id` TEXT, `epg_channel_id` TEXT, `number` INTEGER, `added` INTEGER NOT NULL, "
            + "`sort_order` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `archive_window_hours` INTEGER NOT NULL, "
            + "`provider_data` TEXT, `guide_logo` TEXT, `search_name` TEXT, `display_words` TEXT, `name_key` TEXT, "
            + "`name_country` TEXT, `bracket_keys` TEXT, `name_events` TEXT, `epg_fold` TEXT, `name_quality` INTEGER, "
            + "`name_backup` INTEGER NOT NULL DEFAULT 0, `name_form` INTEGER NOT NULL DEFAULT 0, "
            + "PRIMARY KEY(`source_key`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `movie` (`source_key` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, "
            + "`poster_url` TEXT, `category_id` TEXT, `year` INTEGER, `rating` REAL, `imdb_id` TEXT, `tmdb_id` TEXT, "
            + "`title_key` TEXT, `added` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`source_key`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `series` (`source_key` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, "
            + "`poster_url` TEXT, `category_id` TEXT, `year` INTEGER, `rating` REAL, `imdb_id` TEXT, `tmdb_id` TEXT, "
            + "`title_key` TEXT, `added` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`source_key`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `category` (`source_key` INTEGER NOT NULL, `kind` TEXT NOT NULL, `category_id` TEXT NOT NULL, "
            + "`name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`source_key`, `kind`, `category_id`))",
        "CREATE TABLE IF NOT EXISTS `epg_programme` (`source_key` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, "
            + "`start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, "
            + "`category` TEXT, `sync_gen` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `epg_source` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, "
            + "`url` TEXT, `origin_provider_id` TEXT, `origin_instance_id` TEXT, `offset_minutes` INTEGER NOT NULL, "
            + "`created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `epg_source_assignment` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`source_id` TEXT NOT NULL, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `source_id`))",
        "CREATE TABLE IF NOT EXISTS `channel_epg_override` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, `source_id` TEXT, `epg_channel_id` TEXT, PRIMARY KEY(`provider_id`, `instance_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `epg_channel` (`source_id` TEXT NOT NULL, `epg_channel_id` TEXT NOT NULL, "
            + "`display_name` TEXT, `icon_url` TEXT, PRIMARY KEY(`source_id`, `epg_channel_id`))",
        "CREATE TABLE IF NOT EXISTS `mirror_instance_state` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`identity_scheme_version` INTEGER, `identity_fingerprint` TEXT, `active_generation_id` INTEGER, "
            + "`pending_generation_id` INTEGER, `phase` TEXT, `channel_count` INTEGER, `movie_count` INTEGER, "
            + "`series_count` INTEGER, `category_count` INTEGER, `build_started_at` INTEGER, `last_publication_at` INTEGER, "
            + "`last_failure_category` TEXT, `cleanup_required` INTEGER NOT NULL DEFAULT 0, "
            + "PRIMARY KEY(`provider_id`, `instance_id`))",
        "CREATE TABLE IF NOT EXISTS `mirror_generation` (`generation_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, `identity_scheme_version` INTEGER, "
            + "`identity_fingerprint` TEXT, `publication_mode` TEXT, `status` TEXT NOT NULL, `channel_count` INTEGER, "
            + "`movie_count` INTEGER, `series_count` INTEGER, `category_count` INTEGER, `created_at` INTEGER NOT NULL, "
            + "`completed_at` INTEGER, `published_at` INTEGER, `failure_category` TEXT, `kind_scope` TEXT)",
        "CREATE TABLE IF NOT EXISTS `mirror_stage_category` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`generation_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `category_id` TEXT NOT NULL, `name` TEXT NOT NULL, "
            + "`sort_order` INTEGER NOT NULL, PRIMARY KEY(`provider_id`, `instance_id`, `generation_id`, `kind`, `category_id`))",
        "CREATE TABLE IF NOT EXISTS `mirror_stage_channel` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`generation_id` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, `poster_url` TEXT, "
            + "`category_id` TEXT, `epg_channel_id` TEXT, `number` INTEGER, `added` INTEGER NOT NULL, "
            + "`sort_order` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `archive_window_hours` INTEGER NOT NULL, "
            + "`provider_data` TEXT, `guide_logo` TEXT, `search_name` TEXT, `display_words` TEXT, `name_key` TEXT, "
            + "`name_country` TEXT, `bracket_keys` TEXT, `name_events` TEXT, `epg_fold` TEXT, `name_quality` INTEGER, "
            + "`name_backup` INTEGER NOT NULL DEFAULT 0, `name_form` INTEGER NOT NULL DEFAULT 0, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `generation_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `mirror_stage_movie` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`generation_id` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, `poster_url` TEXT, "
            + "`category_id` TEXT, `year` INTEGER, `rating` REAL, `imdb_id` TEXT, `tmdb_id` TEXT, `title_key` TEXT, "
            + "`added` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `generation_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `mirror_stage_series` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`generation_id` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, `poster_url` TEXT, "
            + "`category_id` TEXT, `year` INTEGER, `rating` REAL, `imdb_id` TEXT, `tmdb_id` TEXT, `title_key` TEXT, "
            + "`added` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `generation_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `hidden_category` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`kind` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`provider_id`, `instance_id`, `kind`, `category_id`))",
        "CREATE TABLE IF NOT EXISTS `custom_folder` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, "
            + "`sort_order` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `custom_folder_member` (`folder_id` TEXT NOT NULL, `provider_id` TEXT NOT NULL, "
            + "`instance_id` TEXT NOT NULL, `member_type` TEXT NOT NULL, `ref_id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, "
            + "PRIMARY KEY(`folder_id`, `provider_id`, `instance_id`, `member_type`, `ref_id`))",
        "CREATE TABLE IF NOT EXISTS `epg_day_complete` (`source_key` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, "
            + "`day_start` INTEGER NOT NULL, `day_end` INTEGER NOT NULL, PRIMARY KEY(`source_key`, `channel_id`, `day_start`))",
        "CREATE TABLE IF NOT EXISTS `live_channel_history` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `poster_url` TEXT, `watched_at` INTEGER NOT NULL, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `channel_id`))",
        "CREATE TABLE IF NOT EXISTS `title_identity` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `outcome` TEXT NOT NULL, `provenance` TEXT NOT NULL, "
            + "`imdb_id` TEXT, `tmdb_id` TEXT, `trakt_id` INTEGER, `trakt_slug` TEXT, `trakt_year` INTEGER, "
            + "`confirmed_title_key` TEXT, `confirmed_year` INTEGER, `confirmed_by` TEXT, `learned_at` INTEGER NOT NULL, "
            + "PRIMARY KEY(`provider_id`, `instance_id`, `item_id`))",
        "CREATE TABLE IF NOT EXISTS `remote_watched` (`connector_id` TEXT NOT NULL, `entry_key` TEXT NOT NULL, "
            + "`imdb_id` TEXT, `kind` TEXT NOT NULL, `tmdb_id` TEXT, `season` INTEGER, `episode` INTEGER, "
            + "`watched_at` INTEGER NOT NULL, PRIMARY KEY(`connector_id`, `entry_key`))",
        "CREATE TABLE IF NOT EXISTS `remote_watchlist` (`entry_key` TEXT NOT NULL, `connector_id` TEXT NOT NULL, "
            + "`account_key` TEXT NOT NULL, `identity_key` TEXT NOT NULL, `kind` TEXT NOT NULL, `trakt_rank` INTEGER NOT NULL, "
            + "`listed_at` INTEGER NOT NULL, `trakt_id` INTEGER, `slug` TEXT, `imdb_id` TEXT, `tmdb_id` TEXT, `title` TEXT, "
            + "`year` INTEGER, PRIMARY KEY(`connector_id`, `account_key`, `entry_key`))",
        "CREATE TABLE IF NOT EXISTS `watchlist_suppression` (`account_key` TEXT NOT NULL, `identity_key` TEXT NOT NULL, "
            + "`created_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`account_key`, `identity_key`))",
        "CREATE TABLE IF NOT EXISTS `progress_removal_suppression` (`connector_id` TEXT NOT NULL, `account_key` TEXT NOT NULL, "
            + "`group_key` TEXT NOT NULL, `removed_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, "
            + "PRIMARY KEY(`connector_id`, `account_key`, `group_key`))",
        "CREATE TABLE IF NOT EXISTS `channel_custom_name` (`provider_id` TEXT NOT NULL, `instance_id` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`provider_id`, `instance_id`, `item_id`))",
    };

    /** Indexes on the columns the lookups filter by. */
    static final String[] CREATE_INDEXES = {
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_source_provider_id_instance_id` ON `source` (`provider_id`, `instance_id`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_source_key_source_id` ON `epg_source_key` (`source_id`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programme_source_key_channel_id_start` ON `epg_programme` (`source_key`, `channel_id`, `start`)",
        "CREATE INDEX IF NOT EXISTS `index_channel_category_id` ON `channel` (`category_id`)",
        "CREATE INDEX IF NOT EXISTS `index_movie_title_key` ON `movie` (`title_key`)",
        "CREATE INDEX IF NOT EXISTS `index_series_title_key` ON `series` (`title_key`)",
        "CREATE INDEX IF NOT EXISTS `index_resume_position_series_key` ON `resume_position` (`series_key`)",
    };

    public final a71 database;

    /**
     * The constructor keeps the a71 it is given and reports VERSION to Room's Delegate base. It
     * does not touch the database; tables are made only when Room calls createAllTables.
     */
    public SchemaDelegate(a71 database) {
        // The number passed here is the schema version this delegate claims. Room checks it
        // against the version stored in the database file when it opens the file, so VERSION must
        // change whenever CREATE_TABLES or CREATE_INDEXES change.
        super(VERSION);
        // None of the schema methods below read this field; they use only the
        // SupportSQLiteDatabase passed to each call.
        this.database = database;
    }

    /**
     * Room calls this when the database file is new, and again after dropAllTables during a
     * destructive rebuild. Each statement runs on its own with no ordering between tables; no
     * foreign keys are declared, so the order within the array does not matter.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Tables have to come before indexes, because CREATE INDEX on a table that does not exist
        // yet fails. If the two loops were swapped, the first index statement would throw on a new
        // database.
        for (String sql : CREATE_TABLES) {
            // If a statement throws here, the rest of the array is not run and the exception goes
            // back to Room's open path.
            db.execSQL(sql);
        }
        // Seven indexes are created, and two of them are UNIQUE: one on source(provider_id,
        // instance_id) and one on epg_source_key(source_id). On those tables, a second row with
        // the same values fails the insert instead of adding a duplicate.
        for (String sql : CREATE_INDEXES) {
            // IF NOT EXISTS lets this loop run again over a schema that already has these indexes
            // without error.
            db.execSQL(sql);
        }
    }

    /**
     * After creation the schema is not seeded with any rows. Any setup that Room's callbacks do,
     * such as the full-text table, takes place outside this class.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    /**
     * Only the tables are dropped. In SQLite, dropping a table also drops every index on it, so
     * the entries in CREATE_INDEXES need no matching DROP statements here.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The drop list comes from CREATE_TABLES itself, so a table added to that array is dropped
        // without any further edit. The catch is that each new entry must keep the table name as
        // its first backquoted token.
        for (String sql : CREATE_TABLES) {
            // The name is the text between the first and second backquote. For "CREATE TABLE IF
            // NOT EXISTS `saved_source` (`provider_id` ...", the first backquote stands just
            // before saved_source and the next one just after it, so name is "saved_source". If a
            // statement's first backquoted token were a column name, that column name would be
            // dropped as a table instead.
            String name = sql.substring(sql.indexOf('`') + 1, sql.indexOf('`', sql.indexOf('`') + 1));
            // IF EXISTS makes the rebuild work even when some tables were never created, for
            // example after a failed earlier createAllTables. The backquotes keep names such as
            // source or channel from being read as SQL keywords.
            db.execSQL("DROP TABLE IF EXISTS `" + name + "`");
        }
    }
}
