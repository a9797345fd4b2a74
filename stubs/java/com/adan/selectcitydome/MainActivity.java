// A stand-in for the selectcitydome city picker (com.adan.selectcitydome), which no registry serves: lists the
// cities of the "list" extra; picking one finishes with result 100 and the CityJson as "json".
package com.adan.selectcitydome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectcity_main);
        ((TextView) findViewById(R.id.selectcity_pos)).setText("当前城市：" + getIntent().getStringExtra("pos"));
        @SuppressWarnings("unchecked")
        final List<CityJson> list = (List<CityJson>) getIntent().getSerializableExtra("list");
        List<String> names = new ArrayList<>();
        for (CityJson c : list) names.add(c.getCity());
        ListView lv = (ListView) findViewById(R.id.selectcity_list);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            setResult(100, new Intent().putExtra("json", list.get(position)));
            finish();
        });
    }
}
