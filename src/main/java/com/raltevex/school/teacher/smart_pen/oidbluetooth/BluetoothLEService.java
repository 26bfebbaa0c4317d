/*
 * Keeps the pen connection for screens bound in the same process. A caller gets the service from
 * LocalBinder, calls initialize and then connect, and later disconnect and close. connect and
 * disconnect record the outcome in isPenConnected, which getPenStatus reports, and announce it as
 * one of two global broadcasts.
 */
package com.raltevex.school.teacher.smart_pen.oidbluetooth;

import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;

/**
 * Bound service that holds the connection to the smart pen (through the pen SDK's PenCommAgent).
 * It broadcasts "ACTION_GATT_CONNECTED" / "ACTION_GATT_DISCONNECTED" as the connection comes and
 * goes, and keeps the screen's OnDataReceiveListener for the pen's data.
 */
public class BluetoothLEService extends Service {
    /**
     * Receivers must register filters on these exact action strings.
     */
    public static final String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";

    /**
     * Hands out the service object itself, which only works for clients in the same process.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Null until initialize succeeds; connect returns false while it is null.
     */
    private PenCommAgent bleManager;
    private OnDataReceiveListener onDataReceiveListener;
    private String mAddress;
    private boolean isPenConnected;

    public class LocalBinder extends Binder {
        public BluetoothLEService getService() {
            return BluetoothLEService.this;
        }
    }

    public interface OnDataReceiveListener {
        void onDataReceive(Dot dot);

        void onOfflineDataReceive(Dot dot);

        void onFinishedOfflineDown(boolean isSuccess);

        void onOfflineDataNum(int num);

        void onReceiveOIDSize(long oidSize);

        void onReceiveOfflineProgress(int progress);

        void onReceivePenType(int penType);

        void onReceivePenLED(byte colorType);

        void onDownloadOfflineProgress(int percent);

        void onWriteCmdResult(int cmd);

        void onOfflineDataNumCmdResult(boolean isOfflineDataNumCmdSuccessed);

        void onDownOfflineDataCmdResult(boolean isDownOfflineDataCmdSuccessed);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /** False when the device has no Bluetooth. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            return false;
        }
        bleManager = PenCommAgent.GetInstance(getApplication());
        return true;
    }

    public void setOnDataReceiveListener(OnDataReceiveListener listener) {
        onDataReceiveListener = listener;
    }

    /** Connects to the pen at the address; a failed attempt is broadcast as a disconnection. */
    public boolean connect(String address) {
        // A null address or a missing initialize gives false without any broadcast.
        if (bleManager == null || address == null) {
            return false;
        }
        mAddress = address;
        // The connected state is taken at once from the return value of the agent's connect call.
        isPenConnected = bleManager.connect(address);
        broadcastUpdate(isPenConnected ? ACTION_GATT_CONNECTED : ACTION_GATT_DISCONNECTED);
        return isPenConnected;
    }

    public void disconnect() {
        if (bleManager != null && mAddress != null) {
            bleManager.disconnect(mAddress);
        }
        // Broadcasts only when a connection was recorded, so calling disconnect twice sends one
        // ACTION_GATT_DISCONNECTED.
        if (isPenConnected) {
            isPenConnected = false;
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
        }
    }

    /**
     * Forgets the address and the listener but neither disconnects nor resets isPenConnected. Call
     * disconnect first, because after close it can no longer reach the agent.
     */
    public void close() {
        mAddress = null;
        onDataReceiveListener = null;
    }

    public boolean getPenStatus() {
        return isPenConnected;
    }

    private void broadcastUpdate(String action) {
        // A plain intent with only the action and no extras, so receivers learn only which event
        // happened.
        sendBroadcast(new Intent(action));
    }
}
