/*
 * Sends broker requests with an entitlement bearer token and turns each response into a result.
 * callWithRefresh takes a token from the optional store and passes it through sendRequest, which
 * calls the caller's lambda. Failed responses go to mapError, which turns the error body or HTTP
 * status into a failure code. Failures are reported through recordFailure. When the broker rejects
 * the token, callWithRefresh renews it and sends the request one more time.
 */
package com.dordavan.core.connections.api

import java.io.IOException
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import com.dordavan.core.entitlement.api.ApiError as BrokerErrorDto
import retrofit2.Response
import unnamed.AnalyticsEvent
import unnamed.Diagnostics
import unnamed.EntitlementTokenStore
import unnamed.FailureCode as FailureMarker
import unnamed.LogCategory
import unnamed.BrokerFailure as RefreshFailure
import unnamed.RefreshReconnect
import unnamed.BrokerResult as RefreshResult
import unnamed.RefreshRetryable
import unnamed.BrokerSuccess as RefreshSuccess
import unnamed.TraktAuthApi
import unnamed.TraktConfig
import unnamed.errorList

/**
 * Client for the connections broker. Every call carries the entitlement token; a rejected one
 * is renewed and the call is sent again, once per call.
 */
class BrokerClient(
  val client: TraktAuthApi,
  private val config: TraktConfig,
  private val entitlementTokens: Optional<EntitlementTokenStore>,
  private val diagnostics: Diagnostics,
) {
  /**
   * ignoreUnknownKeys lets error bodies that have extra fields still decode, so their error field
   * can be read.
   */
  private val json = Json { ignoreUnknownKeys = true }

  /**
   * Sends `send` with the stored entitlement token, requesting a new one when none is stored.
   * If the broker rejects the token, it is renewed and the call is sent once more with the new
   * token. Returns [RefreshReconnect] when no token can be obtained.
   */
  suspend fun callWithRefresh(
    endpoint: String,
    send: suspend (bearer: String) -> Response<*>,
  ): RefreshResult {
    // If no token store is present, no request is sent at all.
    val store = entitlementTokens.orElse(null)
      ?: return RefreshReconnect
    val stored = store.currentToken()
    // refresh(null) asks for a first token; the later refresh(initial) passes the rejected token
    // instead.
    val initial = stored ?: store.refresh(null) ?: return RefreshReconnect
    val first = sendRequest(endpoint, initial, send)
    if (first is RefreshFailure && first.code == FailureMarker.INVALID_ENTITLEMENT) {
      val renewed = store.refresh(initial) ?: return first
      // Renewal that hands back the same token would only repeat the rejection, so the first
      // failure is returned without a second send.
      if (renewed == initial) return first
      return sendRequest(endpoint, renewed, send)
    }
    return first
  }

  fun mapError(endpoint: String, response: Response<*>): RefreshFailure {
    // Any failure while reading or decoding the body becomes null, so the status fallback below
    // decides the code.
    val code = runCatching {
      val errorText = response.errorBody()?.string() ?: ""
      if (errorText.isBlank()) null else json.decodeFromString(BrokerErrorDto.serializer(), errorText).error
    }.getOrNull()
    val status = response.code()
    val marker = when (code) {
      "invalid_entitlement" -> FailureMarker.INVALID_ENTITLEMENT
      "refresh_rejected" -> FailureMarker.REFRESH_REJECTED
      "binding_mismatch" -> FailureMarker.BINDING_MISMATCH
      "not_entitled" -> FailureMarker.NOT_ENTITLED
      "rate_limited" -> FailureMarker.RATE_LIMITED
      "not_configured" -> FailureMarker.NOT_CONFIGURED
      "upstream_error" -> FailureMarker.UPSTREAM_ERROR
      "upstream_busy" -> FailureMarker.UPSTREAM_BUSY
      "not_found" -> FailureMarker.NOT_FOUND
      "invalid_request" -> FailureMarker.INVALID_REQUEST
      "internal" -> FailureMarker.INTERNAL
      else -> when (status) {
        // Reached when the body names no known code; for example, body {"error":"other"} with
        // status 429 gives RATE_LIMITED, and status 418 gives UNKNOWN.
        401 -> FailureMarker.INVALID_ENTITLEMENT
        403 -> FailureMarker.BINDING_MISMATCH
        429 -> FailureMarker.RATE_LIMITED
        502 -> FailureMarker.UPSTREAM_ERROR
        503 -> FailureMarker.UPSTREAM_BUSY
        404 -> FailureMarker.NOT_FOUND
        400 -> FailureMarker.INVALID_REQUEST
        500 -> FailureMarker.INTERNAL
        else -> FailureMarker.UNKNOWN
      }
    }
    recordFailure(endpoint, marker, status, null)
    // Only a non-negative whole number of seconds is kept: " 30 " gives 30, while "-5" or a date
    // value gives null.
    val retryAfter = response.headers()["retry-after"]?.trim()?.toIntOrNull()?.takeIf { it >= 0 }
    return RefreshFailure(marker, status, retryAfter)
  }

  suspend fun sendRequest(
    endpoint: String,
    token: String,
    send: suspend (bearer: String) -> Response<*>,
  ): RefreshResult = try {
    val response = send("Bearer $token")
    if (response.isSuccessful) {
      // A null success body becomes Unit, so a success always carries a value.
      RefreshSuccess(response.body() ?: Unit)
    } else {
      mapError(endpoint, response)
    }
  } catch (failure: CancellationException) {
    throw failure
  } catch (failure: IOException) {
    // Status -1 marks failures where no HTTP response was received.
    recordFailure(endpoint, FailureMarker.UNKNOWN, -1, failure)
    RefreshRetryable
  } catch (failure: Exception) {
    recordFailure(endpoint, FailureMarker.UNKNOWN, -1, failure)
    RefreshRetryable
  }

  /**
   * Logs `connections_<code>` and emits a `connections_broker_failure` event with the route,
   * the categorized code, and the raw HTTP status.
   */
  fun recordFailure(endpoint: String, marker: FailureMarker, status: Int, error: Throwable?) {
    diagnostics.logEvent(
      LogCategory.CONNECTIONS,
      "connections_${marker.name.lowercase()}",
    )
    diagnostics.record(
      AnalyticsEvent(
        "connections_broker_failure",
        mapOf("route" to endpoint, "code" to marker.name, "status" to status.toString()),
        errorList(error),
      ),
    )
  }

}
