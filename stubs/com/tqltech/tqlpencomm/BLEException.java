/*
 * Stand-in for the smart pen SDK's BLEException (com.tqltech.tqlpencomm): a failed Bluetooth LE
 * operation, handed to OnBLEScanListener.onScanFailed.
 */
package com.tqltech.tqlpencomm;

public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
