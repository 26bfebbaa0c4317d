/*
 * Test screen for map screenshots. Tapping the sign-in layout shows a toast and asks the custom
 * map view to capture itself, passing a callback that builds the output File from a directory and
 * a name. The activity forwards resume, pause and destroy to the map view's inner map so that the
 * map follows the activity's lifecycle.
 */
package com.raltevex.school.teacher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.widget.MyMapView;

import java.io.File;

public class TestUpLoadActivity extends AppCompatActivity {
    private LinearLayout signInLayout;
    MyMapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_up_load);
        initViews();
    }

    private void initViews() {
        signInLayout = (LinearLayout) findViewById(R.id.sign_in);
        mapView=(MyMapView) findViewById(R.id.view_map_my);

        signInLayout.setOnClickListener(view -> {
            ToastUtils.show(this, "\u6b63\u5728\u622a\u56fe...");
            mapView.takeScreenshot((dir, name) -> new File(dir, name));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mapView is assigned in onCreate, which always runs before onResume, so it is set by the
        // time these forwards run.
        mapView.getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.getMapView().onDestroy();
    }
}
