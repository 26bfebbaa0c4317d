/*
 * Stand-in for the smart pen SDK's BLEScanner (com.tqltech.tqlpencomm): only its scan listener,
 * through which PenCommAgent.FindAllDevices reports pens found or a failed scan.
 */
package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothDevice;

public class BLEScanner {

    public interface OnBLEScanListener {
        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFailed(BLEException e);
    }
}
