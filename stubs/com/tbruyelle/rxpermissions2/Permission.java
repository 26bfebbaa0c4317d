// Part of the stand-in for RxPermissions (com.tbruyelle.rxpermissions2): one permission's answer,
// as RxPermissions.requestEach emits it.
package com.tbruyelle.rxpermissions2;

/**
 * RxPermissions' Permission also carries shouldShowRequestPermissionRationale; this stub does not.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
