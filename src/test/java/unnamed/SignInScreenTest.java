package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordavan.tv.TvMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in screen (AuthScreens.SignInScreen) composed over the application Robolectric starts,
 * its graph and the main activity (whose view-model factory gives the screen its AuthViewModel),
 * against the MDBList stand-in: the device code is shown, a sign-in declined on the code's page
 * shows the code's own message, "Try again" shows a new code, and entering that one signs the
 * account in (the screen's onAuthorised runs). On the main screen, Settings' Accounts page opens
 * that screen for MDBList, which is not connected, and returns connected; pressed again, MDBList
 * first asks with its disconnect texts: Cancel keeps the link, Disconnect disconnects it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {
    private static MdbListStandIn mdbList;
    private static LicenceServerStandIn licence;

    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreStandIn.install();
        mdbList = MdbListStandIn.start("YOUR_MDBLIST_CLIENT_ID", 314L, "ria");
        licence = LicenceServerStandIn.start();
        System.setProperty("dordavan.mdblist.baseUrl", mdbList.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("dordavan.mdblist.baseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        mdbList.close();
        licence.close();
    }

    @Test
    public void signInScreenShowsTheCodeTheRefusalAndSignsIn() throws Exception {
        ScreenHost host = new ScreenHost(SourcesScreenTest.launch());
        int[] authorised = {0};
        Clock2 onAuthorised = new Clock2() {
            @Override
            public Object invoke() {
                authorised[0]++;
                return Unit.INSTANCE;
            }
        };
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            AuthScreens.SignInScreen(AuthState2.MDBLIST, SourcesScreenTest.LEAVE, onAuthorised, null, (Xy) composer, 0);
            return Unit.INSTANCE;
        });
        SourcesScreenTest.waitFor(() -> mdbList.userCodes().size() == 1 && host.texts().contains(mdbList.userCodes().get(0)));
        String first = mdbList.userCodes().get(0);
        assertTrue(host.describe(), host.texts().contains("Sign in to MDBList"));

        mdbList.decline(first);
        String refusal = AuthScreens.errorMessage("MDBList", ConnectionError.DENIED, null);
        SourcesScreenTest.waitFor(() -> host.texts().contains(refusal));
        assertFalse(host.texts().contains(first));

        host.click("Try again");
        SourcesScreenTest.waitFor(() -> mdbList.userCodes().size() == 2 && host.texts().contains(mdbList.userCodes().get(1)));
        String second = mdbList.userCodes().get(1);
        assertTrue(mdbList.enterCode(second));
        SourcesScreenTest.waitFor(() -> authorised[0] > 0);
        assertFalse(host.describe(), host.texts().contains(second));
        assertEquals(1, authorised[0]);
    }

    @Test
    public void accountsPageSignsInAndDisconnectsMdbList() throws Exception {
        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Accounts"));
        host.click("Accounts");
        SourcesScreenTest.waitFor(() -> host.texts().contains("MDBList"));
        String notConnected = MdbListProvider.provider.notConnectedSubtitle;
        assertTrue(host.describe(), host.texts().contains(notConnected));

        int codes = mdbList.userCodes().size();
        host.click("MDBList");
        SourcesScreenTest.waitFor(() -> mdbList.userCodes().size() > codes && host.texts().contains(mdbList.userCodes().get(codes)));
        assertTrue(mdbList.enterCode(mdbList.userCodes().get(codes)));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Connected as ria"));
        assertFalse(host.describe(), host.texts().contains(notConnected));

        host.click("MDBList");
        DisconnectCopy copy = MdbListProvider.provider.disconnectCopy;
        assertTrue(host.describe(), host.texts().contains(copy.title) && host.texts().contains(copy.body));
        host.click("Cancel");
        SourcesScreenTest.waitFor(() -> !host.texts().contains(copy.title));
        assertTrue(host.texts().contains("Connected as ria"));
        assertTrue(mdbList.revokedTokens().isEmpty());
        host.click("MDBList");
        host.click("Disconnect");
        SourcesScreenTest.waitFor(() -> host.texts().contains(notConnected) && !host.texts().contains("Connected as ria"));
        // Disconnected through the registry: MDBList revokes both tokens.
        SourcesScreenTest.waitFor(() -> mdbList.revokedTokens().size() == 2);
        host.dispose();
    }
}
