/*
 * Starts collecting the install session's updates with an ActionCollector.
 */
package unnamed

fun startCoroutine(controller: UpdateInstallController): suspend LaunchScope.() -> Unit = {
    val session = controller.host.value as InstallSession
    (session.updates.value as Flow).collect(ActionCollector(controller, 2))
}
