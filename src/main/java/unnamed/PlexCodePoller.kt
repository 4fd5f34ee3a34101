/*
 * Runs a PIN login: requests a PIN, then every two seconds publishes the code and seconds left and
 * checks it. It stops when a token arrives or the PIN expires, and reports each outcome through
 * the view model.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs PIN login code polling for [SourcesViewModel].
 */
class PlexCodePoller(
  private val plexSource: DeviceSource,
  private val session: SourceDefaults,
  private val viewModel: SourcesViewModel,
) {

  suspend fun poll() {
    val pin = try {
      plexSource.requestPin()
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation is not reported as a connection error.
      throw e
    } catch (t: Throwable) {
      viewModel.updateLoginState(RetryableError("Couldn't reach Plex. Check your connection."))
      return
    }
    while (true) {
      // Integer division truncates: 4,900 ms left gives 4, and anything under 1,000 ms gives 0,
      // which ends polling.
      val remaining = ((pin.expiresAtMillis - System.currentTimeMillis()) / 1000).toInt()
      if (remaining <= 0) {
        viewModel.updateLoginState(RetryableError("This code expired."))
        return
      }
      viewModel.updateLoginState(ServerSelectionState(pin.code, remaining))
      when (val poll = plexSource.checkPin(pin.id)) {
        is AuthToken -> {
          viewModel.loadPlexServers(session, plexSource, poll.secret)
          return
        }
        PinExpired -> {
          viewModel.updateLoginState(RetryableError("This code expired."))
          return
        }
        PinPending -> Unit
        is PinCheckFailed -> Unit
      }
      // A failed check is treated like a pending one, so polling continues until expiry.
      delay(2000L)
    }
  }
}
