package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The details view model in each application that one test class starts in the same process: it is
 * built while the application's start builds the MDBList parts on a worker (the import flows), and
 * the MDBList outbox it reaches holds that application's one request budget, shared with its write
 * and sync clients, and not an earlier application's.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsGraphPerApplicationTest {
    private static Object earlierBudget;

    @Test
    public void firstApplication() {
        detailsOverItsOwnGraph();
    }

    @Test
    public void secondApplication() {
        detailsOverItsOwnGraph();
    }

    private static void detailsOverItsOwnGraph() {
        TitleScreens screens = new TitleScreens();
        assertNotNull(screens.viewModel(TvDetailsViewModel.class));
        Object budget = screens.component.provider154.get();
        assertSame(budget, ((MdbListWriteDeliverer) screens.component.provider165.get()).getBudget());
        assertNotSame(earlierBudget, budget);
        earlierBudget = budget;
    }
}
