/*
 * Lists one singer's facts vertically. The title comes from the SINGER_NAME extra, the
 * SINGER_POSITION extra selects a sheet name, and that sheet's fact list from DBProxy goes to a
 * TimeLineAdapter.
 */
package dev.calvalio.com.profile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dev.calvalio.com.profile.R;
import dev.calvalio.com.profile.Utils.Constants;
import dev.calvalio.com.profile.adapter.TimeLineAdapter;
import dev.calvalio.com.profile.database.DBProxy;

public class TimeLineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        setTitle(getIntent().getStringExtra(MainActivity.SINGER_NAME));
        // Sheet 0 is the group, so the singer at page position p has sheet p + 1.
        int position = getIntent().getIntExtra(MainActivity.SINGER_POSITION, 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no position extra the default 0 selects SHEET_NAMES[1]. TimeLineActivityTest passes
        // 4 and so reads SHEET_NAMES[5].
        recyclerView.setAdapter(new TimeLineAdapter(
                DBProxy.getInstance(this).getFactList(Constants.SHEET_NAMES[position + 1]), false));
    }
}
