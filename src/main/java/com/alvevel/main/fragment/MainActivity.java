/*
 * Hosts a five-tab bottom bar that swaps fragments inside content_layout and restyles the tab
 * icons and labels on each tap. On creation it binds the views and starts an asynchronous version
 * check, which either launches an update or falls through to a GPS prompt. It also loads the
 * school tag list into a shared static list and registers a broadcast receiver that refreshes the
 * profile tab. currentFragment tracks the visible fragment and flag tracks the selected tab.
 * Activity and permission results are forwarded to the home and profile fragments, and a back
 * press must be repeated within two seconds to close the activity.
 */
package com.alvevel.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.myjson.AllschoolTagJson;
import com.alvevel.main.myjson.GetvistionJson;
import com.alvevel.main.myview.mydialog.Tishikuang;
import com.alvevel.main.updataapk.UpDataAPK;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.Getvisition;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
    @Bind(R.id.tab1_iv)
    ImageView tab1Iv;
    @Bind(R.id.tab1_text)
    TextView tab1Text;
    @Bind(R.id.tab1)
    LinearLayout tab1;
    @Bind(R.id.tab2_iv)
    ImageView tab2Iv;
    @Bind(R.id.tab2_text)
    TextView tab2Text;
    @Bind(R.id.tab2)
    LinearLayout tab2;
    @Bind(R.id.tab3_iv)
    ImageView tab3Iv;
    @Bind(R.id.tab3_text)
    TextView tab3Text;
    @Bind(R.id.tab3)
    LinearLayout tab3;
    @Bind(R.id.tab4_iv)
    ImageView tab4Iv;
    @Bind(R.id.tab4_text)
    TextView tab4Text;
    @Bind(R.id.tab4)
    LinearLayout tab4;
    @Bind(R.id.tab5_iv)
    ImageView tab5Iv;
    @Bind(R.id.tab5_text)
    TextView tab5Text;
    @Bind(R.id.tab5)
    LinearLayout tab5;
    /**
     * Selected tab index, 0 to 4 for tab1 to tab5. It starts at -1, so the first tap on any tab
     * runs its branch, including tab1 even though initTab already shows home.
     */
    int flag = -1;
    /**
     * Home, sorted and profile fragments are created once and reused. The schedule and online
     * fragments are replaced with a new instance on every switch to their tab.
     */
    private Fragment homefragment, sortedfragment, kechengbiaofg, zaixianFragment, meFragment;
    private Fragment currentFragment;
    /**
     * Counts how often tab3 and tab4 have been opened; each new fragment instance receives the
     * current count as its "flag" argument.
     */
    int kechengbiaoflag,zaixianflag;
    MessageReceiver messageReceiver = new MessageReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, before initTab or any click handler reads the tab fields.
        ButterKnife.bind(this);
        disTitle();
        // The check runs asynchronously; its callbacks decide whether the GPS prompt appears.
        updatvesion();
        initTab();
        getschooltag();
        //注册极光推送广播
        IntentFilter filter = new IntentFilter();
        // The receiver reacts only to MESSAGE_RECEIVED_ACTION broadcasts.
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(messageReceiver, filter);
    }
    /**
     * 检查更新
     */
    public void updatvesion() {
        Map<String,String> map= new HashMap<>();
        map.put("mobileType","0");
        map.put("portType","0");
        RequestData requestData = new RequestData();
        requestData.requestPost(map,null,null,"http://www.learning-portal.example:8080/education-web-app/app/login/getVersion",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {

                // A successful response is parsed and its name compared for equality with the
                // installed version string. Any difference, newer or older, starts the update:
                // "1.2" against "1.1" launches UpDataAPK and skips the GPS check. An equal string
                // goes on to initGPS.
                GetvistionJson json = new Gson().fromJson(result1,GetvistionJson.class);
                    if(!json.getName().equals(Getvisition.getVersion(MainActivity.this))){
                        UpDataAPK upapk = new UpDataAPK(MainActivity.this,json.getDownloadurl());
                        upapk.checkUpdataInfo();
                    }else{
                        initGPS();
                    }
            }

            @Override
            public void result2(String result2) {
                // On a failed request the update is skipped, but the GPS check still runs.
                Log.e("", "result1: " );
                initGPS();
            }
        };

    }
    /**
     * Acts only when the GPS provider is disabled. It builds the prompt, and confirming opens the
     * system location settings with request code 0; the result comes back through
     * onActivityResult.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //检查GPS是否开启
        if (!result) {
            Tishikuang dialogtishikuang = new Tishikuang(MainActivity.this,"系统检测到您未打开GPS，是否去打开GPS？");
            dialogtishikuang.dialoginterface = new Tishikuang.Dialoginterface() {
                @Override
                public void Dialoginterface1() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);//此为设置完成后返回到获取界面
                }
            };

        }
    }
    void getschooltag(){
        RequestData requestData = new RequestData();
        requestData.requestGet(null,null,null,"http://www.learning-portal.example:8080/education-web-app/app/school/getTagList",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                // The body is read as a JSON array of AllschoolTagJson.
                List<AllschoolTagJson> list = new Gson().fromJson(result1,new TypeToken<ArrayList<AllschoolTagJson>>(){}.getType());
                // Clearing and then adding replaces the contents of the shared static list in
                // place, so other code that holds Constans.Schoollist sees the new tags. The
                // failure callback is empty, so a failed request leaves the previous contents
                // untouched.
                Constans.Schoollist.clear();
                Constans.Schoollist.addAll(list);
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitile() {
        return "发现";
    }


    /**
     * Adds home without hiding anything and sets currentFragment, which addOrShowFragment must
     * find non-null before it can hide it. flag stays -1.
     */
    private void initTab() {
        if (homefragment == null) {
            homefragment = new HomeFragment();
        }
        if (!homefragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction().add(R.id.content_layout, homefragment).commit();
            currentFragment = homefragment;
        }
    }

    /**
     * Hides the current fragment, then either adds the target (first time) or shows it (already
     * added), and commits. When the target is already current, it returns without committing the
     * transaction.
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        if (currentFragment == fragment)
            return;

        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment).add(R.id.content_layout, fragment)
                    .commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Recorded so the next switch hides this fragment.
        currentFragment = fragment;
    }

    // 不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    /**
     * Each branch runs only when its tab is not already selected. It highlights its own icon and
     * label, resets the other four, sets the title bar, swaps the fragment and records flag. Only
     * tab2 calls showTitle; every other tab calls disTitle.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                if (flag != 0) {
                    if (homefragment == null) {
                        homefragment = new HomeFragment();
                    }
                    disTitle();
                    tab1Iv.setImageResource(R.mipmap.tab1_ck);
                    tab2Iv.setImageResource(R.mipmap.tab2_unck);
                    tab3Iv.setImageResource(R.mipmap.tab3_unck);
                    tab4Iv.setImageResource(R.mipmap.tab4_unck);
                    tab5Iv.setImageResource(R.mipmap.tab5_unck);
                    tab1Text.setTextColor(getResources().getColor(R.color.bluetextbg));
                    tab2Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab3Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab4Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab5Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    addOrShowFragment(getSupportFragmentManager()
                            .beginTransaction(), homefragment);
                    flag = 0;
                }
                break;
            case R.id.tab2:
                if (flag != 1) {
                    if (sortedfragment == null) {
                        sortedfragment = new SortedFragment();
                    }
                    showTitle();
                    tab1Iv.setImageResource(R.mipmap.tab1_unck);
                    tab2Iv.setImageResource(R.mipmap.tab2_ck);
                    tab3Iv.setImageResource(R.mipmap.tab3_unck);
                    tab4Iv.setImageResource(R.mipmap.tab4_unck);
                    tab5Iv.setImageResource(R.mipmap.tab5_unck);
                    tab1Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab2Text.setTextColor(getResources().getColor(R.color.bluetextbg));
                    tab3Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab4Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab5Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    addOrShowFragment(getSupportFragmentManager()
                            .beginTransaction(), sortedfragment);
                    flag = 1;
                }
                break;
            case R.id.tab3:
                if (flag != 2) {

                    // The counter is incremented before use, so the first open passes 1 and the
                    // second passes 2. The instance is always new, so addOrShowFragment takes its
                    // add path.
                    kechengbiaoflag++;
                    kechengbiaofg = new KechengbiaoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", kechengbiaoflag);
                    kechengbiaofg.setArguments(bundle);

                    disTitle();
                    tab1Iv.setImageResource(R.mipmap.tab1_unck);
                    tab2Iv.setImageResource(R.mipmap.tab2_unck);
                    tab3Iv.setImageResource(R.mipmap.tab3_ck);
                    tab4Iv.setImageResource(R.mipmap.tab4_unck);
                    tab5Iv.setImageResource(R.mipmap.tab5_unck);
                    tab1Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab2Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab3Text.setTextColor(getResources().getColor(R.color.bluetextbg));
                    tab4Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab5Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    addOrShowFragment(getSupportFragmentManager()
                            .beginTransaction(), kechengbiaofg);
                    flag = 2;
                }
                break;
            case R.id.tab4:
                if (flag != 3) {
                    // Same pattern as tab3: a fresh instance carrying an incremented open count.
                    zaixianflag++;
                    zaixianFragment = new ZaixianFragment();
                    Bundle bundles = new Bundle();
                    bundles.putInt("flag", zaixianflag);
                    zaixianFragment.setArguments(bundles);
                    disTitle();
                    tab1Iv.setImageResource(R.mipmap.tab1_unck);
                    tab2Iv.setImageResource(R.mipmap.tab2_unck);
                    tab3Iv.setImageResource(R.mipmap.tab3_unck);
                    tab4Iv.setImageResource(R.mipmap.tab4_ck);
                    tab5Iv.setImageResource(R.mipmap.tab5_unck);
                    tab1Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab2Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab3Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab4Text.setTextColor(getResources().getColor(R.color.bluetextbg));
                    tab5Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    addOrShowFragment(getSupportFragmentManager()
                            .beginTransaction(), zaixianFragment);
                    flag = 3;
                }
                break;
            case R.id.tab5:
                if (flag != 4) {
                    if (meFragment == null) {
                        meFragment = new MeFragment();
                    }
                    disTitle();
                    tab1Iv.setImageResource(R.mipmap.tab1_unck);
                    tab2Iv.setImageResource(R.mipmap.tab2_unck);
                    tab3Iv.setImageResource(R.mipmap.tab3_unck);
                    tab4Iv.setImageResource(R.mipmap.tab4_unck);
                    tab5Iv.setImageResource(R.mipmap.tab5_ck);
                    tab1Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab2Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab3Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab4Text.setTextColor(getResources().getColor(R.color.botoomtv));
                    tab5Text.setTextColor(getResources().getColor(R.color.bluetextbg));
                    addOrShowFragment(getSupportFragmentManager()
                            .beginTransaction(), meFragment);
                    flag = 4;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Static and public, so other classes can tell whether this activity is resumed.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A received broadcast refreshes the profile fragment's data, if that fragment exists.
            // Any exception is caught and ignored, so the receiver cannot crash the activity.
            try {

                if (meFragment!=null){
                    ((MeFragment)meFragment).getdata();
                }
            } catch (Exception e) {
            }

        }
    }


    @Override
    protected void onDestroy() {
        isForeground = false;
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    // 监听返回按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the double-press exit; false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();

        }
        return false;
    }

    /**
     * Static, so it is shared by all instances. It is true during the two-second window after a
     * first back press.
     */
    private static Boolean isExit = false;
    /**
     * A first press sets isExit, shows a toast and schedules a reset 2000 ms later; a press while
     * isExit is true finishes the activity. For example, presses at 0 ms and 1500 ms close it,
     * while presses at 0 ms and 2500 ms only open a new window.
     */
    private void exitBy2Click() {
        Timer tExit = null;
        if (isExit == false) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            final Timer timer = tExit;
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Cancelling after the single run ends the Timer's background thread.
                    timer.cancel();//结束计时线程
                }
            }, 2000);
        } else {
            finish();
        }
    }

    public static boolean isForeground = false;
    /**
     * Receivers match on this exact action string, so the sending side must broadcast the same
     * value.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Only results that carry data are forwarded. Home receives them when resultCode is
     * RESULT_CANCELED or 100, and profile receives every such result once it exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null){
            if (resultCode == RESULT_CANCELED) {
                if (homefragment!=null){
                    ((HomeFragment)homefragment).onActivityResult(requestCode, resultCode, data);
                }
            }else if (resultCode ==100){
                ((HomeFragment)homefragment).onActivityResult(requestCode, resultCode, data);
            }
            if (meFragment!=null){
                ((MeFragment)meFragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the profile fragment, and only once it has been created.
        if (meFragment!=null){
            meFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
