/*
 * Concrete database that lazily creates and caches one DAO object per accessor, and overrides the
 * a71 methods e, f, g, i and j. Each accessor uses the same double-checked locking. It first does
 * a lock-free read of a volatile field, then re-checks inside a block synchronized on this object
 * before building the DAO with this database as its argument. Concurrent first callers therefore
 * share one instance. The overridden methods build an Sd0 over a fixed list of names, open a
 * helper through the supplied PH parameters, and report empty lists, sets and maps keyed by DAO
 * type.
 */
package com.dordavan.core.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Br1;
import unnamed.CatalogDao;
import unnamed.Cd0;
import unnamed.ChannelDao;
import unnamed.DaoHolder;
import unnamed.DaoHolderContract;
import unnamed.DatabaseDaos;
import unnamed.DayCompleteDao;
import unnamed.Dr1;
import unnamed.EpgDao;
import unnamed.EpgDaoContract;
import unnamed.EpgQueryDao;
import unnamed.EpgSourceDao;
import unnamed.FtsStore;
import unnamed.IdentityService;
import unnamed.ImageStore;
import unnamed.LocalDatabase;
import unnamed.PH;
import unnamed.QueryDatabase;
import unnamed.RemoteClient;
import unnamed.ResumePositionDaoImpl;
import unnamed.SchemaDelegate;
import unnamed.Sd0;
import unnamed.SourceDao;
import unnamed.SourceStore;
import unnamed.SourceStoreImpl;
import unnamed.SqlSource;
import unnamed.StateDao;
import unnamed.StatusStoreImpl;
import unnamed.SuppressionDao;
import unnamed.wA1;

public final class DordavanDatabase_Impl extends DordavanDatabase {

    /**
     * Returns the single RemoteClient for this database, built on the first call and reused after
     * that.
     */
    @Override
    public RemoteClient channelDao() {
        RemoteClient remoteClient;
        // Fast path: once the field is set, callers skip the lock entirely. The field is volatile,
        // so a thread that sees it non-null also sees a fully built object.
        if (this.channelDaoInstance != null) {
            remoteClient = this.channelDaoInstance;
        } else {
            // Every accessor locks the same object, so first calls to different accessors also
            // wait on each other while one DAO is being built.
            synchronized (this) {
                // Re-check inside the lock: another thread may have filled the field between the
                // unlocked read and getting the lock. Without this check, two RemoteClient objects
                // could be built and one would overwrite the other.
                if (this.channelDaoInstance == null) {
                    this.channelDaoInstance = new RemoteClient(this);
                }
                // Copies the field into a local, so the method returns exactly the value it saw
                // rather than reading the volatile field a second time.
                remoteClient = this.channelDaoInstance;
            }
        }
        return remoteClient;
    }

    /**
     * Same lazy pattern as channelDao, caching a QueryDatabase in movieDaoInstance.
     */
    @Override
    public QueryDatabase movieDao() {
        QueryDatabase queryDatabase;
        if (this.movieDaoInstance != null) {
            queryDatabase = this.movieDaoInstance;
        } else {
            synchronized (this) {
                if (this.movieDaoInstance == null) {
                    this.movieDaoInstance = new QueryDatabase(this);
                }
                queryDatabase = this.movieDaoInstance;
            }
        }
        return queryDatabase;
    }

    /**
     * Same lazy pattern, caching a StateDao in seriesDaoInstance.
     */
    @Override
    public StateDao seriesDao() {
        StateDao stateDao;
        if (this.seriesDaoInstance != null) {
            stateDao = this.seriesDaoInstance;
        } else {
            synchronized (this) {
                if (this.seriesDaoInstance == null) {
                    this.seriesDaoInstance = new StateDao(this);
                }
                stateDao = this.seriesDaoInstance;
            }
        }
        return stateDao;
    }

    /**
     * The field and the local are typed as the concrete EpgDao; the return widens it to
     * EpgDaoContract.
     */
    @Override
    public EpgDaoContract epgDao() {
        EpgDao epgDao;
        if (this.epgDaoInstance != null) {
            epgDao = this.epgDaoInstance;
        } else {
            synchronized (this) {
                if (this.epgDaoInstance == null) {
                    this.epgDaoInstance = new EpgDao(this);
                }
                epgDao = this.epgDaoInstance;
            }
        }
        return epgDao;
    }

