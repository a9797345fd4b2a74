/*
 * Shows a month calendar that marks the days with scheduled classes for student_id 0, and lists a
 * day's classes when that day is tapped. onCreate binds the views, fills the header with today's
 * date, then calls getDatedata, whose response becomes the set of marked days. A clicked selection
 * refreshes the header and requests that day's rows, building a list dialog when any come back.
 * Each request's handler is set on RequestData.requestResult; result1 receives the response body
 * and result2 is left empty, so a failed request changes nothing on screen.
 */
package com.alvevel.main.myactivity.kechengbiao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.DateJson;
import com.alvevel.main.myjson.KechengbiaoJson;
import com.alvevel.main.myview.mydialog.Kechengbiaolistdiaolog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Paikerili extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

    /**
     * Set to 1 once a clicked date has sent its schedule request.
     */
    int flag = 0;

    @Bind(R.id.tv_month_day)
    TextView tvMonthDay;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_lunar)
    TextView tvLunar;
    @Bind(R.id.rl_tool)
    RelativeLayout rlTool;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    /**
     * Year of today at start-up, then of the last clicked date; onYearChange does not update it.
     */
    private int mYear;

    /**
     * Rows from the last getdata response; cleared and refilled on each response.
     */
    List<KechengbiaoJson.RowsBean> listkecheng = new ArrayList<>();

    /**
     * Dates from the last getDatedata response; cleared and refilled on each response.
     */
    List<DateJson> listdate = new ArrayList<>();

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.paikerili;
    }

    @Override
    public String setTitile() {
        return "排课日历";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
        getDatedata();
    }


    /**
     * With today in month 3, day 9, the header reads "3月9日" and the lunar slot shows "今日" until a
     * date is clicked.
     */
    protected void initView() {
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
    }

    /**
     * Marks days 3 and 9 of the current month with two fixed labels and colours. Each entry is
     * keyed by the Calendar's string form, and setSchemeDate takes its marks from that map.
     */
    protected void initData() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();

        Map<String, Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, 3, getResources().getColor(R.color.zhengchangpaike), "假").toString(),
                getSchemeCalendar(year, month, 3, getResources().getColor(R.color.zhengchangpaike), "假"));
        map.put(getSchemeCalendar(year, month, 9, getResources().getColor(R.color.chongtu), "议").toString(),
                getSchemeCalendar(year, month, 9, getResources().getColor(R.color.chongtu), "议"));
        calendarView.setSchemeDate(map);
    }


    /**
     * Asks for every schedule row at once: day "all", page 1, up to 1000 rows. It then marks each
     * row's date the same way getDatedata does.
     */
    void getdata() {
        Map<String, String> map = new HashMap<>();

        map.put("student_id", "0");
        map.put("day", "all");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.school-api.example:8080/education-web-app/app/schedule/getScheduleListByDay", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                KechengbiaoJson examBean = new Gson().fromJson(object, KechengbiaoJson.class);

                listkecheng.clear();
                listkecheng.addAll(examBean.getRows());

                final Map<String, Calendar> map = new HashMap<>();

                // mark every scheduled day (yyyy-MM-dd) on the calendar
                for (int i = 0; i < listkecheng.size(); i++) {

                    // The day is read as year-month-day. A value such as "Y-05-07" splits into
                    // three parts, and "05" and "07" parse to 5 and 7. A null day is skipped;
                    // fewer than three parts or non-numeric text throws.
                    String date = listkecheng.get(i).getDay();
                    if (date != null) {
                        String[] temp = date.split("-");
                        int year = Integer.parseInt(temp[0]);
                        int month = Integer.parseInt(temp[1]);
                        int day = Integer.parseInt(temp[2]);
                        // The scheme text is the row's index in the list, so the first row is
                        // labelled "0".
                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), "" + i).toString(),
                                getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), "" + i));
                    }

                }
                // The calendar's marks are replaced by this map, not merged with it.
                calendarView.setSchemeDate(map);
            }

            @Override
            public void result2(String object) {

            }
        };
    }


    /**
     * Fetches every scheduled date for student_id 0 and turns them into the calendar's marks. This
     * is the only fetch onCreate starts.
     */
    public void getDatedata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<String, String>();

        map.put("student_id", "0");
        requestData.requestGet(map, null, null, "http://www.school-api.example:8080/education-web-app/app/schedule/getAllStudentSchedule", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {

                Log.e("", "result1: ");

                // The response must be a JSON array; a TypeToken is needed because a plain
                // ArrayList class would lose the DateJson element type.
                List<DateJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<DateJson>>() {
                }.getType());

                listdate.clear();
                listdate.addAll(listtemp);

                final Map<String, Calendar> map = new HashMap<>();
                for (int i = 0; i < listdate.size(); i++) {


                    // Same year-month-day parsing as in getdata: null days are skipped and
                    // malformed ones throw.
                    String date = listdate.get(i).getDay();
                    if (date != null) {
                        String[] temp = date.split("-");
                        int year = Integer.parseInt(temp[0]);
                        int month = Integer.parseInt(temp[1]);
                        int day = Integer.parseInt(temp[2]);
                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), "" + i).toString(),
                                getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), "" + i));
                    }

                }
                calendarView.setSchemeDate(map);

            }

            @Override
            public void result2(String object) {

            }
        };

    }


    @Override
    public void onClick(View v) {
        Log.e("", "");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {


        if (!isClick) {
            tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");

        } else {
            tvLunar.setVisibility(View.VISIBLE);
            tvYear.setVisibility(View.VISIBLE);
            tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            tvYear.setText(String.valueOf(calendar.getYear()));
            // The lunar date replaces the "今日" text set by initView.
            tvLunar.setText(calendar.getLunar());
            mYear = calendar.getYear();
            calendar.getScheme();

            Map<String, String> map = new HashMap<String, String>();


            map.put("student_id", "0");
            // The parts are not zero-padded: month 3 and day 9 give a value ending "-3-9", not
            // "-03-09".
            map.put("day", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            map.put("pageNum", "1");
            // Only page 1 is requested, so at most 100 rows come back for a day.
            map.put("pageSize", "100");
            RequestData requestData = new RequestData();
            requestData.requestGet(map, null, null, "http://www.school-api.example:8080/education-web-app/app/schedule/getScheduleListByDay", this);
            requestData.requestResult = new RequestData.RequestResult() {
                @Override
                public void result1(String object) {
                    KechengbiaoJson examBean = new Gson().fromJson(object, KechengbiaoJson.class);
                    List<KechengbiaoJson.RowsBean> listtemp = new ArrayList<>();
                    // A null response object or null rows leaves listtemp empty, and then no
                    // dialog is built.
                    if (examBean != null) {
                        if (examBean.getRows() != null) {
                            listtemp.addAll(examBean.getRows());

                        }
                    }
                    if (listtemp.size() > 0) {
                        // Built only when at least one row came back, with Paikerili.this as its
                        // context.
                        Kechengbiaolistdiaolog dialog = new Kechengbiaolistdiaolog(Paikerili.this, listtemp);

                    }
                }

                @Override
                public void result2(String object) {

                }
            };

            flag = 1;

        }

    }

    @Override
    public void onYearChange(int year) {
        // Only the year text changes here; mYear still holds the last clicked year.
        tvYear.setText(String.valueOf(year));
    }

    /**
     * Builds a stand-alone Calendar for one day, carrying the mark colour and label that
     * setSchemeDate displays.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

}
