/*
 * Reads EPG sources and their per-provider assignments from the database as suspend-style queries
 * that take a continuation. The constructor builds all entity adapters, statements and queries
 * once against the same database. Each read method takes a pooled SQL query with as many slots as
 * the SQL has placeholders and binds its arguments. It then pairs the query with a cancellation
 * signal and a QueryCallable2 that maps the rows, and passes all three to performQuery. It returns
 * whatever performQuery returns.
 */
package unnamed;

import android.os.CancellationSignal;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.TreeMap;

public final class EpgSourceDao {
	public final DordavanDatabase_Impl database;
	public final EntityAdapter sourceAdapter;

	public final EntityAdapter assignmentAdapter;

	public final EntityAdapter sourceReplaceAdapter;

	public final EntityAdapter assignmentReplaceAdapter;

	public final EntityAdapter sourceIgnoreAdapter;

	public final EntityAdapter assignmentIgnoreAdapter;

	public final DeleteStatementSource deleteSourceStatement;

	public final DeleteStatementSource assignmentQuery;

	public final DeleteStatementSource deleteAssignmentStatement;

	public final ProviderSqlQuery updateQuery;

	public final ProviderSqlQuery updateAssignmentQuery;

	public final UpsertAdapter instanceQuery;

	public final DeleteStatementSource clearStatement;

	public final DeleteStatementSource clearAssignmentsStatement;

	public final DeleteStatementSource providerQuery;

	public final DeleteStatementSource liveSourceQuery;

	/**
	 * Each helper is created once here and bound to this database. The numeric second argument
	 * selects what that helper represents, so swapping two numbers changes what a field runs.
	 */
	public EpgSourceDao(DordavanDatabase_Impl dordavanDatabase_Impl) {
		this.database = dordavanDatabase_Impl;
		this.sourceAdapter = new EntityAdapter(dordavanDatabase_Impl, 12);
		this.assignmentAdapter = new EntityAdapter(dordavanDatabase_Impl, 13);
		this.sourceReplaceAdapter = new EntityAdapter(dordavanDatabase_Impl, 14);
		this.assignmentReplaceAdapter = new EntityAdapter(dordavanDatabase_Impl, 15);
		this.sourceIgnoreAdapter = new EntityAdapter(dordavanDatabase_Impl, 16);
		this.assignmentIgnoreAdapter = new EntityAdapter(dordavanDatabase_Impl, 17);
		this.deleteSourceStatement = new DeleteStatementSource(dordavanDatabase_Impl, 4);
		this.assignmentQuery = new DeleteStatementSource(dordavanDatabase_Impl, 5);
		this.deleteAssignmentStatement = new DeleteStatementSource(dordavanDatabase_Impl, 6);
		this.updateQuery = new ProviderSqlQuery(dordavanDatabase_Impl, 27);
		this.updateAssignmentQuery = new ProviderSqlQuery(dordavanDatabase_Impl, 28);
		this.instanceQuery = new UpsertAdapter(dordavanDatabase_Impl, 1);
		this.clearStatement = new DeleteStatementSource(dordavanDatabase_Impl, 0);
		this.clearAssignmentsStatement = new DeleteStatementSource(dordavanDatabase_Impl, 1);
		this.providerQuery = new DeleteStatementSource(dordavanDatabase_Impl, 2);
		this.liveSourceQuery = new DeleteStatementSource(dordavanDatabase_Impl,
				3);
	}


	/**
	 * Looks up the single source whose id equals str. The pooled query is requested with one slot
	 * to match the one placeholder, and callable kind 2 decides how the row is mapped.
	 */
	public final Object findSourceById(String str,
			ContinuationImpl2 continuationImpl2) {
		TreeMap treeMap = SqlQuery.pool;
		SqlQuery queryObtain = AppHelpers.obtainPooledQuery(1,
				"SELECT * FROM epg_source WHERE id = ?");
		// Placeholders are one-based, so the id goes to index 1. This binding call also produces
		// the cancellation signal used for the query.
		CancellationSignal cancellationSignalK = StringBuilders.bindStringWithSignal(queryObtain, 1, str);
		QueryCallable2 callable = new QueryCallable2(this, queryObtain, 2);
		return ComposableLambdas.performQuery(this.database, cancellationSignalK, callable, continuationImpl2);
	}


	/**
	 * Lists the sources with an enabled assignment for one instance, in ascending assignment
	 * priority. A source assigned to that instance by several providers appears once per matching
	 * assignment, because there is no DISTINCT here.
	 */
	public final Object findEnabledSources(String instanceId,
			ContinuationImpl2 continuationImpl2) {
		TreeMap treeMap = SqlQuery.pool;
		SqlQuery queryObtain = AppHelpers.obtainPooledQuery(1,
				"SELECT s.* FROM epg_source s JOIN epg_source_assignment a ON a.source_id = s.id WHERE a.instance_id = ? AND a.enabled = 1 ORDER BY a.priority");
		CancellationSignal cancellationSignalK = StringBuilders.bindStringWithSignal(queryObtain, 1, instanceId);
		QueryCallable2 callable = new QueryCallable2(this, queryObtain, 0);
		return ComposableLambdas.performQuery(this.database, cancellationSignalK, callable, continuationImpl2);
	}


	/**
	 * Takes no arguments, so the pooled query has zero slots and a fresh cancellation signal is
	 * created directly rather than by binding. DISTINCT is needed because the two joins repeat a
	 * source once per matching assignment and saved source.
	 */
	public final Object findCustomLiveSources(
			ContinuationImpl2 continuationImpl2) {
		TreeMap treeMap = SqlQuery.pool;
		SqlQuery queryObtain = AppHelpers.obtainPooledQuery(0,
				"SELECT DISTINCT s.* FROM epg_source s JOIN epg_source_assignment a ON a.source_id = s.id JOIN saved_source ss ON ss.provider_id = a.provider_id AND ss.instance_id = a.instance_id WHERE s.kind = 'CUSTOM' AND a.enabled = 1 AND ss.live_enabled = 1");
		CancellationSignal cancellationSignal = new CancellationSignal();
		QueryCallable2 callable = new QueryCallable2(this, queryObtain, 1);
		return ComposableLambdas.performQuery(this.database, cancellationSignal, callable, continuationImpl2);
	}


	/**
	 * Looks up one assignment by its three-part key. The bindString calls must follow the
	 * placeholder order of provider, instance and source, and the slot count of 3 must match them.
	 */
	public final Object findAssignment(String providerId,
			String instanceId, String sourceId,
			ContinuationImpl2 continuationImpl2) {
		TreeMap treeMap = SqlQuery.pool;
		SqlQuery queryObtain = AppHelpers.obtainPooledQuery(3,
				"SELECT * FROM epg_source_assignment WHERE provider_id = ? AND instance_id = ? AND source_id = ?");
		queryObtain.bindString(1, providerId);
		queryObtain.bindString(2, instanceId);
		queryObtain.bindString(3, sourceId);
		CancellationSignal cancellationSignal = new CancellationSignal();
		QueryCallable2 callable = new QueryCallable2(this, queryObtain, 10);
		return ComposableLambdas.performQuery(this.database, cancellationSignal, callable, continuationImpl2);
	}
}
