/*
 * Lists Bluetooth devices by name in item_connect_smart_pen_bluetooth rows. Taps on
 * tv_connect_status reach the adapter's item child click listener.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.minilesson.R;

import java.util.List;

public class ConnectSmartPenBluetoothAdapter extends BaseQuickAdapter<BluetoothDevice,BaseViewHolder> {

    public ConnectSmartPenBluetoothAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_connect_smart_pen_bluetooth, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        String name=item.getName();
        // Devices without a name show an empty tv_name.
        if (name!=null&&name.length()>0){
            helper.setText(R.id.tv_name,name);
        }else {
            // Setting an empty string, rather than skipping the call, keeps a recycled row from
            // showing the previous device's name.
            helper.setText(R.id.tv_name,"");
        }
        helper.addOnClickListener(R.id.tv_connect_status);
    }

}