    /**
     * Same lazy pattern, caching a ChannelDao in categoryDaoInstance.
     */
    @Override
    public ChannelDao categoryDao() {
        ChannelDao channelDao;
        if (this.categoryDaoInstance != null) {
            channelDao = this.categoryDaoInstance;
        } else {
            synchronized (this) {
                if (this.categoryDaoInstance == null) {
                    this.categoryDaoInstance = new ChannelDao(this);
                }
                channelDao = this.categoryDaoInstance;
            }
        }
        return channelDao;
    }

    /**
     * Caches a DaoHolder in progressDaoInstance. progressDao uses the separate field
     * progressDaoAltInstance, so the two accessors never share a cache slot.
     */
    @Override
    public DaoHolderContract savedSourceDao() {
        DaoHolder daoHolder;
        if (this.progressDaoInstance != null) {
            daoHolder = this.progressDaoInstance;
        } else {
            synchronized (this) {
                if (this.progressDaoInstance == null) {
                    this.progressDaoInstance = new DaoHolder(this);
                }
                daoHolder = this.progressDaoInstance;
            }
        }
        return daoHolder;
    }

    /**
     * Builds the concrete ResumePositionDaoImpl and caches it in customFolderDaoInstance; the
     * return widens it to LocalDatabase.
     */
    @Override
    public LocalDatabase customFolderDao() {
        ResumePositionDaoImpl resumePositionDaoImpl;
        if (this.customFolderDaoInstance != null) {
            resumePositionDaoImpl = this.customFolderDaoInstance;
        } else {
            synchronized (this) {
                if (this.customFolderDaoInstance == null) {
                    this.customFolderDaoInstance = new ResumePositionDaoImpl(this);
                }
                resumePositionDaoImpl = this.customFolderDaoInstance;
            }
        }
        return resumePositionDaoImpl;
    }

    /**
     * Same lazy pattern, caching a SourceDao in sourceDaoInstance.
     */
    @Override
    public SourceDao sourceDao() {
        SourceDao sourceDao;
        if (this.sourceDaoInstance != null) {
            sourceDao = this.sourceDaoInstance;
        } else {
            synchronized (this) {
                if (this.sourceDaoInstance == null) {
                    this.sourceDaoInstance = new SourceDao(this);
                }
                sourceDao = this.sourceDaoInstance;
            }
        }
        return sourceDao;
    }

    /**
     * Builds a StatusStoreImpl and caches it in progressDaoAltInstance, not progressDaoInstance;
     * the return widens it to IdentityService.
     */
    @Override
    public IdentityService progressDao() {
        StatusStoreImpl statusStoreImpl;
        if (this.progressDaoAltInstance != null) {
            statusStoreImpl = this.progressDaoAltInstance;
        } else {
            synchronized (this) {
                if (this.progressDaoAltInstance == null) {
                    this.progressDaoAltInstance = new StatusStoreImpl(this);
                }
                statusStoreImpl = this.progressDaoAltInstance;
            }
        }
        return statusStoreImpl;
    }

    /**
     * Same lazy pattern, caching a SqlSource in favoriteDaoInstance.
     */
    @Override
    public SqlSource favoriteDao() {
        SqlSource sqlSource;
        if (this.favoriteDaoInstance != null) {
            sqlSource = this.favoriteDaoInstance;
        } else {
            synchronized (this) {
                if (this.favoriteDaoInstance == null) {
                    this.favoriteDaoInstance = new SqlSource(this);
                }
                sqlSource = this.favoriteDaoInstance;
            }
        }
        return sqlSource;
    }

