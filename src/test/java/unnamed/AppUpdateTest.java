package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.dordavan.tv.DordavanTvApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The app update as Update runs it, through the graph's update prompt controller (binding 209) and
 * its coordinator's installer, behind the licence check: a stand-in update server serves APKs that
 * this test makes and signs with its own keys. The download is checked against the listed size and
 * digest, the archive's package, version and signer are read, and the APK goes to the package
 * installer; the device's answer decides the flow: a confirmation is offered as Install, an APK
 * signed by another key than the installed app's is refused, and a download that is not the
 * listed APK never reaches the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpdateTest.DeviceArchiveReader.class)
public class AppUpdateTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static UpdateServerStandIn server;
    private static final U20 NOT_CANCELLED = new U20() {
        @Override
        public Object invoke() {
            return Boolean.FALSE;
        }
    };
    private static final String APK_PATH = "updates/tv/prod/app-21.apk";

    /** The update server is there before the application reads its address. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = UpdateServerStandIn.start();
        System.setProperty(SourceEndpoint.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(SourceEndpoint.BASE_URL_PROPERTY);
        server.close();
    }

    @Test
    public void updateIsDownloadedVerifiedAndHandedToThePackageInstaller() throws Exception {
        DordavanTvApplication app = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        UpdateInstallController controller = (UpdateInstallController) component.updatePromptProvider.get();
        ApkInstaller installer = (ApkInstaller) component.updatePipelineProvider.get();
        // The device's storage has room for the update.
        org.robolectric.shadows.ShadowStatFs.registerStats(((UpdateStorage) component.updateStorageProvider.get()).updatesDir, 100_000, 50_000, 50_000);
        File installedKeys = keystore("installed");
        DeviceArchiveReader.installedSigner = signerOf(signedApk(21, installedKeys));

        // Version 21, signed as the installed app is: downloaded, verified, handed over; the
        // installer asks for the user's confirmation, which the flow offers as Install.
        byte[] update = signedApk(21, installedKeys);
        server.put(APK_PATH, update);
        assertEquals(ReadyState.INSTANCE, install(controller, installer, 21, update, update));
        assertNotNull(controller.confirmations.pending.getValue());
        // The user has allowed the app to install updates.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new UpdateActionHandler(null, controller, activity).invoke(UpdateAction.INSTALL);
        assertEquals("android.content.pm.action.CONFIRM_INSTALL",
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(controller.pendingInstall);

        // A download that is not the listed APK is refused before the installer sees it.
        controller.reset();
        byte[] listed = signedApk(22, installedKeys);
        server.put(APK_PATH, signedApk(22, keystore("tampered")));
        assertEquals(new InstalledState(InstallKind.NOT_VERIFIED, null), install(controller, installer, 22, listed, null));

        // Version 23 signed by another key: the package installer refuses it.
        byte[] foreign = signedApk(23, keystore("other"));
        server.put(APK_PATH, foreign);
        assertEquals(new InstalledState(InstallKind.INSTALL_FAILED, null), install(controller, installer, 23, foreign, foreign));
        assertEquals(Long.valueOf(20L), installer.loadState().incompatibleAtInstalled);
    }

    /**
     * The update of release versionCode whose listing names listed's size and digest, as Update
     * runs it (UpdateInstallController.startUpdate's install), then the device's answer for the
     * APK it was handed (served; null: nothing was handed over): its signer must be the installed
     * app's. Returns the update flow's phase after the answer.
     */
    private static FlowPhase install(UpdateInstallController controller, ApkInstaller installer, long versionCode,
            byte[] listed, byte[] served) throws Exception {
        InstallRequest request = new InstallRequest(versionCode, SourceEndpoint.PUBLISHED_BASE_URL + APK_PATH, listed.length, hex(sha256(listed)));
        controller.setState(DownloadingState.INSTANCE);
        InstallResult result = installer.install(request, new BoxedValue(0, controller), NOT_CANCELLED);
        if (result instanceof InstallFailure) {
            assertNull(String.valueOf(((InstallFailure) result).reason), served);
            return new InstalledState(UpdateInstallController.installKindOf(((InstallFailure) result).reason), null);
        }
        int session = ((InstallPending) result).sessionId;
        controller.trackedSessionId = session;
        boolean sameSigner = signerOf(served).equals(DeviceArchiveReader.installedSigner);
        Intent answer = new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session);
        if (sameSigner) {
            answer.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        } else {
            answer.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_INCOMPATIBLE);
        }
        controller.onInstallResult(session, answer.getIntExtra(PackageInstaller.EXTRA_STATUS, 1), answer.getParcelableExtra(Intent.EXTRA_INTENT));
        return ((FlowUi) controller.stateFlow.getValue()).phase;
    }

    /** An APK of this app at versionCode, made with aapt and signed (JAR signing) with the key in keystore. */
    private static byte[] signedApk(long versionCode, File keystore) throws Exception {
        File dir = folder.newFolder();
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + RuntimeEnvironment.getApplication().getPackageName() + "\" android:versionCode=\"" + versionCode + "\">"
                + "<uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"29\"/><application/></manifest>").getBytes(StandardCharsets.UTF_8));
        File apk = new File(dir, "app.apk");
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath());
        run(jdkTool("jarsigner"), "-keystore", keystore.getPath(), "-storepass", "update-test", apk.getPath(), "release");
        return Files.readAllBytes(apk.toPath());
    }

    /** A PKCS12 key store holding an EC signing key "release" with its self-signed certificate. */
    private static File keystore(String name) throws Exception {
        File file = new File(folder.newFolder(), name + ".p12");
        run(jdkTool("keytool"), "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", "update-test",
                "-alias", "release", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=" + name, "-validity", "3650");
        return file;
    }

    /** The JAR signer's certificate of an APK, as the device reads it (null when unsigned). */
    static Certificate signerOf(byte[] apk) throws Exception {
        File file = File.createTempFile("apk", ".apk");
        try {
            Files.write(file.toPath(), apk);
            return signerOf(file);
        } finally {
            file.delete();
        }
    }

    static Certificate signerOf(File apk) throws Exception {
        try (JarFile jar = new JarFile(apk, false)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith("META-INF/") && (name.endsWith(".EC") || name.endsWith(".RSA") || name.endsWith(".DSA"))) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        return CertificateFactory.getInstance("X.509").generateCertificates(in).iterator().next();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The device's reading of an APK archive with its signer. Robolectric parses the archive but
     * cannot read APK signatures on the JVM; this reads the signer of the JAR signature block.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class DeviceArchiveReader extends ShadowApplicationPackageManager {
        static Certificate installedSigner;

        @Implementation
        @Override
        protected PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
            PackageInfo info = super.getPackageArchiveInfo(archiveFilePath, 0);
            if (info == null) {
                return null;
            }
            try {
                Certificate signer = signerOf(new File(archiveFilePath));
                if (signer != null) {
                    Signature signature = new Signature(signer.getEncoded());
                    info.signatures = new Signature[] {signature};
                    info.signingInfo = new SigningInfo();
                    org.robolectric.Shadows.shadowOf(info.signingInfo).setSignatures(new Signature[] {signature});
                }
            } catch (Exception unreadable) {
                return null;
            }
            return info;
        }
    }

    private static byte[] sha256(byte[] bytes) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }

    private static String jdkTool(String name) {
        return new File(new File(System.getProperty("java.home"), "bin"), name).getPath();
    }

    private static void run(String... command) throws Exception {
        List<String> line = new ArrayList<>();
        Collections.addAll(line, command);
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        process.getInputStream().transferTo(output);
        if (process.waitFor() != 0) {
            throw new AssertionError(String.join(" ", command) + "\n" + output);
        }
    }
}
