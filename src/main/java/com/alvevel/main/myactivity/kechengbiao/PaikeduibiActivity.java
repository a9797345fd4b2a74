/*
 * Shows a month calendar marking the lesson days of one order class for a chosen student, coloured
 * by each lesson's conflict flag. onCreate reads the class id from the intent, sets up the header
 * and the 切换 switcher, then loads the student list. When that list arrives, getdata requests the
 * comparison for the student at studentindex and turns each returned day into a scheme mark on
 * calendarView. Picking another student in the popup moves studentindex and repeats getdata, while
 * a failed comparison clears all marks. Selecting dates and scrolling years only update the header
 * labels.
 */
package com.alvevel.main.myactivity.kechengbiao;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.DuibikebiaoJson;
import com.alvevel.main.myview.QiehuanstudentPop;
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

public class PaikeduibiActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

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
     * Year of the last clicked date, seeded with today's year in initView; year scrolling does not
     * change it.
     */
    private int mYear;
    /**
     * Order class id from the "id" intent extra, 0 when absent; sent as orderclass_id in every
     * comparison request.
     */
    int id;
    /**
     * Index into liststudent of the student whose lessons are shown; the default 0 selects the 全部
     * entry placed first by getstudent.
     */
    int studentindex;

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
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id", 0);
        initView();
        // Starts the chain: the student list response calls getdata, so marks appear only after
        // both requests succeed.
        getstudent();

    }

    protected void initView() {

        // tv_register is not declared in this class; it is reused here as the 切换 button that opens
        // the student popup.
        tv_register.setVisibility(View.VISIBLE);
        tv_register.setText("切换");
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiehuanstudentPop pop = new QiehuanstudentPop(PaikeduibiActivity.this,liststudent, new QiehuanstudentPop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(int postion) {
                        // Every flag is cleared before the chosen one is set, so exactly one entry
                        // ends up checked; picking position 2 unchecks 全部 and checks
                        // liststudent.get(2).
                        for (int i = 0;i<liststudent.size();i++){
                            liststudent.get(i).setIscheck(false);
                        }
                        liststudent.get(postion).setIscheck(true);
                        studentindex = postion;

                        // Marks of the previous student stay on the calendar until this response
                        // replaces them or its failure clears them.
                        getdata();
                    }
                });
                pop.showPopupWindow(tv_register);
            }
        });
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // The header starts on today, showing the year, the month 月 day 日 text and 今日 in place of
        // a lunar date until a date is clicked.
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
    }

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

    @Override
    public void onClick(View v) {
    }

    /**
     * Requests the student list with studentId "0"; on success it rebuilds liststudent with an
     * added 全部 entry (id "0", checked) at index 0 followed by the returned students, then calls
     * getdata.
     */
    void getstudent() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("studentId", "0");
        requestData.requestGet(
                 map, null,
                null,
                "http://www.courses.example:8080/education-web-app/app/student/findStudent",
                this
        );
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // The TypeToken keeps the ChildlistJson element type for Gson; a plain List class
                // would yield generic maps instead.
                List<ChildlistJson> listtemp = new Gson().fromJson(object, new TypeToken<List<ChildlistJson>>() {
                }.getType());
                liststudent.clear();
                ChildlistJson json = new ChildlistJson();
                json.setIscheck(true);
                json.setStudentName("全部");
                json.setId("0");
                // Because 全部 always sits at index 0, the default studentindex 0 requests with
                // student_id "0".
                liststudent.add(json);
                liststudent.addAll(listtemp);


                getdata();

            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Shared by getstudent, the popup and getdata; getdata reads it by studentindex, so it must be
     * loaded before getdata runs.
     */
    List<ChildlistJson> liststudent = new ArrayList<>();


    /**
     * Sends student_id from the selected entry and orderclass_id from id; with studentindex 0 and
     * id 15 it sends student_id "0" and orderclass_id "15". A successful response replaces list
     * and every scheme mark on calendarView.
     */
    void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("student_id", liststudent.get(studentindex).getId());
        map.put("orderclass_id", id+"");
        RequestData requestData = new RequestData();
        requestData.requestGet(
                map, null,
                null,
                "http://www.courses.example:8080/education-web-app/app/course/compare",
                this
        );
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<DuibikebiaoJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<DuibikebiaoJson>>() {
                }.getType());
                list.clear();
                list.addAll(listtemp);
                // Marks are rebuilt from scratch each time, so days missing from this response
                // lose their earlier marks.
                Map<String, Calendar> map = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each day must be three dash-separated numbers; parseInt throws on
                    // non-numeric parts, and fewer than three parts throw
                    // ArrayIndexOutOfBoundsException.
                    String[] temp = list.get(i).getDay().split("-");
                    int year = Integer.parseInt(temp[0]);
                    int month = Integer.parseInt(temp[1]);
                    int day = Integer.parseInt(temp[2]);
                    //"0"表示无冲突，用正常颜色；否则用冲突颜色
                    if (list.get(i).getIsConflict().equals("0")) {
                        // The scheme text is the index i in list, so a mark's text leads back to
                        // its DuibikebiaoJson; keys are the Calendar's toString, and an entry
                        // whose key matches an earlier one replaces it.
                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), i + "").toString(),
                                getSchemeCalendar(year, month, day, getResources().getColor(R.color.zhengchangpaike), i + ""));
                    } else {

                        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.chongtu), i + "").toString(),
                                getSchemeCalendar(year, month, day, getResources().getColor(R.color.chongtu), i + ""));
                    }
                }
                calendarView.setSchemeDate(map);
            }

            @Override
            public void result2(String object) {
                // 请求失败：去掉上一位学生的标记，不当成所选学生的课
                list.clear();
                calendarView.setSchemeDate(new HashMap<String, Calendar>());
            }
        };
    }

    /**
     * Last comparison result, in the order whose indices appear as scheme texts; emptied when the
     * request fails.
     */
    List<DuibikebiaoJson> list = new ArrayList<>();

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    int flag = 0;

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!isClick) {
            tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        } else {
            tvLunar.setVisibility(View.VISIBLE);
            tvYear.setVisibility(View.VISIBLE);
            tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            tvYear.setText(String.valueOf(calendar.getYear()));
            tvLunar.setText(calendar.getLunar());
            mYear = calendar.getYear();
            calendar.getScheme();
            flag = 1;

        }
    }

    @Override
    public void onYearChange(int year) {
        tvYear.setText(String.valueOf(year));
    }

    /**
     * getdata calls this twice per entry with equal arguments, using one result's toString as the
     * map key and the other as the value.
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
