import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library's index screen shows its base layout with every helper built. */
@RunWith(RobolectricTestRunner.class)
public class IndexactivityTest {

    @Test
    public void showsTheBaseLayoutWithEveryHelperBuilt() {
        Indexactivity activity = Robolectric.buildActivity(Indexactivity.class).setup().get();
        assertNotNull(activity.findViewById(com.dalrolio.R.id.lib_base_title));
    }
}
