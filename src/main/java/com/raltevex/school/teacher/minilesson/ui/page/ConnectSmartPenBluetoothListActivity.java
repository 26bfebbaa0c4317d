/*
 * Scans for smart pens over Bluetooth LE and lets the user pick one. A scan starts right away and
 * another starts every 5 seconds from an Rx interval. Each scan callback adds unseen devices to
 * mLeDevices, and that list backs the horizontal RecyclerView. Tapping an item stops scanning and
 * returns the device address to the caller as RESULT_OK. onDestroy stops the scan and disposes the
 * timer.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.ui.adapter.ConnectSmartPenBluetoothAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @Description: (连接智能笔)
 */

public class ConnectSmartPenBluetoothListActivity extends BaseActivity {

    private PenCommAgent bleManager;
    /**
     * Accumulates devices across all scans. Adapter positions index directly into this list, so it
     * must stay in the same order as the adapter data.
     */
    private ArrayList<BluetoothDevice> mLeDevices = new ArrayList<>();//扫描到的笔列表
    private TextView mTvTitleBack;
    private RecyclerView mRecyclerView;
    private ConnectSmartPenBluetoothAdapter mConnectSmartPenBluetoothAdapter;
    /**
     * Handle to the repeating scan timer. It is kept so onDestroy can stop the timer.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_connect_smart_pen_bluetooth;
    }

    @Override
    protected void setResolution() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bleManager = PenCommAgent.GetInstance(getApplication());
        mRecyclerView = findViewById(R.id.rl);

        // 如果设备不支持BLE改机直接关闭
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "不支持BLE", Toast.LENGTH_SHORT).show();
            finish();
        }

        //初始化view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // The adapter starts with no data. The scan callback fills it.
        mConnectSmartPenBluetoothAdapter = new ConnectSmartPenBluetoothAdapter(null);
        mRecyclerView.setAdapter(mConnectSmartPenBluetoothAdapter);

        //扫描蓝牙笔
        scanLeDevice(true);

        //定时5秒扫描一次蓝牙
        disposable = Observable.interval(5000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //扫描蓝牙笔
                scanLeDevice(true);
            }
        });

        mConnectSmartPenBluetoothAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mLeDevices because that same list was passed to setNewData.
                BluetoothDevice device = mLeDevices.get(position);
                if (device == null) return ;
                try {
                    // Scanning is stopped before the activity closes, so no further results arrive
                    // once a pen has been chosen.
                    bleManager.stopFindAllDevices();
                    Bundle bd = new Bundle();
                    // The caller reads the chosen pen's address under the
                    // BluetoothDevice.EXTRA_DEVICE key.
                    bd.putString(BluetoothDevice.EXTRA_DEVICE, mLeDevices.get(position).getAddress());
                    Intent intent = new Intent();
                    intent.putExtras(bd);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mTvTitleBack = findViewById(R.id.tv_title_back);
        mTvTitleBack.setText("链接智能笔");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both the scan and the 5-second timer. Otherwise scans would keep starting and
        // callbacks would touch this activity after it is destroyed.
        bleManager.stopFindAllDevices();
        if(disposable != null){
            disposable.dispose();
        }
    }

    /**
     * Each call starts a new FindAllDevices scan with a new listener. Results from all scans merge
     * into mLeDevices.
     */
    private void scanLeDevice(final boolean enable) {
        bleManager.FindAllDevices(new BLEScanner.OnBLEScanListener() {
            @Override
            public void onScanResult(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
                // BluetoothDevice equality compares addresses. A pen found again at 5 s, 10 s and
                // later is therefore added only once.
                if (!mLeDevices.contains(bluetoothDevice)) {
                    mLeDevices.add(bluetoothDevice);
                    // The same list instance is handed over each time, so the adapter shows every
                    // device seen so far.
                    mConnectSmartPenBluetoothAdapter.setNewData(mLeDevices);
                }
        Log.i("BluetoothDevice","devices is "+bluetoothDevice.getAddress());
            }

            @Override
            public void onScanFailed(BLEException e) {
                // A failed scan is only logged. The next timer tick tries again.
                Log.i("BluetoothDevice",e.getMessage());
            }
        });
    }

}
