/*
 * Processing a task on the registry just runs refreshAll.
 */
package unnamed

suspend fun SourceRegistry2.processTask() {
    refreshAll()
}
