/*
 * Runs update checks and publishes the resulting updater status. A check first gates on install
 * eligibility, then shares one background job among concurrent callers. That job walks the signed
 * keyset chain from the stored trust state and the packaged anchor, then fetches and verifies the
 * signed listing. Each trust change is persisted with a compare-and-write before the next step
 * relies on it. Results are folded, together with notices, preferences and install records, into
 * one UpdaterStatus on a StateFlow. Every status write goes through publishResult under
 * stateMutex, which also owns lastResult.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import unnamed.CheckBlocked as UpdateCheckOutcome
import unnamed.CheckFailed as SyncFailure
import unnamed.FloorPort as Observable
import unnamed.JsonArrayValue as JsonArray
import unnamed.KeysetStepAccepted as KeysetAccepted
import unnamed.ListingFetchFailed as ListingFailed
import unnamed.ListingNotFound as ListingMissing
import unnamed.Malformed as TokenMalformed
import unnamed.MissingKid as TokenBadHeader
import unnamed.BadSignature as TokenBadSignatureRange
import unnamed.PackageInspector as AnchorSource
import unnamed.TrustChainFetchers as ClientSession
import unnamed.TrustStateStore as Saver

/**
 * Holds the shared check state (corrupt flag, accepted listing, in-progress flag, last result,
 * failure budget) that verifyListing and commitState update and computeStatus reads.
 */
