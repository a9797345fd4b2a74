/*
 * Constructing Bluetime is expected to show a DatePickerDialog at once; the test takes it as the
 * latest dialog, checks its upper bound, picks a date, presses the positive button and reads what
 * lands in the TextView.
 */
package com.dalrolio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bluetime: no future dates, and the picked date written unpadded. */
@RunWith(RobolectricTestRunner.class)
public class BluetimeTest {
    @Test
    public void pickWritesTheDate() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView tv = new TextView(activity);
        new Bluetime(activity, tv);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // DatePicker months are zero-based, so month 2 is March; the expected "2020-3-5" shows
        // month + 1 with no zero padding on month or day.
        dialog.updateDate(2020, 2, 5);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2020-3-5", tv.getText().toString());
    }
}
