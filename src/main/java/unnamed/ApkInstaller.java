/*
 * Downloads a requested APK version into a staging directory and checks its size, hash, package
 * name, version code and signer. It then streams the file into a platform install session and
 * commits it. install runs these steps in order and returns a failure, an up-to-date marker, or a
 * pending result carrying the session id; most rejections after the URL check go through
 * abortWithFailure, which may refund the budget or hard-stop the version. The stored
 * InstallRecord, guarded by lock, links install to onInstallResult: install saves the tracked
 * session before committing, and onInstallResult acts only on a matching session id. prune removes
 * staging files, stale sessions and record entries at or below version 20.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ApkInstaller {
   private static final ApkInstallerCompanion Companion = new ApkInstallerCompanion();
   public final SourceEndpoint endpoint;
   public final String packageName;
   public final File stagingDir;
   public final DownloadTransport transport;
   public final ApkSignatureReader packageReader;
   public final BoundSignerCheck signerVerifier;
   public final PackageSessionManager sessionManager;
   public final InstallRecords stateStore;
   public final InstallBudget budget;
   public final V20 freeSpaceProbe;
   /**
    * Set while prune runs, so an overlapping prune call returns at once instead of working on the
    * same directory and record.
    */
   public final AtomicBoolean running;
   /**
    * Monitor for every read-modify-write of the stored InstallRecord; Java monitors are reentrant,
    * so updateState and prune may call loadState while already holding it.
    */
   public final Object lock;

   public ApkInstaller(SourceEndpoint endpoint, String packageName, File stagingDir, DownloadTransport transport, ApkSignatureReader packageReader, BoundSignerCheck signerVerifier, PackageSessionManager sessionManager, InstallRecords store, InstallBudget budget, InstallHelper helper, V20 freeSpaceProbe) {
      this.endpoint = endpoint;
      this.packageName = packageName;
      this.stagingDir = stagingDir;
      this.transport = transport;
      this.packageReader = packageReader;
      this.signerVerifier = signerVerifier;
      this.sessionManager = sessionManager;
      this.stateStore = store;
      this.budget = budget;
      this.freeSpaceProbe = freeSpaceProbe;
      this.running = new AtomicBoolean(false);
      this.lock = new Object();
   }

   /**
    * Deletes only the direct entries of the staging directory and ignores each delete result;
    * listFiles gives null when the directory is absent or unreadable, which is treated as nothing
    * to delete.
    */
   public final void clearStagingDir() {
      File[] files = this.stagingDir.listFiles();
      if (files != null) {
         for (File file : files) {
            file.delete();
         }
      }
   }

   /**
    * Applies the side effect tied to the reason's category before wrapping it. Category 1 returns
    * a unit to the budget. Category 2 saves a HardStopRelease for this request, so later install
    * calls for the same version code stop at the hardStopped check. Other categories only produce
    * the failure.
    */
   public final InstallFailure abortWithFailure(FailureReason failure, InstallRequest request) {
      int category = failure.category.ordinal();
      if (category == 1) {
         this.budget.refund();
      } else if (category == 2) {
         this.updateState(new HardStopRelease(request));
      }

      return this.fail(failure);
   }

   public final InstallResult install(InstallRequest request, BoxedValue updateState, U20 cancelled) {
      // Versions up to 20 are not newer than the installed build.
      if (request.versionCode <= 20L) {
         return InstallUpToDate.INSTANCE;
      }

      // The record is read once here, and the checks below see this snapshot rather than later
      // writes.
      InstallRecord record = this.loadState();
      Long incompatible = record.incompatibleAtInstalled;
      // onInstallResult stores 20 here after a category-3 failure, which makes each later install
      // attempt fail until the stored value changes.
      if (incompatible != null && incompatible.longValue() == 20L) {
         return this.fail(FailureReason.INSTALLER_INERT);
      }

      if (record.hardStopped.contains(request.versionCode)) {
         return this.fail(FailureReason.VERSION_STOPPED);
      }

      if (!this.endpoint.isAllowed(request.url)) {
         return this.abortWithFailure(FailureReason.APK_URL_REFUSED, request);
      }

      // The budget is taken only after the record and URL checks, and this failure uses fail
      // rather than abortWithFailure because nothing was acquired yet.
      if (!this.budget.tryAcquire()) {
         return this.fail(FailureReason.BUDGET_EXHAUSTED);
      }

      long expectedSize = request.sizeBytes;
      // Expected size and hash travel together into both verified copies below, so the download
      // and the session copy are checked against the same values.
      BlobHash expected = new BlobHash(expectedSize, request.sha256);
      // Leftover files from earlier attempts are removed before the new download.
      this.clearStagingDir();
      if (!this.stagingDir.isDirectory() && !this.stagingDir.mkdirs()) {
         return this.abortWithFailure(FailureReason.STAGING_IO, request);
      }

      // Requires free space of twice the declared size; for example, a 40,000,000-byte APK needs
      // at least 80,000,000 free bytes in the staging directory.
      if (((Number) this.freeSpaceProbe.invoke(this.stagingDir)).longValue() < 2 * request.sizeBytes) {
         return this.abortWithFailure(FailureReason.INSUFFICIENT_SPACE, request);
      }

      // Naming by version code means a request for version 35 writes 35.apk.
      File apkFile = new File(this.stagingDir, request.versionCode + ".apk");
      String url = request.url;

      // NoDownload stays in place when the transport refuses the URL, the response is null, the
      // status is not 200 or the body is missing. Each of these cases closes the response and
      // later maps to DOWNLOAD_UNREACHABLE, as does an IOException.
      Object fetched = NoDownload.INSTANCE;
      boolean unreachable = false;
      try {
         DownloadTransport transport = this.transport;
         if (transport.endpoint.isAllowed(url)) {
            HttpMeta response = transport.get(0L, url);
            if (response != null) {
               if (response.statusCode != 200) {
                  response.close();
               } else {
                  okhttp3.ResponseBody body = response.responseBody;
                  if (body == null) {
                     response.close();
                  } else {
                     fetched = new DownloadBody(body.contentLength(), body.source(), response);
                  }
               }
            }
         }
      } catch (IOException e) {
         unreachable = true;
      }

      FailureReason failure;
      if (unreachable) {
         failure = FailureReason.DOWNLOAD_UNREACHABLE;
      } else {
         DownloadBody download = fetched instanceof DownloadBody ? (DownloadBody) fetched : null;
         if (download == null) {
            failure = FailureReason.DOWNLOAD_UNREACHABLE;
         } else {
            Throwable downloadError = null;
            try {
               long length = download.contentLength;
               // A negative content length means the size is unknown and is let through for the
               // verified copy to check. A known length must match exactly, so a 1,000-byte body
               // for an expected 1,024 fails here before any file is written.
               if (length >= 0L && length != expectedSize) {
                  failure = FailureReason.DOWNLOAD_LENGTH_MISMATCH;
               } else {
                  FileOutputStream output = null;
                  try {
                     output = new FileOutputStream(apkFile);
                  } catch (IOException e) {
                     output = null;
                  }

                  if (output == null) {
                     failure = FailureReason.STAGING_IO;
                  } else {
                     Throwable writeError = null;
                     try {
                        LongValueHolder lastProgress = new LongValueHolder();
                        lastProgress.value = -1L;
                        ProgressCallback onProgress = new ProgressCallback(expected, lastProgress, updateState, 8);
                        CopyOutcome outcome = null;
                        boolean readFailed = false;
                        try {
                           // Streams the body into the staging file while checking it against the
                           // expected size and hash, polling cancelled along the way. A
                           // CopyFailure reason is used as is, while an IOException from the
                           // stream counts as unreachable rather than as a staging error.
                           outcome = ConnectionFieldList.copyVerified(download.source, output, expected, cancelled, false, FailureReason.INTEGRITY_HASH, onProgress);
                        } catch (IOException e) {
                           readFailed = true;
                        }

                        if (readFailed) {
                           failure = FailureReason.DOWNLOAD_UNREACHABLE;
                        } else if (outcome instanceof CopyFailure) {
                           failure = ((CopyFailure) outcome).reason;
                        } else {
                           try {
                              // Flushing and syncing the descriptor puts the bytes on disk before
                              // the archive is read back by path, and a sync error counts as a
                              // staging failure.
                              output.flush();
                              output.getFD().sync();
                              failure = null;
                           } catch (IOException e) {
                              failure = FailureReason.STAGING_IO;
                           }
                        }
                     } catch (Throwable t) {
                        writeError = t;
                        throw t;
                     } finally {
                        // Closes the file on every path, passing along any throwable already in
                        // flight.
                        Closeables.closeFinally(output, writeError);
                     }
                  }
               }
            } catch (Throwable t) {
               downloadError = t;
               throw t;
            } finally {
               // The download, which holds the HTTP response, is closed the same way once the file
               // is done.
               Closeables.closeFinally(download, downloadError);
            }
         }
      }

      if (failure != null) {
         return this.abortWithFailure(failure, request);
      }

      // Moving the UI out of the checking phase is best effort.
      try {
         // Retries compareAndSet until it wins against concurrent writers; when the phase is no
         // longer Checking, the current value is written back unchanged.
         MutableStateFlow stateFlow = ((UpdateInstallController) updateState.value).stateFlow;
         boolean updated;
         do {
            Object current = stateFlow.getValue();
            FlowUi ui = (FlowUi) current;
            if (Checks.areEqual(ui.phase, FlowPhaseChecking.INSTANCE)) {
               ui = FlowUi.copy(ui, FlowPhaseIdle.INSTANCE, null, null, null, false, null, false, false, 0, null, 2046);
            }
            updated = stateFlow.compareAndSet(current, ui);
         } while (!updated);
      } catch (Exception e) {
      }

      ApkSignatureReader reader = this.packageReader;
      ArchiveFacts facts;
      try {
         // API 28 and above read signatures through the reader's own method. Older versions fall
         // back to the package manager, where a null info or a null package name yields no facts.
         if (reader.sdkVersion >= 28) {
            facts = reader.readArchiveSignatures(apkFile);
         } else {
            PackageInfo packageArchiveInfo = reader.context.getPackageManager().getPackageArchiveInfo(apkFile.getPath(), 64);
            if (packageArchiveInfo != null) {
               String archivePackage = packageArchiveInfo.packageName;
               if (archivePackage != null) {
                  List signatures = ApkSignatureReader.signaturesToBytes(packageArchiveInfo.signatures);
                  // More than one signature sets the multiple-signers flag, which is rejected
                  // below.
                  facts = new ArchiveFacts(archivePackage, packageArchiveInfo.versionCode, signatures.size() > 1, signatures);
               } else {
                  facts = null;
               }
            } else {
               facts = null;
            }
         }
      } catch (Exception e) {
         // Any exception while parsing is folded into ARCHIVE_UNREADABLE.
         facts = null;
      }

      if (facts == null) {
         return this.abortWithFailure(FailureReason.ARCHIVE_UNREADABLE, request);
      }

      // The archive must match the installer's package and the requested version code and carry a
      // single signer, checked in that order so the first mismatch names the reason.
      if (!facts.packageName.equals(this.packageName)) {
         return this.abortWithFailure(FailureReason.ARCHIVE_PACKAGE, request);
      }

      if (facts.versionCode != request.versionCode) {
         return this.abortWithFailure(FailureReason.ARCHIVE_VERSION, request);
      }

      if (facts.multipleSigners) {
         return this.abortWithFailure(FailureReason.ARCHIVE_MULTIPLE_SIGNERS, request);
      }

      BoundSignerCheck verifier = this.signerVerifier;
      List certificates = facts.signerCertificates;
      // The check result's ordinal maps one to one onto SignerVerdict, and an ordinal outside 0 to
      // 4 throws.
      int checkResult = ((SignerCheckResult) ((SignerChecker) verifier.handler).check(certificates, (TrustedSigners) verifier.argument)).ordinal();
      SignerVerdict verdict;
      switch (checkResult) {
         case 0:
            verdict = SignerVerdict.VALID;
            break;
         case 1:
            verdict = SignerVerdict.MISMATCH;
            break;
         case 2:
            verdict = SignerVerdict.ABSENT;
            break;
         case 3:
            verdict = SignerVerdict.ERROR;
            break;
         case 4:
            verdict = SignerVerdict.LIBRARY_UNAVAILABLE;
            break;
         default:
            throw new IllegalState(0);
      }

      // An unavailable verification library does not block the install.
      switch (verdict.ordinal()) {
         case 0:
         case 4:
            break;
         case 1:
            return this.abortWithFailure(FailureReason.SIGNER_MISMATCH, request);
         case 2:
         case 3:
            return this.abortWithFailure(FailureReason.SIGNER_UNVERIFIABLE, request);
         default:
            throw new IllegalState(0);
      }

      // This is the last cancellation check before any session exists; after it, cancellation is
      // seen only inside the session copy.
      if ((Boolean) cancelled.run()) {
         return this.abortWithFailure(FailureReason.CANCELLED, request);
      }

      this.sessionManager.abandonStaleSessions();

      InstallSession slot;
      try {
         // Both checked and runtime exceptions from session creation map to SESSION_IO, and
         // because no session exists yet, the finally block below is never reached.
         slot = this.sessionManager.createSession(request.sizeBytes, this.packageName);
      } catch (IOException e) {
         return this.abortWithFailure(FailureReason.SESSION_IO, request);
      } catch (RuntimeException e) {
         return this.abortWithFailure(FailureReason.SESSION_IO, request);
      }

      boolean committed = false;
      try {
         CopyOutcome copied;
         try {
            FileInputStream input = new FileInputStream(apkFile);
            Throwable inputError = null;
            try {
               // Writes a single entry named base.apk, sized to the declared length.
               OutputStream sessionOutput = ((PackageInstaller.Session) slot.session).openWrite("base.apk", 0L, request.sizeBytes);
               Throwable outputError = null;
               try {
                  // Rereads the staged file and verifies it again while copying, so bytes that no
                  // longer match fail with SESSION_REHASH. No progress callback is used here, and
                  // fsync runs only after a successful copy.
                  copied = ConnectionFieldList.copyVerified(input, sessionOutput, expected, cancelled, true, FailureReason.SESSION_REHASH, null);
                  if (copied.equals(CopySuccess.INSTANCE)) {
                     ((PackageInstaller.Session) slot.session).fsync(sessionOutput);
                  }
               } catch (Throwable t) {
                  outputError = t;
                  throw t;
               } finally {
                  Closeables.closeFinally(sessionOutput, outputError);
               }
            } catch (Throwable t) {
               inputError = t;
               throw t;
            } finally {
               Closeables.closeFinally(input, inputError);
            }
         } catch (IOException e) {
            return this.abortWithFailure(FailureReason.SESSION_IO, request);
         } catch (RuntimeException e) {
            return this.abortWithFailure(FailureReason.SESSION_IO, request);
         }

         if (copied instanceof CopyFailure) {
            return this.abortWithFailure(((CopyFailure) copied).reason, request);
         }

         boolean saved;
         synchronized (this.lock) {
            // The session id and version are saved as the tracked entry before commit so
            // onInstallResult can match the result, and holding lock makes the load and save one
            // step.
            saved = this.stateStore.save(InstallRecord.copy$default(this.loadState(), null, null, new TrackedState(slot.id, request.versionCode), 3));
         }

         if (!saved) {
            return this.abortWithFailure(FailureReason.SESSION_IO, request);
         }

         try {
            slot.commit();
         } catch (IOException e) {
            // A failed commit removes the tracked entry saved above, so no later result is matched
            // against this session.
            this.updateState(new ClearTrackedInstall());
            return this.abortWithFailure(FailureReason.SESSION_IO, request);
         } catch (RuntimeException e) {
            this.updateState(new ClearTrackedInstall());
            return this.abortWithFailure(FailureReason.SESSION_IO, request);
         }

         // Set only after commit returns, so every earlier exit abandons the session in the
         // finally block.
         committed = true;
         return new InstallPending(slot.id, request.versionCode);
      } finally {
         // Sessions that were not committed are abandoned before being closed.
         if (!committed) {
            slot.abandon();
         }
         slot.close();
      }
   }

   /**
    * Maps a platform result to an outcome and ignores sessions other than the stored tracked one.
    * Status -1 gives success and 0 gives retained, both without touching the record. Any other
    * status saves the record with the tracked entry passed as null and picks a reason; for
    * example, 6 gives INSTALL_STORAGE and an unlisted 4 gives INSTALL_FAILED. Category 1 refunds
    * the budget, and category 3 also stores 20 as incompatibleAtInstalled, which install then
    * refuses.
    */
   public final InstallOutcome onInstallResult(int sessionId, int status) {
      InstallRecord record = this.loadState();
      TrackedState tracked = record.tracked;
      if (tracked != null && tracked.sessionId == sessionId) {
         if (status != -1) {
            if (status != 0) {
               FailureReason failure;
               switch (status) {
                  case 2:
                     failure = FailureReason.INSTALL_BLOCKED;
                     break;
                  case 3:
                     failure = FailureReason.INSTALL_ABORTED;
                     break;
                  case 5:
                  case 7:
                     failure = FailureReason.INSTALL_INCOMPATIBLE;
                     break;
                  case 6:
                     failure = FailureReason.INSTALL_STORAGE;
                     break;
                  default:
                     failure = FailureReason.INSTALL_FAILED;
               }

               InstallRecord updated = InstallRecord.copy$default(record, null, null, null, 3);
               int category = failure.category.ordinal();
               if (category == 1) {
                  this.budget.refund();
               } else if (category == 3) {
                  updated = InstallRecord.copy$default(updated, null, 20L, null, 5);
               }

               this.stateStore.save(updated);
               return new InstallOutcomeFailed(failure);
            } else {
               return InstallOutcomeRetained.INSTANCE;
            }
         } else {
            return InstallOutcomeSuccess.INSTANCE;
         }
      } else {
         return InstallOutcomeUnmatched.INSTANCE;
      }
   }

   /**
    * Reads the record under lock, and if the store has none, saves and returns EMPTY, so callers
    * never receive null.
    */
   public final InstallRecord loadState() {
      InstallRecord record;
      synchronized (this.lock) {
         record = this.stateStore.read();
         if (record == null) {
            InstallRecords store = this.stateStore;
            record = InstallRecord.EMPTY;
            store.save(record);
         }
      }
      return record;
   }

   public final InstallFailure fail(FailureReason failure) {
      return new InstallFailure(failure);
   }

   /**
    * Keeps only hard-stopped versions above 20, incompatibleAtInstalled only when it equals 20,
    * and the tracked entry only when its version is above 20. For example, hardStopped {18, 21}
    * with tracked version 20 becomes {21} with no tracked entry, and budget.commit runs once
    * because the dropped entry was at or below 20.
    */
   public final void prune() {
      if (!this.running.compareAndSet(false, true)) {
         return;
      }

      try {
         this.sessionManager.abandonStaleSessions();
         this.clearStagingDir();
         TrackedState stale;
         synchronized (this.lock) {
            InstallRecord record = this.loadState();
            LinkedHashSet kept = new LinkedHashSet<>();
            for (Object versionCode : record.hardStopped) {
               if (((Number) versionCode).longValue() > 20L) {
                  kept.add(versionCode);
               }
            }

            Long incompatible = record.incompatibleAtInstalled;
            stale = null;
            Long keptIncompatible = incompatible == null || incompatible.longValue() != 20L ? null : incompatible;
            InstallRecord pruned = new InstallRecord(kept, keptIncompatible,
                  record.tracked != null && record.tracked.versionCode > 20L ? record.tracked : null);
            // Saves only when pruning changed something, so an already pruned record causes no
            // write.
            if (!pruned.equals(record)) {
               this.stateStore.save(pruned);
            }

            TrackedState tracked = record.tracked;
            if (tracked != null && 20L >= tracked.versionCode) {
               stale = tracked;
            }
         }

         if (stale != null) {
            // Runs after lock is released, with stale captured inside the synchronized block.
            this.budget.commit();
         }
      } finally {
         this.running.set(false);
      }
   }

   /**
    * Applies the function to the current record and saves its result, all under lock, so
    * concurrent updates cannot interleave between the read and the write.
    */
   public final void updateState(V20 update) {
      synchronized (this.lock) {
         this.stateStore.save((InstallRecord) update.invoke(this.loadState()));
      }
   }
}
