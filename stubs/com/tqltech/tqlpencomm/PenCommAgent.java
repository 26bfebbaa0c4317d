/*
 * Stand-in for the smart pen SDK's PenCommAgent (com.tqltech.tqlpencomm), the agent that finds and
 * talks to a TQL smart pen over Bluetooth LE. There is no pen SDK and no pen here: a scan finds no
 * pen (or reports failure when Bluetooth is off), and no pen is ever connected.
 */
package com.tqltech.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

public class PenCommAgent {
    private static PenCommAgent sInstance;

    public static synchronized PenCommAgent GetInstance(Application application) {
        if (sInstance == null) {
            sInstance = new PenCommAgent();
        }
        return sInstance;
    }

    /** Scans for pens; reports onScanFailed when Bluetooth is off, otherwise finds none. */
    public void FindAllDevices(BLEScanner.OnBLEScanListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            listener.onScanFailed(new BLEException("Bluetooth is not available"));
        }
    }

    /** No scan keeps running, so there is nothing to stop. */
    public void stopFindAllDevices() {
    }

    /** Connects to the pen at the address; there is no pen here, so the connection fails. */
    public boolean connect(String address) {
        return false;
    }

    /** No pen is ever connected, so there is nothing to disconnect. */
    public void disconnect(String address) {
    }

    /** Offline data is kept on the pen; without a pen there is none to remove. */
    public void RemoveOfflineData() {
    }

    /** Test data is read back from the pen; without a pen nothing is read. */
    public void readTestData(String fileName) {
    }
}
