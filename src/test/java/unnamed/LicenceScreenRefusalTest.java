/*
 * Drives the licence screen in Robolectric with a typed key and checks the refusal it shows. An
 * EntitlementManager2 is built by hand over preference files in a temporary folder and a local
 * LicenceServerStandIn, a LicenseViewModel wraps it, and LicenceActivationContent is composed in a
 * ScreenHost with Activate wired to LicenceKeyEntry.activate. With the key store provider removed,
 * the expected message is the one for StorageUnavailableResult. Afterwards the phase is Idle,
 * Activate is shown again and the manager's result is no TimeSpanResult.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import java.io.File;

import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The licence screen refuses a typed key: the key goes through the view model and the entitlement
 * manager, the screen shows the refusal, and no licence is in force afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenceScreenRefusalTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void typedKeyIsRefusedAndNoLicenceIsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device without a key store.
        java.security.Security.removeProvider(AndroidKeyStoreStandIn.NAME);
        try (LicenceServerStandIn server = LicenceServerStandIn.start()) {
            // The property is set before entitlementManager creates its ActivationClient and is
            // cleared in the finally block.
            System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, server.baseUrl());
            try {
                EntitlementManager2 manager = entitlementManager(app);
                // The view model gets the manager plus a config with the trusted keys and the TV
                // variant at its version code.
                LicenseViewModel viewModel = new LicenseViewModel(manager,
                        new AppConfig(EntitlementKeys.TRUSTED, new AppVariant(AppVariant.TV, AppVariant.VERSION_CODE)));
                // The part of the licence step around the screen: the view model's state as
                // Compose state, and Activate handed to the view model.
                Clock2 onSubmit = new Clock2() {
                    @Override
                    public Object invoke() {
                        LicenceKeyEntry.activate(viewModel);
                        return Unit.INSTANCE;
                    }
                };
                // Focus, the support-click flag and the support details are inputs the content
                // needs; the test asserts on none of them.
                FocusTarget keyFocus = new FocusTarget();
                MutableState supportClicked = StateUtils.mutableStateOf(Boolean.FALSE);
                MutableState supportState = StateUtils.mutableStateOf(new SupportState("0.9.17", "Test TV", "Android TV"));
                ScreenHost host = new ScreenHost(app);
                host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    // Collecting the activation state inside the composition makes each change of
                    // viewModel.activationState recompose the content.
                    OG0 activationState = ModifierBuilder.collectAsState(viewModel.activationState, composer, 0);
                    new LicenceActivationContent(false, keyFocus, viewModel, onSubmit, "Contact support", new Insets(0f),
                            activationState, supportClicked, supportState).invoke(composer, 0);
                    return Unit.INSTANCE;
                }, true));

                // The key is typed in lower case with hyphens and the SYL prefix; the assertion
                // expects ABCDEFGHJKMNPQRSTUVW, that is upper case with the prefix and the hyphens
                // dropped.
                host.typeText(LicenceUi.KEY_FIELD_LABEL, "syl-abcde-fghjk-mnpqr-stuvw");
                assertEquals("ABCDEFGHJKMNPQRSTUVW", ((ActivationUiState) viewModel.activationFlow.getValue()).key);
                host.click("Activate");

                // The expected text is the message for StorageUnavailableResult, in line with the
                // key store provider removed above, rather than a server refusal.
                String refusal = LicenceKeyEntry.refusalMessage(ActivationResult.StorageUnavailableResult.INSTANCE);
                // Polls for up to ten seconds, idling the main looper and sleeping 20 ms each
                // round.
                long deadline = System.currentTimeMillis() + 10_000L;
                // The view model's work runs on the main looper and the manager's on IO threads.
                while (!host.texts().contains(refusal) && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(20L);
                }
                // On failure the message is the screen's described tree.
                assertTrue(host.describe(), host.texts().contains(refusal));
                assertNotNull("Activate is offered again", host.findText("Activate"));
                // Back at Idle, which is also why Activate is found again.
                assertEquals(ActivationPhase.Idle, ((ActivationUiState) viewModel.activationFlow.getValue()).phase);
                assertFalse("no licence in force", manager.getResultFlow().getValue() instanceof TimeSpanResult);
                host.dispose();
            } finally {
                System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
            }
        }
    }

    /** The entitlement manager over real stores in a temporary folder, as the app's bindings make it. */
    private EntitlementManager2 entitlementManager(Application app) throws Exception {
        // A fresh folder from the rule, so each run starts with no preference files.
        File dir = folder.newFolder();
        // The report callback and the cipher's event callback both discard what they get.
        kotlin.jvm.functions.Function1<String, Unit> report = message -> Unit.INSTANCE;
        // Each call reads the elapsed realtime since boot afresh.
        kotlin.jvm.functions.Function0<BootTimestamp> boot = () -> new BootTimestamp(SystemClock.elapsedRealtime(), null);
        KeystoreBlobCipher cipher = new KeystoreBlobCipher(event -> Unit.INSTANCE, null, null, 6);
        EntitlementStore store = new EntitlementStore(preferences(dir, "entitlement"), cipher, event -> Unit.INSTANCE,
                new ContentResolverReader(app.getContentResolver()), report);
        LicenceTokenVerifier verifier = new LicenceTokenVerifier(EntitlementKeys.TRUSTED);
        ActivationClient client = new ActivationClient(EntitlementApiFactory.create(new HttpClient()));
        VersionChecker versionChecker = new VersionChecker(new AppVariant(AppVariant.TV, AppVariant.VERSION_CODE),
                new VersionFloorStore(preferences(dir, "version_floor")), report);
        // One store, client, verifier, cipher and version checker are shared by the activation
        // manager, the refresher and the manager, as the constructor calls pass them.
        ActivationManager activation = new ActivationManager(store, client, cipher, verifier, report, boot,
                new LicenseActivationStore(preferences(dir, "pending_activation")), versionChecker);
        // The refresher's extra supplier always returns null.
        EntitlementRefresher refresher = new EntitlementRefresher(store, client, verifier, report, () -> null, boot, versionChecker);
        return new EntitlementManager2(store, verifier, activation, refresher, boot, versionChecker);
    }

    /**
     * Each named store is its own file in dir: for example "entitlement" becomes
     * entitlement.preferences_pb.
     */
    private static PreferenceStore preferences(File dir, String name) {
        File file = new File(dir, name + ".preferences_pb");
        return PreferenceDataStores.create(null, null, null, () -> file, 7);
    }
}
