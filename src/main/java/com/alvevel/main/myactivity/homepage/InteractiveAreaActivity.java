/*
 * Lists the parent's teachers in a ListView and sends a tap either to ChatActivity or to an
 * add-friend request. getdata fetches interactTeacherList and appends the parsed HudongJson
 * entries to list. That list is handed to the Interactiveadpter and changed in place before each
 * notifyDataSetChanged. An EMClient message listener registered in initview posts a message to
 * handler whenever messages arrive or change, and the handler redraws the list; onDestroy
 * unregisters that listener. addfriends marks the teacher as a friend on success and opens the
 * chat straight away.
 */
package com.alvevel.main.myactivity.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Interactiveadpter;
import com.alvevel.main.myjson.HudongJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveAreaActivity extends BaseActivity {
    /**
     * The backing entries for the adapter, filled only by getdata and updated by addfriends.
     */
    List<HudongJson> list = new ArrayList<>();
    Interactiveadpter adpter;
    @Bind(R.id.lv_listviewlinear)
    ListView lvListviewlinear;
    EMMessageListener msgListener;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.listviewlinear;
    }

    @Override
    public String setTitile() {
        return "互动专区";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); ButterKnife.bind(this);
        initview();
        // initview must run first, because getdata's callback calls notifyDataSetChanged on the
        // adapter that initview creates.
        getdata();
    }

    void initview() {
        adpter = new Interactiveadpter(this, list);
        lvListviewlinear.setAdapter(adpter);
        lvListviewlinear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A teacher with a null or empty IM username cannot be chatted with, so the user
                // only gets a toast.
                if (list.get(position).getIm_username() != null && !list.get(position).getIm_username().isEmpty()) {
                    if (list.get(position).isIsFriend()) {
                        // The bundle keys userId, img and title become the extras of ChatActivity,
                        // which passes them on to its chat fragment.
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", list.get(position).getIm_username());
                        bundle.putString("img", list.get(position).getHeadImg());
                        bundle.putString("title", list.get(position).getTeacherName());
                        goToActivityforBundle(ChatActivity.class, bundle);
                    } else {
                        // A teacher who is not yet a friend needs confirmation first; only the
                        // dialog's positive callback sends the add-friend request.
                        Dialogtishikuang dialogtishikuang = new Dialogtishikuang(InteractiveAreaActivity.this, "确定要添加好友？");
                        dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                addfriends(position);
                            }
                        };
                    }
                } else {
                    ToastUtil.show(InteractiveAreaActivity.this, "该老师没有申请聊天功能");
                }
            }
        });
        msgListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // The listener's callbacks are not run through the main thread here, so each one
                // posts an empty message to handler instead of touching the adapter directly.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                handler.sendEmptyMessage(1);
            }

        };
        // The listener is registered for the whole life of the activity and removed in onDestroy;
        // without that removal it would keep a reference to the destroyed activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    void addfriends(final int position) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // Each id is turned into a string by joining it to an empty string.
        map.put("teacherId", "" + list.get(position).getTeacher_id());
        map.put("schoolId", "" + list.get(position).getSchool_id());
        map.put("orderclassId", "" + list.get(position).getOrderclass_id());
        // The parent's IM username and token come from SpUtil, and an empty string is sent when
        // none is stored.
        map.put("pHxUsername", SpUtil.getString(this, SpUtil.HXNaMe, ""));
        map.put("tHxUsername", list.get(position).getIm_username());
        map.put("accessToken", SpUtil.getString(this, SpUtil.HXTOKEN, ""));
        requestData.requestGet(map, null, null,
                "http://www.edu-portal.example:8080/education-web-app/app/parent/addFriend",
                this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Setting the flag means later taps on this teacher open the chat directly, with
                // no dialog.
                list.get(position).setIsFriend(true);
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(position).getIm_username());
                bundle.putString("img", list.get(position).getHeadImg());
                bundle.putString("title", list.get(position).getTeacherName());
                goToActivityforBundle(ChatActivity.class, bundle);
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    void getdata() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null,
                "http://www.edu-portal.example:8080/education-web-app/app/parent/interactTeacherList",
                this
        );
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<HudongJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<HudongJson>>() {
                }.getType());
                // Entries are appended rather than replaced; getdata is called only once, from
                // onCreate.
                list.addAll(listtemp);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Created with no arguments while the activity is constructed, so it runs its messages on the
     * main thread, where the adapter may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is not checked, so any message triggers a full redraw.
            adpter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on return picks up changes made while another screen was on top, such as the
        // friend flag set just before opening ChatActivity.
        if (adpter != null) {
            adpter.notifyDataSetChanged();
        }
    }
}
