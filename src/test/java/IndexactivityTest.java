/*
 * Robolectric checks on Indexactivity: one builds the screen and reads its base title and back
 * views, the other finds the confirm dialog it shows and presses confirm.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The library's index screen shows its base layout with every helper built. */
@RunWith(RobolectricTestRunner.class)
public class IndexactivityTest {

    @Test
    public void showsTheBaseLayoutWithEveryHelperBuilt() {
        Indexactivity activity = Robolectric.buildActivity(Indexactivity.class).setup().get();
        assertNotNull(activity.findViewById(com.dalrolio.R.id.lib_base_title));
        // The back view exists but is GONE on this screen.
        assertEquals(View.GONE, activity.findViewById(com.dalrolio.R.id.lib_base_back).getVisibility());
    }

    @Test
    public void callDialogConfirmWithNoCallbackJustCloses() {
        Robolectric.buildActivity(Indexactivity.class).setup();
        // Picks, among every dialog shown so far, the first one that holds the confirm button;
        // get() throws if no such dialog was shown.
        Dialog call = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(com.dalrolio.R.id.call_dialog_confirm) != null).findFirst().get();
        call.findViewById(com.dalrolio.R.id.call_dialog_confirm).performClick();
        // Confirm with no callback set is expected to close the dialog.
        assertFalse(call.isShowing());
    }
}
