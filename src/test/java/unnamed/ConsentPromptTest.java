package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first-run gate's consent prompt (AppHelpers3.ConsentPrompt) in the screen tree: it shows the
 * terms, puts the focus on Accept, and Accept hands on to the gate's accept path; once that has
 * recorded the consent, the gate composes its next step in the prompt's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentPromptTest {
    @Test
    public void acceptRecordsConsentAndTheGateMovesOn() {
        ScreenHost host = new ScreenHost(RuntimeEnvironment.getApplication());
        MutableState accepted = StateUtils.mutableStateOf(Boolean.FALSE);
        int[] declines = {0};
        // The gate's side: Accept records the consent in state the gate reads; Decline leaves.
        U20 onAccept = new U20() {
            @Override
            public Object invoke() {
                accepted.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        };
        U20 onDecline = new U20() {
            @Override
            public Object invoke() {
                declines[0]++;
                return Unit.INSTANCE;
            }
        };
        host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (!(Boolean) accepted.getValue()) {
                AppHelpers3.ConsentPrompt(onAccept, onDecline, (Xy) composer, 0);
            }
            return Unit.INSTANCE;
        }, true));

        assertEquals(Arrays.asList("Terms of Service and Privacy Policy",
                "To continue, accept the Terms of Service and the Privacy Policy.", "Accept", "Decline"), host.texts());
        assertTrue(host.describe(), host.findText("Accept").focused);

        host.click("Accept");
        assertEquals(0, declines[0]);
        assertEquals(Boolean.TRUE, accepted.getValue());
        assertEquals(host.describe(), Arrays.asList(), host.texts());
        host.dispose();
    }
}