    /**
     * Builds a new Sd0 on every call from this database, two empty maps of initial capacity 0 and
     * 31 fixed name strings. Sd0 receives the names in the order written here.
     */
    @Override
    public final Sd0 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new Sd0(this, hashMap, hashMap2, "saved_source", "resume_position", "favorite_item", "source", "epg_source_key", "channel", "movie", "series", "category", "epg_programme", "epg_source", "epg_source_assignment", "channel_epg_override", "epg_channel", "mirror_instance_state", "mirror_generation", "mirror_stage_category", "mirror_stage_channel", "mirror_stage_movie", "mirror_stage_series", "hidden_category", "custom_folder", "custom_folder_member", "epg_day_complete", "live_channel_history", "title_identity", "remote_watched", "remote_watchlist", "watchlist_suppression", "progress_removal_suppression", "channel_custom_name");
    }

    /**
     * Builds the open-helper callback, wraps it with the context into a Br1, and lets the factory
     * in the parameters turn that into the returned Dr1.
     */
    @Override
    public final Dr1 f(PH openHelperParams) {
        // wA1 gets the parameters, a SchemaDelegate bound to this database and the two fixed
        // strings unchanged.
        wA1 openHelperCallback = new wA1(openHelperParams, new SchemaDelegate(this), "aa4d6d5fbf21014c9b2216099b1df30e", "d2dd1b8e5e621e6dc355947fc67e05b7");
        Context context = openHelperParams.a;
        // Cd0.A receives the context and the name "context", the same call made on each required
        // argument elsewhere in this code.
        Cd0.A(context, "context");
        // Br1 gets the context, openHelperParams.b, the callback and two false flags;
        // openHelperParams.c.b converts it, and its result is returned as is.
        return openHelperParams.c.b(new Br1(context, openHelperParams.b, openHelperCallback, false, false));
    }

    /**
     * Ignores the given map and returns a new empty mutable list on each call.
     */
    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    /**
     * Returns a new empty mutable set on each call.
     */
    @Override
    public final Set i() {
        return new HashSet();
    }

    /**
     * Builds a fresh mutable map on each call. Its 19 keys are exactly the declared return types
     * of the 19 accessors, such as EpgDaoContract rather than EpgDao, and each key maps to an
     * empty list.
     */
    @Override
    public final Map j() {
        Map map = new HashMap();
        map.put(SourceDao.class, Collections.emptyList());
        map.put(LocalDatabase.class, Collections.emptyList());
        map.put(SourceStore.class, Collections.emptyList());
        map.put(ImageStore.class, Collections.emptyList());
        map.put(CatalogDao.class, Collections.emptyList());
        map.put(SuppressionDao.class, Collections.emptyList());
        map.put(EpgSourceDao.class, Collections.emptyList());
        map.put(EpgQueryDao.class, Collections.emptyList());
        map.put(RemoteClient.class, Collections.emptyList());
        map.put(DayCompleteDao.class, Collections.emptyList());
        map.put(DatabaseDaos.class, Collections.emptyList());
        map.put(FtsStore.class, Collections.emptyList());
        map.put(IdentityService.class, Collections.emptyList());
        map.put(ChannelDao.class, Collections.emptyList());
        map.put(DaoHolderContract.class, Collections.emptyList());
        map.put(SqlSource.class, Collections.emptyList());
        map.put(EpgDaoContract.class, Collections.emptyList());
        map.put(StateDao.class, Collections.emptyList());
        map.put(QueryDatabase.class, Collections.emptyList());
        return map;
    }

    /**
     * Same lazy pattern, caching a CatalogDao in historyDaoInstance.
     */
    @Override
    public CatalogDao historyDao() {
        CatalogDao catalogDao;
        if (this.historyDaoInstance != null) {
            catalogDao = this.historyDaoInstance;
        } else {
            synchronized (this) {
                if (this.historyDaoInstance == null) {
                    this.historyDaoInstance = new CatalogDao(this);
                }
                catalogDao = this.historyDaoInstance;
            }
        }
        return catalogDao;
    }

    /**
     * Same lazy pattern, caching an FtsStore in remoteDaoInstance.
     */
    @Override
    public FtsStore remoteDao() {
        FtsStore ftsStore;
        if (this.remoteDaoInstance != null) {
            ftsStore = this.remoteDaoInstance;
        } else {
            synchronized (this) {
                if (this.remoteDaoInstance == null) {
                    this.remoteDaoInstance = new FtsStore(this);
                }
                ftsStore = this.remoteDaoInstance;
            }
        }
        return ftsStore;
    }

    /**
     * Same lazy pattern, caching a DatabaseDaos in identityDaoInstance.
     */
    @Override
    public DatabaseDaos identityDao() {
        DatabaseDaos databaseDaos;
        if (this.identityDaoInstance != null) {
            databaseDaos = this.identityDaoInstance;
        } else {
            synchronized (this) {
                if (this.identityDaoInstance == null) {
                    this.identityDaoInstance = new DatabaseDaos(this);
                }
                databaseDaos = this.identityDaoInstance;
            }
        }
        return databaseDaos;
    }

    /**
     * Same lazy pattern, caching a SuppressionDao in suppressionDaoInstance.
     */
    @Override
    public SuppressionDao suppressionDao() {
        SuppressionDao suppressionDao;
        if (this.suppressionDaoInstance != null) {
            suppressionDao = this.suppressionDaoInstance;
        } else {
            synchronized (this) {
                if (this.suppressionDaoInstance == null) {
                    this.suppressionDaoInstance = new SuppressionDao(this);
                }
                suppressionDao = this.suppressionDaoInstance;
            }
        }
        return suppressionDao;
    }

    /**
     * Same lazy pattern, caching an EpgSourceDao in hiddenCategoryDaoInstance.
     */
    @Override
    public EpgSourceDao hiddenCategoryDao() {
        EpgSourceDao epgSourceDao;
        if (this.hiddenCategoryDaoInstance != null) {
            epgSourceDao = this.hiddenCategoryDaoInstance;
        } else {
            synchronized (this) {
                if (this.hiddenCategoryDaoInstance == null) {
                    this.hiddenCategoryDaoInstance = new EpgSourceDao(this);
                }
                epgSourceDao = this.hiddenCategoryDaoInstance;
            }
        }
        return epgSourceDao;
    }

    /**
     * Builds the concrete SourceStoreImpl and caches it in mirrorDaoInstance; the return widens it
     * to SourceStore.
     */
    @Override
    public SourceStore mirrorDao() {
        SourceStoreImpl sourceStoreImpl;
        if (this.mirrorDaoInstance != null) {
            sourceStoreImpl = this.mirrorDaoInstance;
        } else {
            synchronized (this) {
                if (this.mirrorDaoInstance == null) {
                    this.mirrorDaoInstance = new SourceStoreImpl(this);
                }
                sourceStoreImpl = this.mirrorDaoInstance;
            }
        }
        return sourceStoreImpl;
    }

    /**
     * Same lazy pattern, caching an EpgQueryDao in epgSourceDaoInstance.
     */
    @Override
    public EpgQueryDao epgSourceDao() {
        EpgQueryDao epgQueryDao;
        if (this.epgSourceDaoInstance != null) {
            epgQueryDao = this.epgSourceDaoInstance;
        } else {
            synchronized (this) {
                if (this.epgSourceDaoInstance == null) {
                    this.epgSourceDaoInstance = new EpgQueryDao(this);
                }
                epgQueryDao = this.epgSourceDaoInstance;
            }
        }
        return epgQueryDao;
    }

    /**
     * Same lazy pattern, caching an ImageStore in channelEpgDaoInstance.
     */
    @Override
    public ImageStore channelEpgDao() {
        ImageStore imageStore;
        if (this.channelEpgDaoInstance != null) {
            imageStore = this.channelEpgDaoInstance;
        } else {
            synchronized (this) {
                if (this.channelEpgDaoInstance == null) {
                    this.channelEpgDaoInstance = new ImageStore(this);
                }
                imageStore = this.channelEpgDaoInstance;
            }
        }
        return imageStore;
    }

    /**
     * Same lazy pattern, caching a DayCompleteDao in dayCompleteDaoInstance.
     */
    @Override
    public DayCompleteDao dayCompleteDao() {
        DayCompleteDao dayCompleteDao;
        if (this.dayCompleteDaoInstance != null) {
            dayCompleteDao = this.dayCompleteDaoInstance;
        } else {
            synchronized (this) {
                if (this.dayCompleteDaoInstance == null) {
                    this.dayCompleteDaoInstance = new DayCompleteDao(this);
                }
                dayCompleteDao = this.dayCompleteDaoInstance;
            }
        }
        return dayCompleteDao;
    }

    /**
     * One cache field per accessor, each null until that accessor first runs. The fields are
     * volatile so the unlocked read in the accessor can't observe a half-built object. This one
     * belongs to savedSourceDao.
     */
    public volatile DaoHolder progressDaoInstance = null;
    public volatile SqlSource favoriteDaoInstance = null;
    public volatile RemoteClient channelDaoInstance = null;
    public volatile ChannelDao categoryDaoInstance = null;
    public volatile FtsStore remoteDaoInstance = null;
    public volatile QueryDatabase movieDaoInstance = null;
    public volatile StateDao seriesDaoInstance = null;
    public volatile EpgDao epgDaoInstance = null;
    public volatile ResumePositionDaoImpl customFolderDaoInstance = null;
    public volatile SourceDao sourceDaoInstance = null;
    /**
     * Belongs to progressDao, while progressDaoInstance above belongs to savedSourceDao.
     */
    public volatile StatusStoreImpl progressDaoAltInstance = null;
    public volatile DatabaseDaos identityDaoInstance = null;
    public volatile CatalogDao historyDaoInstance = null;
    public volatile SuppressionDao suppressionDaoInstance = null;
    public volatile EpgSourceDao hiddenCategoryDaoInstance = null;
    public volatile SourceStoreImpl mirrorDaoInstance = null;
    public volatile EpgQueryDao epgSourceDaoInstance = null;
    public volatile ImageStore channelEpgDaoInstance = null;
    public volatile DayCompleteDao dayCompleteDaoInstance = null;
}