internal class UpdateCoordinator(
    private val build: BuildFacts,
    private val trustScope: TrustScope,
    private val anchorSource: AnchorSource,
    private val installStateSource: UpdateEligibility,
    private val listingFetcher: ClientSession,
    private val trustStore: Saver,
    internal val pipeline: ApkInstaller,
    private val installRecords: InstallRecords,
    private val stableChannelFlow: Observable,
    private val betaChannelFlow: Observable,
    private val beta: UpdaterPrefs,
    private val eventLog: EventLog,

    private val processScope: CoroutineScope,

    private val io: CoroutineContext,
) : UpdateCheckTrigger {
    /**
     * Set to true by verifyListing when the store reports corrupt data, and nothing in this class
     * sets it back to false, so every later precheck returns a TRUST_STATE_CORRUPT block and
     * computeStatus reports the same activation.
     */
    @Volatile
    private var trustStateCorrupt: Boolean = false

    /**
     * Last accepted listing together with the trust it was verified under; set only after a
     * successful commit, and cleared by commitState when a later write moves to another epoch or
     * keyset version.
     */
    @Volatile
    private var currentState: AcceptedState? = null
    /**
     * True only while runUpdateCheck is between its start and its final publish, so the status can
     * show a running check.
     */
    @Volatile
    private var checkInProgress: Boolean = false
    /**
     * Shared check job, read and replaced only under pipelineMutex so concurrent callers join one
     * running check instead of starting several.
     */
    private var refreshJob: Deferred<ReleaseOutcome>? = null
    /**
     * Written only inside publishResult under stateMutex; a null publish leaves it unchanged, so
     * it always holds the outcome of the latest finished check or blocked precheck.
     */
    private var lastResult: ReleaseOutcome? = null
    private var lastNotice: Pair<Urgency, NoOfferReason>? = null
    /**
     * Counts failed checks; a manual check is refused once failures reach maxFailures, and a
     * verified listing resets the count.
     */
    private val updateBudget: FailureCounter = FailureCounter()

    private val statusStateFlow = MutableStateFlow(UpdaterStatus.DEFAULT_STATUS)
    val statusFlow: StateFlow<UpdaterStatus> = statusStateFlow.asStateFlow()
    /**
     * Guards only refreshJob, not the check itself, which runs outside the lock.
     */
    private val pipelineMutex = Mutex()
    /**
     * Serializes status recomputation so lastResult and the flow value change together.
     */
    private val stateMutex = Mutex()

    private val started = AtomicBoolean(false)

    /**
     * Returns a blocked outcome without any network work when the updater is not ACTIVE, or when
     * the running build is marked incompatible or the trust state is corrupt. Otherwise it joins
     * the active job or starts one. A joined job keeps the manual flag of whoever started it. So a
     * manual call arriving during a scheduled check shares that result and skips the budget test.
     */
    internal suspend fun runPrecheckAndRefresh(manual: Boolean): ReleaseOutcome {
        val blocked = when (installStateSource.getEligibility()) {
            EligibilityMode.ACTIVE -> {
                // 20 is the version code of the running build
                if (installRecords.get()?.incompatibleVersion == 20L) {
                    UpdateCheckOutcome(TrustStatus.INSTALLER_INCOMPATIBLE)
                } else if (trustStateCorrupt) {
                    UpdateCheckOutcome(TrustStatus.TRUST_STATE_CORRUPT)
                } else {
                    null
                }
            }
            EligibilityMode.AWAITING_SIGNER -> UpdateCheckOutcome(TrustStatus.AWAITING_SIGNER)
            EligibilityMode.INELIGIBLE -> UpdateCheckOutcome(TrustStatus.SIGNER_INELIGIBLE)
        }
        // Blocked outcomes are published here because runUpdateCheck, which would otherwise
        // publish, never runs.
        if (blocked != null) {
            publishResult(blocked)
            return blocked
        }
        // The job is launched in processScope, not the caller's scope, so cancelling one waiting
        // caller stops only its await and leaves the check running for the others.
        val job = pipelineMutex.withLock {
            val current = refreshJob
            if (current != null && current.isActive) {
                current
            } else {
                val launched = processScope.async(io) {
                    runUpdateCheck(manual)
                }
                refreshJob = launched
                launched
            }
        }
        return job.await()
    }

    /**
     * Runs one check: applies the manual budget, marks the check in progress, verifies the
     * listing, updates the budget and publishes the outcome. Cancellation and other throwables
     * still clear the in-progress flag before propagating.
     */
    internal suspend fun runUpdateCheck(manual: Boolean): ReleaseOutcome {
        if (manual) {
            // Locks on updateBudget so the comparison reads a consistent failure count.
            val canAttempt = synchronized(updateBudget) { updateBudget.failures < updateBudget.maxFailures }
            if (!canAttempt) {
                val exhausted = UpdateCheckOutcome(TrustStatus.BUDGET_EXHAUSTED)
                publishResult(exhausted)
                return exhausted
            }
        }
        checkInProgress = true
        // A null result republishes status with checkInProgress true while keeping the previous
        // lastResult.
        publishResult(null)
        val outcome = try {
            // verifyListing is not suspending, so it gets this coroutine's job to check for
            // cancellation between its blocking fetches.
            val ge = coroutineContext.job
            val result = try {
                verifyListing(ge)
            } catch (e: CancellationException) {
                throw e
            } catch (_: RuntimeException) {
                SyncFailure(SyncErrorCode.INTERNAL_ERROR)
            }
            // Only SyncFailure outcomes use up the budget; blocked outcomes leave it unchanged.
            when (result) {
                ListingVerified -> updateBudget.reset()
                is SyncFailure -> updateBudget.recordFailure()
                is UpdateCheckOutcome -> Unit
            }
            result
        } catch (e: Throwable) {
            checkInProgress = false
            // NonCancellable lets the suspending publish (it waits on stateMutex) finish even when
            // the check was cancelled, so the in-progress flag is never left showing.
            withContext(NonCancellable) {
                publishResult(null)
            }
            throw e
        }
        checkInProgress = false
        withContext(NonCancellable) {
            publishResult(outcome)
        }
        return outcome
    }

    /**
     * Verification pipeline: load stored trust, read the anchor, classify it, walk the keyset
     * chain forward, then fetch the listing for the resulting epoch and accept it only if
     * signature, payload, scope, keyset version, sequence and withdrawal budgets all pass. A
     * changed listing is committed against the walked trust before it becomes currentState.
     */
    private fun verifyListing(ge: Job): ReleaseOutcome {
        val stored: TrustState? = when (val loaded = trustStore.load()) {
            StoredTrustMissing -> null
            is StoredTrustLoaded -> loaded.state
            StoredTrustCorrupt -> {
                // Latches the corrupt flag so later prechecks block without touching the store
                // again.
                trustStateCorrupt = true
                return SyncFailure(SyncErrorCode.TRUST_STATE_CORRUPT)
            }
            StoredTrustUnreadable -> return SyncFailure(SyncErrorCode.TRUST_STATE_UNREADABLE)
        }
        val anchor: ByteArray? = try {
            // The read is capped at 16385 bytes; an IOException while opening or reading counts
            // the same as a missing anchor.
            anchorSource.openStream().use { stream -> AnchorBlob.readLimited(stream, 16385) }
        } catch (_: IOException) {
            null
        }
        if (anchor == null) {
            return SyncFailure(SyncErrorCode.ANCHOR_MISSING)
        }
        // keyset fetches allowed for this whole check
        val counter = Counter()
        // One counter for the whole check, shared by every advanceKeyset call below, so a
        // fast-forward that walks up to three times still makes at most 16 keyset fetches in
        // total.
        counter.remaining = 16
        val verdict = AnchorVerifier.verify(trustScope, stored, anchor)
        val anchorRefused = SyncErrorCode.ANCHOR_REFUSED
        if (verdict is AnchorRefused) {
            return SyncFailure(anchorRefused, verdict.reason)
        }
        var trust: TrustState
        // A bootstrap verdict supplies its own starting state, and the walk proceeds from it.
        if (verdict is AnchorBootstrap) {
            trust = advanceKeyset(verdict.state, counter, ge) ?: return persistFailedResult()
        } else {
            val advance = verdict as AnchorAdvance
            // Fast-forward first walks the stored chain and then asks the anchor again against the
            // advanced trust. A second Advance commits the anchor's state over the walked trust
            // and walks from there. A Refused fails the check, and any other verdict keeps the
            // walked trust.
            if (advance.step == AnchorStep.FAST_FORWARD) {
                if (stored == null) {
                    throw IllegalStateException("fast-forward needs a stored state")
                }
                // advanceKeyset returns null only when a hop failed to persist; a rejected or
                // unavailable hop still returns the last committed state.
                trust = advanceKeyset(stored, counter, ge) ?: return persistFailedResult()
                val second = AnchorVerifier.verify(trustScope, trust, anchor)
                if (second is AnchorAdvance) {
                    if (!commitState(trust, second.state)) {
                        return persistFailedResult()
                    }
                    trust = advanceKeyset(second.state, counter, ge) ?: return persistFailedResult()
                } else if (second is AnchorRefused) {
                    return SyncFailure(anchorRefused, second.reason)
                }
            } else {
                // The anchor's state must replace exactly the stored state on disk before the walk
                // starts from it.
                if (!commitState(stored, advance.state)) {
                    return persistFailedResult()
                }
                trust = advanceKeyset(advance.state, counter, ge) ?: return persistFailedResult()
            }
        }
        // Throws CancellationException if the check was cancelled during the walk, before the
        // listing request is made.
        ge.ensureActive()
        val body = when (val fetched = listingFetcher.fetchListing(trust.epoch)) {
            is ListingFetched -> ListingBody(fetched.bytes)
            ListingMissing -> ListingAbsent
            ListingFailed -> ListingUnavailable
        }
        val outcome: ReleaseOutcome = if (body == ListingAbsent) {
            SyncFailure(SyncErrorCode.LISTING_NOT_FOUND)
        } else if (body == ListingUnavailable) {
            SyncFailure(SyncErrorCode.LISTING_UNREACHABLE)
        } else {
            val listingBytes = (body as ListingBody).bytes
            val appId = build.applicationId
            val check = run check@{
                // Order of checks: size cap of 65536 bytes, then emptiness, then the byte range,
                // all before any parsing.
                if (listingBytes.size > 65536) {
                    return@check ListingRefusal(RefusalReason.LISTING_OVERSIZE)
                }
                val malformed = RefusalReason.LISTING_FORM
                if (listingBytes.isEmpty()) {
                    return@check ListingRefusal(malformed)
                }
                // a compact token holds printable ASCII only
                for (byte in listingBytes) {
                    val c = byte.toInt() and 0xff
                    // Accepts bytes 33 to 126 only, so a trailing newline (10) or a space (32)
                    // refuses the whole listing as malformed.
                    if (c < 33 || c > 126) {
                        return@check ListingRefusal(malformed)
                    }
                }
                when (val parse = TokenParser.parse(String(listingBytes, Charsets.UTF_8), "dordavan-update+jwt")) {
                    is TokenParsed -> {
                        val token = parse.token
                        // The listing must be signed by a current listing key. A kid found only
                        // among root keys gets its own reason, so a root-signed listing is told
                        // apart from one signed by an unknown or retired key.
                        val signer = trust.listingKeys.firstOrNull { it.kid == token.kid }
                        if (signer == null) {
                            val reason = if (trust.rootKeys.any { it.kid == token.kid }) {
                                RefusalReason.LISTING_SIGNED_BY_ROOT
                            } else {
                                RefusalReason.LISTING_KEY_NOT_CURRENT
                            }
                            return@check ListingRefusal(reason)
                        }
                        // The signature is checked over the signing input before the payload is
                        // decoded, so no unverified JSON is parsed.
                        if (!Crypto.verify(signer.publicKey, token.signingInput, token.signature)) {
                            return@check ListingRefusal(RefusalReason.LISTING_BAD_SIGNATURE)
                        }
                        val payloadRejected = ListingRejected(RefusalReason.LISTING_PAYLOAD)
                        val decoded = Base64Url.decode(token.payload)
                        val overflow = RefusalReason.WITHDRAWN_OVERFLOW
                        // Strict payload parse: exact key sets at each level, and schema equal to
                        // 1. seq and keyset_version must be at least 1, and beta may be JSON null.
                        // A present beta must not have a lower version code than stable. The
                        // withdrawn list holds at most 256 entries.
                        val parsed = run parse@{
                            if (decoded == null) {
                                return@parse payloadRejected
                            }
                            val root = JsonReader.parse(decoded) as? JsonObject
                            if (root == null || !root.matchesKeys(ListingParser.topLevelKeys)) {
                                return@parse payloadRejected
                            }
                            val fields = root.entries
                            val schema = fields["schema"] as? JsonInteger
                            if (schema == null || schema.value != 1L) {
                                return@parse payloadRejected
                            }
                            val app = ListingParser.stringOf(fields["app"]) ?: return@parse payloadRejected
                            val applicationId = ListingParser.stringOf(fields["application_id"])
                                ?: return@parse payloadRejected
                            val seq = (fields["seq"] as? JsonInteger)?.value ?: return@parse payloadRejected
                            if (seq < 1L) {
                                return@parse payloadRejected
                            }
                            val generatedAt = ListingParser.stringOf(fields["generated_at"])
                                ?: return@parse payloadRejected
                            val keysetVersion = (fields["keyset_version"] as? JsonInteger)?.value
                                ?: return@parse payloadRejected
                            if (keysetVersion < 1L) {
                                return@parse payloadRejected
                            }
                            val channels = fields["channels"] as? JsonObject
                            if (channels == null || !channels.matchesKeys(ListingParser.channelKeys)) {
                                return@parse payloadRejected
                            }
                            val channelFields = channels.entries
                            val stable = ListingParser.parseRelease(channelFields["stable"])
                                ?: return@parse payloadRejected
                            val betaValue = channelFields["beta"]
                            val betaRelease = if (betaValue is JsonNull) {
                                null
                            } else {
                                ListingParser.parseRelease(betaValue) ?: return@parse payloadRejected
                            }
                            if (betaRelease != null && betaRelease.versionCode < stable.versionCode) {
                                return@parse payloadRejected
                            }
                            val withdrawnItems = (fields["withdrawn"] as? JsonArray)?.items
                                ?: return@parse payloadRejected
                            if (withdrawnItems.size > 256) {
                                return@parse ListingRejected(overflow)
                            }
                            val withdrawn = ArrayList<WithdrawnBuild>(withdrawnItems.size)
                            for (item in withdrawnItems) {
                                val entry = item as? JsonObject
                                if (entry == null || !entry.matchesKeys(ListingParser.withdrawnKeys)) {
                                    return@parse payloadRejected
                                }
                                val entryFields = entry.entries
                                val vc = entryFields["vc"] as? JsonInteger ?: return@parse payloadRejected
                                val sha256 = entryFields["sha256"] as? JsonString ?: return@parse payloadRejected
                                val digest = sha256.value
                                val versionCode = vc.value
                                // Each entry needs a version code from 1 to Int.MAX_VALUE, a
                                // digest matching the pattern, and must sort strictly after the
                                // previous entry; two identical entries compare as 0 and reject
                                // the payload.
                                if (versionCode >= 1L && versionCode <= Int.MAX_VALUE &&
                                    ListingParser.sha256Pattern.matches(digest) &&
                                    (withdrawn.isEmpty() ||
                                        ListingParser.withdrawnOrder.compare(
                                            withdrawn.last(),
                                            WithdrawnBuild(versionCode, digest),
                                        ) < 0)
                                ) {
                                    withdrawn.add(WithdrawnBuild(versionCode, digest))
                                } else {
                                    return@parse payloadRejected
                                }
                            }
                            ParsedListing(app, applicationId, seq, generatedAt, stable, betaRelease, keysetVersion, withdrawn)
                        }
                        if (parsed is ParsedListing) {
                            // app is checked against the trusted scope, while the application id
                            // is checked against the running build.
                            if (parsed.app == trust.scope.app && parsed.applicationId == appId) {
                                if (parsed.keysetVersion != trust.keysetVersion) {
                                    return@check ListingRefusal(RefusalReason.LISTING_KEYSET_MISMATCH)
                                }
                                // Hex digest of the signing input identifies this exact listing
                                // for the replay check below.
                                val digest = Crypto.toHex(Crypto.digest(token.signingInput))
                                val seq = parsed.seq
                                val listing = Listing(
                                    parsed.app,
                                    parsed.applicationId,
                                    seq,
                                    parsed.generatedAt,
                                    parsed.stable,
                                    parsed.beta,
                                    parsed.keysetVersion,
                                    parsed.withdrawn,
                                    token.kid,
                                    digest,
                                )
                                val lastSeq = trust.listingSeq
                                val unchanged: Boolean
                                // With a stored seq of 7, seq 8 is new, seq 7 with the same digest
                                // is an unchanged repeat, and seq 7 with another digest or seq 6
                                // is refused as a replay.
                                if (seq > lastSeq) {
                                    unchanged = false
                                } else {
                                    if (seq != lastSeq || digest != trust.listingDigest) {
                                        return@check ListingRefusal(RefusalReason.REPLAY)
                                    }
                                    unchanged = true
                                }
                                val known = trust.withdrawn
                                val knownSet = known.toHashSet()
                                val fresh = parsed.withdrawn
                                // Only entries not already known are counted, and they count
                                // against the owner of the signing key. With 250 recorded for that
                                // owner and 10 new entries, the total of 260 exceeds 256 and is
                                // refused.
                                val added = fresh.count { it !in knownSet }
                                var perKey = trust.withdrawnPerKey
                                val owner = signer.owner
                                val total = (perKey[owner] ?: 0) + added
                                if (total > 256) {
                                    return@check ListingRefusal(RefusalReason.WITHDRAWN_KEY_BUDGET)
                                }
                                // The union is sorted and deduplicated through the set, and the
                                // combined list may hold at most 1024 entries even though each
                                // listing carries at most 256.
                                val merged = (known + fresh).toSet().sortedWith(ListingParser.withdrawnOrder)
                                if (merged.size > 1024) {
                                    return@check ListingRefusal(overflow)
                                }
                                // An unchanged listing keeps the stored trust as is, so nothing is
                                // written; the per-owner count grows only when new entries were
                                // added.
                                val updated = if (unchanged) {
                                    trust
                                } else {
                                    if (added != 0) {
                                        perKey = perKey + (owner to total)
                                    }
                                    trust.copy(
                                        listingSeq = parsed.seq,
                                        listingDigest = digest,
                                        withdrawn = merged,
                                        withdrawnPerKey = perKey,
                                    )
                                }
                                val stableListed = parsed.stable
                                // Withdrawal is tested against the updated trust, so a listing
                                // that withdraws its own stable build offers nothing on that
                                // channel.
                                val stableOffer = if (!updated.isWithdrawn(stableListed.versionCode)) stableListed else null
                                val betaListed = parsed.beta
                                val betaOffer = if (betaListed != null && !updated.isWithdrawn(betaListed.versionCode)) {
                                    betaListed
                                } else {
                                    null
                                }
                                AcceptedState(listing, updated, unchanged, stableOffer, betaOffer)
                            } else {
                                ListingRefusal(RefusalReason.LISTING_SCOPE)
                            }
                        } else {
                            ListingRefusal((parsed as ListingRejected).reason)
                        }
                    }
                    TokenMalformed -> ListingRefusal(malformed)
                    TokenBadHeader -> ListingRefusal(RefusalReason.LISTING_HEADER)
                    TokenBadSignatureRange -> ListingRefusal(RefusalReason.LISTING_SIGNATURE_RANGE)
                }
            }
            // Refusals keep their specific reason inside a LISTING_REFUSED failure.
            if (check is ListingRefusal) {
                SyncFailure(SyncErrorCode.LISTING_REFUSED, check.reason)
            } else {
                val accepted = check as AcceptedState
                // The commit expects the walked trust to still be on disk; if another writer
                // changed it, the listing is not adopted.
                if (!accepted.unchanged && !commitState(trust, accepted.trust)) {
                    return persistFailedResult()
                }
                currentState = accepted
                ListingVerified
            }
        }
        return outcome
    }

    /**
     * Steps the keyset forward one version at a time from start, for at most 16 hops per call,
     * spending the shared fetch counter. Each accepted hop is committed against the previous state
     * before the next fetch. The walk ends on the hop limit, the maximum version, an absent
     * keyset, an unavailable fetch or cancellation, a rejected step, or a failed write. Only a
     * failed write returns null; every other end returns the last committed state, which may be
     * start itself.
     */
    private fun advanceKeyset(
        start: TrustState,
        sv: Counter,
        ge: Job,
    ): TrustState? {
        var state = start
        var hops = 0
        var walk: ChainWalk
        while (true) {
            if (hops >= 16) {
                walk = ChainWalk(state, hops, HopLimit)
                break
            }
            val version = state.keysetVersion
            // Stops before version + 1 could overflow.
            if (version == Long.MAX_VALUE) {
                walk = ChainWalk(state, hops, ChainEnd)
                break
            }
            val nextVersion = version + 1L
            // A cancelled job or an exhausted counter is treated as an unavailable fetch, ending
            // the walk quietly rather than throwing.
            val fetched: KeysetFetch = if (ge.isActive) {
                if (sv.remaining > 0) {
                    sv.remaining--
                    listingFetcher.fetchKeyset(nextVersion)
                } else {
                    sv.exhausted = true
                    KeysetUnavailable
                }
            } else {
                KeysetUnavailable
            }
            if (fetched == KeysetAbsent) {
                walk = ChainWalk(state, hops, ChainEnd)
                break
            }
            if (fetched == KeysetUnavailable) {
                walk = ChainWalk(state, hops, FetchStopped)
                break
            }
            val keysetBytes = (fetched as KeysetFetched).bytes
            val previous = state
            val step = run step@{
                // Verifies one keyset step: signatures by the current roots meet the current
                // threshold, the document is valid for this scope, epoch and next version, and the
                // remaining signatures come from the new roots, which must meet the new threshold.
                val envelope = KeysetSupport.parseEnvelope(keysetBytes)
                if (envelope !is SignedEnvelope) {
                    return@step KeysetRejected((envelope as EnvelopeInvalid).reason)
                }
                val signatures = envelope.signatures
                val signers = arrayOfNulls<TrustedKey>(signatures.size)
                val badSignature = RefusalReason.KEYSET_BAD_SIGNATURE
                // signatures by keys of the current root set
                for ((index, signature) in signatures.withIndex()) {
                    // Kids not in the current root set are skipped here and resolved against the
                    // new root set in the second pass.
                    val key = previous.rootKeys.firstOrNull { it.kid == signature.kid } ?: continue
                    if (!Crypto.verify(key.publicKey, signature.signingInput, signature.signature)) {
                        return@step KeysetRejected(badSignature)
                    }
                    signers[index] = key
                }
                val duplicate = RefusalReason.KEYSET_DUPLICATE_SIGNER
                if (KeysetSupport.hasDuplicates(signers)) {
                    return@step KeysetRejected(duplicate)
                }
                // The threshold counts distinct owners, not keys; with threshold 2, two valid
                // signatures from keys of one owner give 1 and are rejected.
                val ownerCount = signers.filterNotNull().map { it.owner }.toSet().size
                val oldListingKeys = previous.listingKeys
                val thresholdReason = RefusalReason.KEYSET_THRESHOLD
                val byListingKey = RefusalReason.KEYSET_SIGNED_BY_LISTING_KEY
                if (ownerCount < previous.threshold) {
                    // Picks the refusal reason only: an unmatched signature by a current listing
                    // key reports that a listing key was used where a root key was required.
                    val signedByListingKey = signatures.indices.any { index ->
                        signers[index] == null && oldListingKeys.any { it.kid == signatures[index].kid }
                    }
                    return@step KeysetRejected(if (signedByListingKey) byListingKey else thresholdReason)
                }
                // The document is taken from the first signature's payload.
                val document = when (val parse = KeysetDocument.parse(signatures[0].payload)) {
                    is KeysetParsed -> parse.document
                    is KeysetInvalid -> return@step KeysetRejected(parse.reason)
                }
                val invalid = KeysetSupport.validate(document)
                if (invalid != null) {
                    return@step KeysetRejected(invalid)
                }
                val scope = previous.scope
                if (document.app != scope.app || document.applicationId != scope.applicationId) {
                    return@step KeysetRejected(RefusalReason.KEYSET_SCOPE)
                }
                if (document.epoch != previous.epoch) {
                    return@step KeysetRejected(RefusalReason.KEYSET_EPOCH)
                }
                // Only the exact next version is accepted; a document for version + 2 is a skip.
                if (version == Long.MAX_VALUE || document.version != version + 1L) {
                    return@step KeysetRejected(RefusalReason.KEYSET_VERSION_SKIP)
                }
                val newListingKeys = document.listingKeys
                val resetSeq = document.resetSeq
                // A sequence reset is allowed only when every new listing key belongs to an owner
                // that held none of the old listing keys.
                if (resetSeq != null) {
                    val oldOwners = oldListingKeys.map { it.owner }.toSet()
                    if (newListingKeys.any { it.owner in oldOwners }) {
                        return@step KeysetRejected(RefusalReason.KEYSET_SEQ_RESET)
                    }
                }
                val newRootKeys = document.rootKeys
                // remaining signatures must come from the new root set
                for ((index, signature) in signatures.withIndex()) {
                    if (signers[index] != null) {
                        continue
                    }
                    // A signature matching neither root set is rejected. Its reason depends on
                    // whether the kid belongs to an old or new listing key.
                    val key = newRootKeys.firstOrNull { it.kid == signature.kid }
                    if (key == null) {
                        val reason = if (newListingKeys.any { it.kid == signature.kid } ||
                            oldListingKeys.any { it.kid == signature.kid }
                        ) {
                            byListingKey
                        } else {
                            RefusalReason.UNKNOWN_KID
                        }
                        return@step KeysetRejected(reason)
                    }
                    if (!Crypto.verify(key.publicKey, signature.signingInput, signature.signature)) {
                        return@step KeysetRejected(badSignature)
                    }
                    signers[index] = key
                }
                if (KeysetSupport.hasDuplicates(signers)) {
                    return@step KeysetRejected(duplicate)
                }
                val rootOwners = newRootKeys.map { it.owner }.toSet()
                // Counts distinct owners among all verified signers, old-root signers included,
                // that also own a key in the new root set. That count is compared with the new
                // threshold.
                val cosigners = signers.filterNotNull().map { it.owner }.filter { it in rootOwners }.toSet().size.toLong()
                val threshold = document.threshold
                if (cosigners >= threshold) {
                    // A reset sequence replaces the stored sequence and clears the listing digest,
                    // so the next listing is compared against the reset value; otherwise both
                    // carry over.
                    return@step KeysetAccepted(
                        previous.copy(
                            epoch = document.epoch,
                            keysetVersion = document.version,
                            threshold = threshold.toInt(),
                            rootKeys = newRootKeys,
                            listingKeys = newListingKeys,
                            listingSeq = resetSeq ?: previous.listingSeq,
                            listingDigest = if (resetSeq != null) null else previous.listingDigest,
                        ),
                    )
                }
                KeysetRejected(thresholdReason)
            }
            if (step is KeysetRejected) {
                // A rejected step leaves the walk at the previous state, and the check goes on
                // with that older keyset.
                walk = ChainWalk(previous, hops, StepRejected(nextVersion, step.reason))
                break
            }
            state = (step as KeysetAccepted).state
            // Each hop is written before it counts; if the store no longer holds previous, the
            // walk ends and the caller reports a persist failure.
            if (!commitState(previous, state)) {
                walk = ChainWalk(previous, hops, PersistFailed)
                break
            }
            hops++
        }
        if (walk.end == PersistFailed) {
            return null
        }
        return walk.state
    }

    /**
     * Derives the published status from eligibility, install records, remote notices, the beta
     * preference and currentState. Releases that are hard-stopped, not newer than the running
     * version code 20, or above the device SDK are dropped. A forced update aimed at this build
     * makes the offer mandatory, and a sunset minimum above it makes the offer a last soft one.
     * Otherwise an eligible beta, when enabled, replaces stable.
     */
    private fun computeStatus(): UpdaterStatus {
        val record = installRecords.get()
        val activation = when (installStateSource.getEligibility()) {
            EligibilityMode.ACTIVE -> if (record?.incompatibleVersion == 20L) {
                ActivationState.INSTALLER_INCOMPATIBLE
            } else if (trustStateCorrupt) {
                ActivationState.TRUST_STATE_CORRUPT
            } else {
                ActivationState.ACTIVE
            }
            EligibilityMode.AWAITING_SIGNER -> ActivationState.AWAITING_SIGNER
            EligibilityMode.INELIGIBLE -> ActivationState.SIGNER_INELIGIBLE
        }
        // An inactive updater ignores any accepted listing.
        val state = if (activation != ActivationState.ACTIVE) null else currentState
        val hardStopped: Set<Long> = record?.hardStoppedVersions ?: emptySet()
        // The sunset notice is read from the beta channel's store and the forced update from the
        // stable channel's store.
        val sunset = (betaChannelFlow.store as RemoteNotices).sunset.value?.let { Sunset(it.details, it.minVersionCode) }
        val betaEnabled = beta.prefs.getBoolean("beta_enabled", false)
        val sdkInt = build.sdkInt
        var stableRelease = state?.stable
        if (stableRelease == null || stableRelease.versionCode in hardStopped) {
            stableRelease = null
        }
        var betaRelease = state?.beta
        if (betaRelease == null || betaRelease.versionCode in hardStopped) {
            betaRelease = null
        }
        val minVersion = sunset?.minVersionCode
        val forced = (stableChannelFlow.store as RemoteNotices).forcedUpdate.value?.let { ForcedUpdate(it.versionCode) }
        if (stableRelease == null || stableRelease.versionCode <= 20L || stableRelease.minSdk > sdkInt) {
            stableRelease = null
        }
        var offer = if (stableRelease != null) ReleaseOffer(stableRelease, ReleaseTrack.STABLE) else null
        // A forced update counts only when its version code equals the running build's.
        val forcedHere = if (forced == null || forced.versionCode != 20L) null else forced
        val decision = if (forcedHere != null) {
            OfferDecision(Urgency.MANDATORY, offer)
        } else if (minVersion != null && minVersion >= 1L && 20L < minVersion) {
            OfferDecision(Urgency.LAST_SOFT, offer)
        } else {
            // Beta is considered only in the non-urgent branch, so a mandatory or last-soft
            // decision always carries the stable offer or none.
            val betaOffer = if (betaEnabled) {
                if (betaRelease == null || betaRelease.versionCode <= 20L || betaRelease.minSdk > sdkInt) {
                    betaRelease = null
                }
                if (betaRelease != null) ReleaseOffer(betaRelease, ReleaseTrack.BETA) else null
            } else {
                null
            }
            if (betaOffer != null) {
                offer = betaOffer
            }
            OfferDecision(if (offer != null) Urgency.SOFT else Urgency.CURRENT, offer)
        }
        // Explains a missing offer. Awaiting a signer gives no reason, and other inactive modes
        // give UPDATER_INACTIVE. With a listing, the first candidate newer than 20 is traced
        // through the filters, so a stable 22 that is withdrawn yields WITHDRAWN. Without a
        // listing, a failed last check yields NO_LISTING.
        val reason: NoOfferReason? = if (decision.offer != null) {
            null
        } else if (activation == ActivationState.AWAITING_SIGNER) {
            null
        } else if (activation != ActivationState.ACTIVE) {
            NoOfferReason.UPDATER_INACTIVE
        } else if (state != null) {
            val urgency = decision.urgency
            val urgent = urgency == Urgency.MANDATORY || urgency == Urgency.LAST_SOFT
            val listing = state.listing
            // Beta is a candidate only when enabled and the decision is not urgent, matching how
            // offers were chosen above.
            val candidate = listOfNotNull(listing.stable, if (!betaEnabled || urgent) null else listing.beta)
                .firstOrNull { it.versionCode > 20L }
            if (candidate == null) {
                if (urgent) NoOfferReason.NOT_NEWER else null
            } else if (state.trust.isWithdrawn(candidate.versionCode)) {
                NoOfferReason.WITHDRAWN
            } else if (candidate.versionCode in hardStopped) {
                NoOfferReason.HARD_STOPPED
            } else if (candidate.minSdk > build.sdkInt) {
                NoOfferReason.MIN_SDK
            } else {
                NoOfferReason.NOT_NEWER
            }
        } else if (lastResult is SyncFailure) {
            NoOfferReason.NO_LISTING
        } else {
            null
        }
        val urgency = decision.urgency
        val urgent = urgency == Urgency.MANDATORY || urgency == Urgency.LAST_SOFT
        // History is missing only while the updater is ACTIVE and no check has finished, so no
        // notice appears before the first result.
        val hasHistory = !(lastResult == null && activation == ActivationState.ACTIVE)
        // A notice is formed only for an urgent decision that also has a no-offer reason.
        val notice = if (urgent && reason != null && hasHistory) Pair(urgency, reason) else null
        if (notice != lastNotice) {
            lastNotice = notice
        }
        return UpdaterStatus(decision.urgency, decision.offer, reason, activation, checkInProgress, lastResult)
    }

    private fun persistFailedResult(): SyncFailure {
        return SyncFailure(SyncErrorCode.PERSIST_FAILED)
    }

    /**
     * Compare-and-write of trust state, locked on the store so two writers cannot interleave. It
     * fails when the scope differs, the stored state is unreadable, or the stored state is not
     * equal to expected. The encoded bytes go through the file's start, finish and fail write
     * calls and are then read back. On success, currentState is dropped if its trust belongs to
     * another epoch or keyset version.
     */
    private fun commitState(expected: TrustState?, next: TrustState): Boolean {
        val saver = trustStore
        val written = synchronized(saver) {
            if (next.scope != saver.scope) {
                return@synchronized false
            }
            val stored = when (val loaded = saver.load()) {
                StoredTrustMissing -> null
                is StoredTrustLoaded -> loaded.state
                StoredTrustCorrupt, StoredTrustUnreadable -> return@synchronized false
            }
            if (stored != expected) {
                return@synchronized false
            }
            val file = saver.storage.file
            val bytes = TrustStateCodec.encode(next)
            var stream: FileOutputStream? = null
            try {
                stream = file.startWrite()
                stream.write(bytes)
                file.finishWrite(stream)
            } catch (_: IOException) {
                // stream is still null when startWrite itself threw, and then there is nothing to
                // abandon.
                if (stream != null) {
                    file.failWrite(stream)
                }
                return@synchronized false
            }
            // read back to confirm the write landed
            try {
                file.readFully().contentEquals(bytes)
            } catch (_: IOException) {
                false
            }
        }
        if (!written) {
            return false
        }
        val current = currentState
        if (current != null) {
            val held = current.trust
            // A listing verified under an older keyset must not keep driving offers after the
            // keyset moved.
            if (held.epoch != next.epoch || held.keysetVersion != next.keysetVersion) {
                currentState = null
            }
        }
        return true
    }

    /**
     * A null result refreshes the status without replacing lastResult; computeStatus runs under
     * the same lock, so it always reads the lastResult just stored.
     */
    private suspend fun publishResult(result: ReleaseOutcome?) {
        stateMutex.withLock {
            if (result != null) {
                lastResult = result
            }
            statusStateFlow.value = computeStatus()
        }
    }

    /**
     * Fire-and-forget non-manual check in processScope; it joins any running check and is not
     * counted against the manual budget test.
     */
    override fun scheduleRefresh() {
        processScope.launch(io) {
            runPrecheckAndRefresh(false)
        }
    }
}
