package com.dalrolio.tools.timepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 弹出日期选择dialog,选中后写入TextView
 */
public class DateTimePickViewDialog {
    /**
     * The dialog opens as soon as the object is built, at the date of init. The choice is written
     * into tv as year, month and day joined by separator, month and day with two digits.
     */
    public DateTimePickViewDialog(Context context, final TextView tv, String title, Calendar init, final String separator) {
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear starts at 0, hence +1
                        tv.setText(String.format("%d%s%02d%s%02d", year, separator, monthOfYear + 1, separator, dayOfMonth));
                    }
                },
                init.get(Calendar.YEAR), init.get(Calendar.MONTH), init.get(Calendar.DATE));
        dialog.setTitle(title);
        dialog.show();
    }
}
