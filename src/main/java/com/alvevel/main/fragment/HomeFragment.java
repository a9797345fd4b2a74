/*
 * Builds the home tab. onCreateView binds the views, turns the title bar opaque once the page
 * scrolls, sets up the banner, category grid, course list and horizontal school list, and sends
 * requests for the city list, banner images, categories and notices. The city-list reply, or its
 * failure, leads to binding a location service. The service's result, or a saved fallback city, is
 * matched against the city list by comparecity, which saves the chosen city and then requests
 * recommended courses and schools for its id. Choosing a city in the selector screen does the same
 * through onActivityResult. Each reply replaces one shared list and notifies its adapter, and
 * positionflag stops location results from replacing a city once one has been applied.
 */
package com.alvevel.main.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adan.selectcitydome.CityJson;
import com.amap.api.location.AMapLocation;
import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.alvevel.main.R;
import com.alvevel.main.adpter.HomeKechengadpter;
import com.alvevel.main.adpter.Homeclassfyadpter;
import com.alvevel.main.adpter.Homejigouadpter;
import com.alvevel.main.myactivity.WebviewActivity;
import com.alvevel.main.myactivity.homepage.ClassifyscreenActivity;
import com.alvevel.main.myactivity.homepage.InteractiveAreaActivity;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myactivity.homepage.MorejigouAcitivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myactivity.homepage.SearchAvtivity;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;
import com.alvevel.main.myjson.HomeclassfyJson;
import com.alvevel.main.myjson.HomejingpinkechenglistJson;
import com.alvevel.main.myjson.Homelunbojson;
import com.alvevel.main.myjson.HomemessageJson;
import com.alvevel.main.myjson.HomeschoolJson;
import com.alvevel.main.myservice.PostionService;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;
import com.alvevel.main.staticclass.StaticData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.myview.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment {

    @Bind(R.id.home_position)
    ImageView home_position;
    @Bind(R.id.scollr_tab1)
    ObservableScrollView scollr_tab1;
    @Bind(R.id.titlerelative_tab1)
    RelativeLayout titlerelative_tab1;
    @Bind(R.id.searche_linear)
    RelativeLayout searcheLinear;
    @Bind(R.id.home_tv_city)
    TextView homeTvCity;
    @Bind(R.id.home_linear_city)
    LinearLayout homeLinearCity;
    @Bind(R.id.home_banner1)
    Banner homeBanner1;
    @Bind(R.id.home_nogv)
    NoScrollGridView homeNogv;
    @Bind(R.id.home_linear_notice)
    LinearLayout homeLinearNotice;
    @Bind(R.id.home_tongzhi)
    UPMarqueeView home_tongzhi;
    @Bind(R.id.home_morekecheng)
    TextView homeMorekecheng;
    @Bind(R.id.home_kecheng_lv)
    NoScrollListView homeKechengLv;
    @Bind(R.id.home_lijibaoming)
    ImageView homeLijibaoming;
    @Bind(R.id.home_morekejigou)
    TextView homeMorekejigou;
    @Bind(R.id.home_jigou_lv)
    RecyclerView homeJigouLv;


    /**
     * Banner entries as parsed from the server. imags holds only their image URLs in the same
     * order, so banner index i matches lunbolist.get(i).
     */
    List<Homelunbojson> lunbolist = new ArrayList<>();
    List<String> imags = new ArrayList<>();
    /**
     * The categories from the server, plus one extra entry that getclassifydata always adds last;
     * the grid's click handler opens the school list for that entry.
     */
    List<HomeclassfyJson> classfylist = new ArrayList<>();
    Homeclassfyadpter classfyadpter;
    List<HomejingpinkechenglistJson> kechenglist = new ArrayList<>();
    HomeKechengadpter kechengadpter;
    List<HomeschoolJson> schoollist = new ArrayList<>();
    Homejigouadpter jigouadpter;
    /**
     * Zero until comparecity applies a city or the user picks one in the selector. While it is
     * zero, location results may still set the city. A cancelled selection resets it to zero.
     */
    int positionflag = 0;
    /**
     * The city in use. Its id goes as a string under "position" into the course, school and search
     * requests and into the screens opened from this tab.
     */
    CityJson cityjson = new CityJson();
    /**
     * Notice rows built by setView and handed to the marquee. The list is cleared and refilled on
     * every call.
     */
    List<View> views1 = new ArrayList<>();
    int flagdingwei = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab1_fragment, container, false);
        ButterKnife.bind(this, view);

        // At the top of the page (y <= 0) the title bar is transparent, with a white search box,
        // text and pin. Any scroll offset switches at once to a solid white bar with a grey search
        // box, dark city text and a dark pin. There is no fade between the two states.
        scollr_tab1.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {

                if (y <= 0) {
                    titlerelative_tab1.setBackground(null);
                    searcheLinear.setBackgroundResource(R.drawable.searchwhite);
                    homeTvCity.setTextColor(getResources().getColor(R.color.white));
                    home_position.setImageResource(R.mipmap.bai_dingwei);
                } else {
                    titlerelative_tab1.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    searcheLinear.setBackgroundResource(R.drawable.loginbtbggary);
                    homeTvCity.setTextColor(getResources().getColor(R.color.home_postiontvcolor));
                    home_position.setImageResource(R.mipmap.home_position);
                }
            }
        });

        // Each request only registers a callback here and answers later. initview, called next in
        // this same method, creates the adapters that those callbacks later notify.
        getallcity();//定位
        initview();
        getLunbo();
        getclassifydata();
        getMessage();

        return view;
    }


    /**
     * 初始化
     */
    void initview() {
        // The banner takes the full screen width and half of it as height. For example, a screen
        // 1080 px wide gives a banner of 1080 x 540.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int wight = dm.widthPixels;
        ViewGroup.LayoutParams params = homeBanner1.getLayoutParams();
        params.width = wight;
        params.height = wight / 2;
        homeBanner1.setLayoutParams(params);//设置宽高
        //轮播图
        //设置轮播图样式
        homeBanner1.setBannerStyle(1);
        homeBanner1.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("position", position + "");
                // Positions are treated as starting at 1, so ps is the zero-based index into
                // lunbolist. For example, position 1 opens lunbolist.get(0).
                int ps = position - 1;
                if (lunbolist == null || lunbolist.size() <= 0) {
                    return;
                }
                // Type 1 opens a school by sid, type 2 opens a course, and type 3 opens the
                // entry's url in a web view with a fixed title. Any other type does nothing.
                switch (lunbolist.get(ps).getType()) {
                    case 1:
                          /*机构详情*/
                        Intent intent = new Intent(getActivity(), Organizationdetail.class);
                        intent.putExtra("id", lunbolist.get(ps).getSid());
                        startActivity(intent);
                        break;
                    case 2:
                        /*课程详情*/
                        Intent intent1 = new Intent(getActivity(), KechengxiangqingdetailActivity.class);
                        // The sid is turned into text and parsed, so course details receive an int
                        // extra, while school details receive sid as returned.
                        intent1.putExtra("id", Integer.parseInt("" + lunbolist.get(ps).getSid()));
                        startActivity(intent1);
                        break;
                    case 3:
                        /*广告详情*/
                        Intent intent2 = new Intent(getActivity(), WebviewActivity.class);
                        intent2.putExtra("url", lunbolist.get(ps).getUrl());
                        intent2.putExtra("title", "广告");
                        startActivity(intent2);
                        break;
                }
            }
        });

        //分类
        classfyadpter = new Homeclassfyadpter(getActivity(), classfylist);
        homeNogv.setAdapter(classfyadpter);
        homeNogv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the school-list entry added in getclassifydata. With five
                // categories plus that entry, positions 0 to 4 open category screens with id, name
                // and city id, and position 5 opens the school list.
                if (position < classfylist.size() - 1) {
                    //分类点击
                    Intent intent = new Intent(getActivity(), ClassifyscreenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", classfylist.get(position).getId());
                    bundle.putString("title", classfylist.get(position).getName());
                    bundle.putString("position", "" + cityjson.getCityID());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //机构列表
                    Intent intent3 = new Intent(getActivity(), MorejigouAcitivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("position", "" + cityjson.getCityID());
                    intent3.putExtras(bundle);
                    startActivity(intent3);
                }

            }
        });


        //精品课程
        kechengadpter = new HomeKechengadpter(getActivity(), kechenglist);
        homeKechengLv.setAdapter(kechengadpter);
        homeKechengLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens course details with the tapped course's id as an int extra under "id".
                Intent intent = new Intent(getActivity(), KechengxiangqingdetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", kechenglist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        //热门机构
        homeJigouLv.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL));
        jigouadpter = new Homejigouadpter(getActivity(), schoollist);
        homeJigouLv.setAdapter(jigouadpter);
        // RecyclerView has no item click listener of its own, so taps come through the adapter's
        // callback. The position indexes schoollist directly.
        jigouadpter.setOnItemClickLitener(new Homejigouadpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //机构详情
                Intent intent = new Intent(getActivity(), Organizationdetail.class);
                intent.putExtra("id", schoollist.get(position).getId());
                startActivity(intent);
            }
        });
        homeJigouLv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 获取所有城市-省市区 只做了市
     */
    void getallcity() {
        // On success, the parsed list is stored in StaticData, where comparecity and the city
        // selector read it. Success and failure both go on to sendservice, so location starts
        // either way.
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/login/getAllCity", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<CityJson> listtemp = new Gson().fromJson(object,
                        new TypeToken<ArrayList<CityJson>>() {
                        }.getType());
                StaticData.setList(listtemp);
                sendservice();
            }

            @Override
            public void result2(String str) {
                Log.e("", "result1: ");
                sendservice();
            }
        };
    }

    /**
     * 比较城市
     */
    public void comparecity() {
        // Scans every entry and copies the id and name of each one whose name equals the saved
        // located city. With duplicate names the last match wins; with no match, cityjson keeps
        // its previous values.
        for (int i = 0; i < StaticData.getList().size(); i++) {
            CityJson json = (CityJson) StaticData.getList().get(i);
            if (json.getCity().equals(SpUtil.getString(getActivity(), SpUtil.city, ""))) {
                //找到了城市id
                cityjson.setCityID(json.getCityID());
                cityjson.setCity(json.getCity());
            }
        }
        //请求
        SpUtil.putString(getActivity(), SpUtil.city1, new Gson().toJson(cityjson));
        getjingpinkechenglist();
        getJigou();
        // Counts how many times a city has been applied; once it is nonzero, location callbacks no
        // longer change the city.
        positionflag++;
    }

    /**
     * Set when the service connects; it carries the location callback installed below.
     */
    PostionService postionService;
    ServiceConnection serviceConnection;

    /**
     * Skipped when homeTvCity is null, because that means the view was already unbound. Otherwise
     * it binds PostionService and installs the result callback once the connection is made.
     */
    private void sendservice() {
        if (homeTvCity == null) {
            return;//视图已销毁，不再定位
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                postionService = ((PostionService.MyBinder) service).getService();
                postionService.requestResult = new PostionService.RequestResult() {
                    @Override
                    public void result1(AMapLocation amapLocation) {
                        // A location result can arrive after onDestroyView; a null view field
                        // shows the view is gone.
                        if (homeTvCity == null) {
                            return;
                        }
                        // The located city is saved before the positionflag check, so the saved
                        // location changes even after the user has picked a city.
                        SpUtil.putString(getActivity(), SpUtil.city, amapLocation.getCity());
                        if (positionflag == 0) {
                            homeTvCity.setText(amapLocation.getCity());
                            // Because && binds tighter than ||, comparecity runs when no city name
                            // is set yet, or when the name is empty and a located city has been
                            // saved.
                            if (cityjson.getCity() == null || cityjson.getCity().equals("")
                                    && !(SpUtil.getString(getActivity(), SpUtil.city, "").equals(""))) {
                                comparecity();
                            }
                        }
                    }

                    @Override
                    public void result2(String str) {
                        if (homeTvCity == null) {
                            return;
                        }
                        if (positionflag == 0) {
                            CityJson json = new CityJson();
                            try {
                                // When location fails, the fallback is the last city saved under
                                // city1. If nothing was saved, the default literal is not a JSON
                                // object, so fromJson throws and the catch puts that same name on
                                // the fresh CityJson.
                                json = new Gson().fromJson(SpUtil.getString(getActivity(), SpUtil.city1, "北京"), CityJson.class);
                            } catch (Exception ee) {
                                json.setCity("北京");
                            }
                            //定位不出来
                            homeTvCity.setText(json.getCity());
                            // The fallback name is saved as the located city, so comparecity can
                            // look it up in the city list.
                            SpUtil.putString(getActivity(), SpUtil.city, json.getCity());
                            if (cityjson.getCity() == null || cityjson.getCity().equals("")
                                    && !(SpUtil.getString(getActivity(), SpUtil.city, "").equals(""))) {
                                comparecity();
                            }
                        }
                    }
                };
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(getActivity(), PostionService.class);
        intent.putExtra("flag", true);
        // BIND_AUTO_CREATE starts the service if it is not already running. The connection is kept
        // so that onDestroyView can unbind it.
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 获取轮播图
     */
    void getLunbo() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/course/getFigure",
                getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // The reply may arrive after the view was unbound; in that case it is ignored.
                if (homeBanner1 == null) {
                    return;
                }
                List<Homelunbojson> lsit = new Gson().fromJson(object, new TypeToken<ArrayList<Homelunbojson>>() {
                }.getType());
                // Both lists are cleared and refilled together, so banner positions keep lining up
                // with lunbolist entries. A failed request leaves the current banner as it is.
                lunbolist.clear();
                imags.clear();
                lunbolist.addAll(lsit);
                if (lunbolist != null && lunbolist.size() > 0) {
                    for (int i = 0; i < lunbolist.size(); i++) {
                        imags.add(lunbolist.get(i).getImg());
                    }
                    //设置图片集合
                    homeBanner1.setImages(imags);
                }
            }

            @Override
            public void result2(String str) {
            }
        };
    }

    /**
     * 获取课程分类
     */
    void getclassifydata() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/course/getCategory",
                getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss", "result1: ");
                List<HomeclassfyJson> list = new Gson().fromJson(object,
                        new TypeToken<ArrayList<HomeclassfyJson>>() {
                        }.getType());
                classfylist.clear();
                classfylist.addAll(list);
                // A made-up entry with id -1, no image and a fixed name is always added after the
                // server's categories; the grid click handler depends on it being last.
                HomeclassfyJson json = new HomeclassfyJson();
                json.setId(-1);
                json.setImg("");
                json.setName("培训机构");
                classfylist.add(json);
                classfyadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String str) {
            }

        };
    }

    /**
     * 获取消息
     */
    void getMessage() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        requestData.requestGet(map, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/course/getMessage",
                getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss", "result1: ");
                if (home_tongzhi == null) {
                    return;
                }
                // The parsed notices become marquee rows through setgonggao; a failed request
                // leaves the marquee unchanged.
                List<HomemessageJson> list = new Gson().fromJson(object,
                        new TypeToken<ArrayList<HomemessageJson>>() {
                        }.getType());
                setgonggao(list);
            }

            @Override
            public void result2(String str) {
            }

        };
    }



    /**
     * 获取精品课程
     */
    void getjingpinkechenglist() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // Asks only for recommended courses in the current city. This runs again each time the
        // city changes, and every reply replaces the whole list.
        map.put("is_recommend", "1");
        map.put("position", "" + cityjson.getCityID());
        requestData.requestGet(map, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/course/getCourseRecommedList",
                getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("sss", "sssss");
                List<HomejingpinkechenglistJson> lists = new Gson().fromJson(object,
                        new TypeToken<ArrayList<HomejingpinkechenglistJson>>() {
                        }.getType());
                kechenglist.clear();
                kechenglist.addAll(lists);
                kechengadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String str) {
            }
        };
    }

    /**
     * 获取推荐机构的数据
     */
    void getJigou() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // Same pattern as the course request, for recommended schools in the current city; each
        // reply replaces schoollist and refreshes the horizontal strip.
        map.put("is_recommend", "1");
        map.put("position", "" + cityjson.getCityID());
        requestData.requestGet(map, null, null,
                "http://www.edu-app.example:8080/education-web-app/app/school/getSchoolRecommedList", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss", "sssssssss");
                List<HomeschoolJson> list = new Gson().fromJson(object,
                        new TypeToken<ArrayList<HomeschoolJson>>() {
                        }.getType());
                schoollist.clear();
                schoollist.addAll(list);
                jigouadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String str) {
            }
        };
    }

    /**
     * 设置公告数据
     *
     * @param messagelist
     */
    private void setView(List<HomemessageJson> messagelist) {
        // Rebuilds views1 from scratch, with one inflated row per message showing title and
        // content joined by a colon. For example, title A and content B show as "A:B". An empty
        // list leaves views1 empty.
        views1.clear();

        for (int i = 0; i < messagelist.size(); i++) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_tongzhiitem, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.home_tongzhi_tv);
            tv1.setText(messagelist.get(i).getTitle() + ":" + messagelist.get(i).getContent());
            views1.add(moreView);
        }
    }

    /**
     * 设置公告
     *
     * @param messagelist
     */
    void setgonggao(List<HomemessageJson> messagelist) {

        setView(messagelist);
        // The marquee receives the shared views1 list, so setView must fill it first. The item
        // click listener below is empty, so tapping a notice does nothing.
        home_tongzhi.setViews(views1);

        home_tongzhi.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in sendservice. Setting the field to null stops a second
        // unbind on a later call. ButterKnife.unbind then sets the view fields to null, which the
        // pending callbacks check.
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }
        ButterKnife.unbind(this);
    }


    /**
     * One handler for six views, chosen by id. Most targets receive the current city id as a
     * string extra under "position".
     */
    @OnClick({R.id.searche_linear, R.id.home_linear_city, R.id.home_morekecheng, R.id.home_lijibaoming,
            R.id.home_morekejigou, R.id.lianxikefu_homefg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searche_linear:
                /*搜索*/
                Intent intent1 = new Intent(getActivity(), SearchAvtivity.class);
                // Plain search passes is_recommend -1, while the more-courses case passes 1, the
                // same value the home course request uses.
                intent1.putExtra("is_recommend", -1);
                intent1.putExtra("position", "" + cityjson.getCityID());
                startActivity(intent1);
                break;
            case R.id.home_linear_city:
                /*选择城市*/
                Intent intent5 = new Intent(getActivity(), com.adan.selectcitydome.MainActivity.class);
                Bundle bundle = new Bundle();
                // The selector receives the whole city list from StaticData and the saved located
                // city, which defaults to the fallback literal. Its answer returns through
                // onActivityResult.
                bundle.putSerializable("list", (Serializable) StaticData.getList());
                bundle.putSerializable("pos", SpUtil.getString(getActivity(), SpUtil.city, "北京"));
                intent5.putExtras(bundle);
                startActivityForResult(intent5, 100);
                break;
            case R.id.home_morekecheng:
                /*更多课程*/
                Intent intent2 = new Intent(getActivity(), SearchresultActivity.class);
                intent2.putExtra("is_recommend", 1);
                intent2.putExtra("position", "" + cityjson.getCityID());
                startActivity(intent2);
                break;
            case R.id.home_lijibaoming:
                // Uses the same result screen as more courses, but with an empty keyword and
                // is_recommend -1.
                Intent intent4 = new Intent(getActivity(), SearchresultActivity.class);
                intent4.putExtra("keyword", "");
                intent4.putExtra("is_recommend", -1);
                intent4.putExtra("position", "" + cityjson.getCityID());
                startActivity(intent4);
                break;

            case R.id.home_morekejigou:
                /*更多机构*/
                Intent intent3 = new Intent(getActivity(), MorejigouAcitivity.class);
                intent3.putExtra("position", "" + cityjson.getCityID());
                startActivity(intent3);
                break;


            case R.id.lianxikefu_homefg:
                 /*联系客服*/
                Intent intent = new Intent(getActivity(), InteractiveAreaActivity.class);
                startActivity(intent);

                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than cancel is treated as a chosen city, whatever the requestCode, and
        // data must carry a CityJson under "json". Cancel sets positionflag back to 0, so the next
        // location result may set the city again.
        if (resultCode == Activity.RESULT_CANCELED) {
            positionflag = 0;
            flagdingwei = 1;
        } else {
            positionflag = 1;
            cityjson = (CityJson) data.getSerializableExtra("json");
            //上次点击的城市
            SpUtil.putString(getActivity(), SpUtil.city1, new Gson().toJson(cityjson));//城市对象json串
            homeTvCity.setText(cityjson.getCity());
            // The course and school lists are requested again for the newly chosen city id.
            getjingpinkechenglist();
            getJigou();
        }
    }
}
