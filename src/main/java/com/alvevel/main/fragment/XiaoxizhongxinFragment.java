/*
 * Shows a paged message list of one type that is reloaded by pulling down and extended by pulling
 * up. onCreateView binds the list and starts the first load. The refresh listener sets the loading
 * mode and calls isgetdata, which picks the page number and calls getdata. getdata sends a GET
 * request whose callbacks return early once the view is unbound, then replace or append rows in
 * the list that backs the adapter, and step the page back when rows are missing or a pull-up
 * fails.
 */
package com.alvevel.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Xiaoxizhongxinadpter;
import com.alvevel.main.myactivity.mepage.XiaoxizhongxinActivity;
import com.alvevel.main.myjson.MymessageJson;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class XiaoxizhongxinFragment extends Fragment {
    @Bind(R.id.lv_rfrsview)
    PullToRefreshListView lvRfrsview;
    Xiaoxizhongxinadpter adpter;
    int type;
    int pageCurrent = 1;
    int pageSize = 20;
    /**
     * Loading mode: 0 reloads from page 1 and replaces the rows, 1 fetches the next page and
     * appends to them.
     */
    int loading = 0;
    /**
     * Row count the server reported in its last response; pull-up only asks for more while the
     * list holds fewer rows than this.
     */
    int total;
    List<MymessageJson.RowsBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent as the "type" request parameter; it defaults to 1 when the arguments have no "type"
        // key.
        type = getArguments().getInt("type", 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refreshlistviewlinear, container, false);
        ButterKnife.bind(this, view);
        initview();
        isgetdata();
        return view;
    }

    void initview() {
        adpter = new Xiaoxizhongxinadpter(getActivity(), list);
        lvRfrsview.setMode(PullToRefreshBase.Mode.BOTH);
        lvRfrsview.setAdapter(adpter);
        lvRfrsview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to mode 0 and also asks the host activity to reload, so the
                // cast below requires the fragment to sit in XiaoxizhongxinActivity.
                loading = 0;
                isgetdata();
                ((XiaoxizhongxinActivity) getActivity()).getdata();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading = 1;
                isgetdata();
            }
        });
    }

    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            // With total 45, pages 1 and 2 give 40 rows, so a pull-up fetches page 3; after that
            // the list holds 45 and the next pull-up only ends the refresh through FinishRefresh.
            if (list.size() < total) {
                pageCurrent++;
                getdata();
            } else {
                new FinishRefresh(lvRfrsview).execute();
            }
        }
    }

    void getdata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("pageNum", pageCurrent + "");
        map.put("userType","1");
        requestData.requestGet(map, null, null,
                "http://www.learnhub.example:8080/education-web-app/app/messageCenter/getMessageList", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Responses can arrive after onDestroyView, where unbinding has set this field to
                // null.
                if (lvRfrsview == null) {
                    return;//视图已销毁
                }
                lvRfrsview.onRefreshComplete();
                MymessageJson myorderjson = new Gson().fromJson(object, MymessageJson.class);
                total = myorderjson.getTotal();
                // On reload the old rows stay visible until the new response arrives and are only
                // cleared here.
                if (loading == 0) {
                    list.clear();
                }
                if (myorderjson.getRows() != null) {
                    list.addAll(myorderjson.getRows());
                } else {
                    // No rows means the step is undone, so page 3 returning nothing makes the next
                    // pull-up ask for page 3 again.
                    pageCurrent--;
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                if (lvRfrsview == null) {
                    return;
                }
                lvRfrsview.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent--;//上拉失败，下次仍取这一页
                }
            }
        };

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
