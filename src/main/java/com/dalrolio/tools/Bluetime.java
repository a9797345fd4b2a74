/*
 * Constructing the object opens a spinner-style date picker that starts at today, cannot go past
 * the current moment, and writes the chosen date into the given TextView.
 */
package com.dalrolio.tools;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 调用系统日期选择dialog
 */
public class Bluetime {
    public Bluetime(Activity context,final TextView tv){
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Nothing is zero-padded,
                        // so month index 2 and day 5 end in "-3-5".
                        tv.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    }
                },
                calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
        DatePicker datePicker = dialog.getDatePicker();


        Date date = new Date();
        long time = date.getTime();

        datePicker.setCalendarViewShown(false); //隐藏日历面板，默认是显示日历面板

        // The cap is read once, when the dialog opens.
        datePicker.setMaxDate(time);//设置日期组件显示最大的时间


        dialog.show();
    }
}
