package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/**
 * Composes the first commit's menu texts (MenuAction, compiled composable lambdas calling Text)
 * into the screen tree, and checks that a click changes state and recomposes them.
 */
public class ComposeTreeTest {
    @Test
    public void menuTextsShowAndRecomposeOnClick() {
        ScreenHost host = new ScreenHost();
        sP0 confirming = gi0.S(Boolean.FALSE);
        host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            boolean asking = (Boolean) confirming.getValue();
            kotlin.jvm.functions.Function0<Object> toggle = () -> {
                confirming.setValue(!asking);
                return Unit.INSTANCE;
            };
            UiNodes.container((Composer) composer, "button", VE0.b, toggle,
                    new Dx(2, asking ? MenuAction.confirmResetProgress : MenuAction.resetProgress, true));
            return Unit.INSTANCE;
        }, true));

        assertEquals(Arrays.asList("Reset progress"), host.texts());
        host.click("Reset progress");
        assertEquals(Arrays.asList("Reset progress?"), host.texts());
        assertEquals("screen\n  button [Reset progress?]\n    text \"Reset progress?\"\n", host.describe());
    }
}
