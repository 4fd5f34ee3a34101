/*
 * Declares nineteen abstract accessors on top of a71, each returning one DAO type, and holds one
 * static DatabaseCompanion. The concrete subclass decides how each accessor builds its object.
 * Callers go through these accessors, so they see whatever instance the subclass hands back.
 */
package com.dordavan.core.database;

import unnamed.ChannelDao;
import unnamed.CatalogDao;
import unnamed.DatabaseCompanion;
import unnamed.DatabaseDaos;
import unnamed.DaoHolderContract;
import unnamed.DayCompleteDao;
import unnamed.EpgDaoContract;
import unnamed.EpgQueryDao;
import unnamed.EpgSourceDao;
import unnamed.FtsStore;
import unnamed.IdentityService;
import unnamed.ImageStore;
import unnamed.LocalDatabase;
import unnamed.QueryDatabase;
import unnamed.RemoteClient;
import unnamed.SourceDao;
import unnamed.SourceStore;
import unnamed.SqlSource;
import unnamed.StateDao;
import unnamed.SuppressionDao;
import unnamed.a71;

/**
 * Base type for the database: each abstract accessor hands out a DAO, and DordavanDatabase_Impl
 * supplies one instance per accessor for the life of the database object.
 */
public abstract class DordavanDatabase extends a71 {

    /**
     * In DordavanDatabase_Impl, repeated calls to any accessor here return the same cached object.
     */
    public abstract RemoteClient channelDao();

    public abstract QueryDatabase movieDao();

    public abstract StateDao seriesDao();

    public abstract EpgDaoContract epgDao();

    public abstract ChannelDao categoryDao();

    public abstract DaoHolderContract savedSourceDao();

    public abstract LocalDatabase customFolderDao();

    public abstract SourceDao sourceDao();

    public abstract IdentityService progressDao();

    public abstract SqlSource favoriteDao();

    public abstract CatalogDao historyDao();

    public abstract FtsStore remoteDao();

    public abstract DatabaseDaos identityDao();

    public abstract SuppressionDao suppressionDao();

    public abstract EpgSourceDao hiddenCategoryDao();

    public abstract SourceStore mirrorDao();

    public abstract EpgQueryDao epgSourceDao();

    public abstract ImageStore channelEpgDao();

    public abstract DayCompleteDao dayCompleteDao();

    /**
     * Created once when the class loads and shared by every caller; its behaviour lives in
     * DatabaseCompanion.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
}
