/*
 * Converts between device-type codes of the form "virtual-<digits>" and Chinese display labels,
 * and picks an Android mipmap icon resource for a code. getDeviceName and getDeviceName2Code hold
 * the same 34 code/label pairs in the same order, so over that set each one undoes the other.
 * getDevicePic covers only 21 of those codes and falls back to the socket icon for the rest. All
 * three methods are static, keep no state, and answer by an exact String switch, so any other
 * spelling of a code or label falls through to the method's default.
 */
package com.raltevex.school.teacher.telecontrol.utils;

import com.example.module_telecontrol.R;

/**
 * Holds three stateless lookup tables. To add a device type, add its pair to both getDeviceName
 * and getDeviceName2Code, and optionally add a case in getDevicePic; otherwise the round trip
 * between code and label breaks for that type.
 */
public class DeviceNameUtils {
    /**
     * Returns the display label for a code; for example "virtual-1531900108441284985" gives "灯". A
     * code not in the table gives the empty string, and a null code throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    public static String getDeviceName(String code) {
        // The empty string is the not-found result, and passing it to getDeviceName2Code also
        // gives "" back, since "" matches no label there.
        String name = "";
        switch (code) {
            // Each case maps one code to one label. Java rejects duplicate case labels, so a code
            // cannot appear twice. Two codes could still share a label, though, and then
            // getDeviceName2Code could map that label back to only one of them.
            case "virtual-1545039415590980375":
                name = "一体机";
                break;
            case "virtual-1531837841411628955":
                name = "DVD遥控器";
                break;
            case "virtual-1531838327382660591":
                name = "开关灯泡遥控器";
                break;
            case "virtual-1532330387675150070":
                name = "甲醛";
                break;
            case "virtual-1530670480382099455":
                name = "光照强度";
                break;
            case "virtual-1531838271784668441":
                name = "风扇遥控器";
                break;
            case "virtual-1534335171754461653":
                name = "风扇";
                break;
            case "virtual-1530670423961222286":
                name = "插座";
                break;
            case "virtual-1530670600315145362":
                name = "门";
                break;
            case "virtual-1532609304283743489":
                name = "摄像机";
                break;
            case "virtual-1531838112186516847":
                name = "功放遥控器";
                break;
            case "virtual-1531837477680513388":
                name = "电视遥控器";
                break;
            case "virtual-1531837766330199787":
                name = "网络盒子遥控器";
                break;
            case "virtual-1530668999684335036":
                name = "UPS";
                break;
            case "virtual-1566209687140784396":
                name = "433转换器";
                break;
            case "virtual-1530670681891611964":
                name = "水压";
                break;
            case "virtual-1530670632705325450":
                name = "漏水";
                break;
            case "virtual-1530670719732829916":
                name = "液位";
                break;
            case "virtual-1533699894015407962":
                name = "叮咚音箱";
                break;
            case "virtual-1532330358766083890":
                name = "PM2.5";
                break;
            case "virtual-1530668835706747652":
                name = "电表";
                break;
            case "virtual-1530670444257788295":
                name = "温度";
                break;
            case "virtual-1530670459710289490":
                name = "湿度";
                break;
            case "virtual-1530670665386902289":
                name = "烟雾";
                break;
            case "virtual-1531900298314094107":
                name = "窗帘";
                break;
            case "virtual-1531900108441284985":
                name = "灯";
                break;
            case "virtual-1531838054442313584":
                name = "投影仪遥控器";
                break;
            case "virtual-1531838388443986135":
                name = "空气净化器遥控器";
                break;
            case "virtual-1531838212518555785":
                name = "热水器遥控器";
                break;
            case "virtual-1531916224632533667":
                name = "空气开关";
                break;
            case "virtual-1534836679043045331":
                name = "空调";
                break;
            case "virtual-1531837884258882760":
                name = "空调遥控器";
                break;
            case "virtual-1531838289150606913":
                name = "单反相机遥控器";
                break;
            case "virtual-1530670841894213585":
                name = "精密空调";
                break;
        }
        // Only the matching case runs because each assignment ends in break; with no match, the
        // initial empty string comes back unchanged.
        return name;
    }

    /**
     * Takes a code, not a label, and returns an R.mipmap resource id. For example,
     * "virtual-1534836679043045331", "virtual-1531837884258882760" and
     * "virtual-1530670841894213585" all yield icon_device_aircondition. A code with no case here,
     * such as "virtual-1530670444257788295", yields icon_device_socket, and a null argument throws
     * NullPointerException as in getDeviceName.
     */
    public static int getDevicePic(String name) {
        // The socket icon is the fallback, so an unknown or unlisted code, including the "" that
        // the other two methods return on a miss, still produces an icon id.
        int resId = R.mipmap.icon_device_socket;
        switch (name) {
            case "virtual-1545039415590980375":
                resId = R.mipmap.icon_device_poweramplifier;
                break;
            case "virtual-1531837841411628955":
                resId = R.mipmap.icon_device_dvd;
                break;
            // Several codes share one icon: this code and the camera code further down both get
            // icon_device_camere. In the same way, the fan and fan-remote codes share the
            // electric-fan icon, and the lamp and lamp-remote codes share the light icon.
            case "virtual-1531838289150606913":
                resId = R.mipmap.icon_device_camere;
                break;
            case "virtual-1531838327382660591":
                resId = R.mipmap.icon_device_light;
                break;
            case "virtual-1532609304283743489":
                resId = R.mipmap.icon_device_camere;
                break;
            case "virtual-1531900298314094107":
                resId = R.mipmap.icon_device_curtain;
                break;
            case "virtual-1531900108441284985":
                resId = R.mipmap.icon_device_light;
                break;
            case "virtual-1531838054442313584":
                resId = R.mipmap.icon_device_projector;
                break;
            case "virtual-1531838388443986135":
                resId = R.mipmap.icon_device_aircleaner;
                break;
            case "virtual-1531838212518555785":
                resId = R.mipmap.icon_device_heater;
                break;
            case "virtual-1531916224632533667":
                resId = R.mipmap.icon_device_airswitch;
                break;
            case "virtual-1534836679043045331":
                resId = R.mipmap.icon_device_aircondition;
                break;
            case "virtual-1531837884258882760":
                resId = R.mipmap.icon_device_aircondition;
                break;
            case "virtual-1530670841894213585":
                resId = R.mipmap.icon_device_aircondition;
                break;
            case "virtual-1530670423961222286":
                resId = R.mipmap.icon_device_socket;
                break;
            case "virtual-1530670600315145362":
                resId = R.mipmap.icon_device_door;
                break;
            case "virtual-1534335171754461653":
                resId = R.mipmap.icon_device_electricfan;
                break;
            case "virtual-1531838271784668441":
                resId = R.mipmap.icon_device_electricfan;
                break;
            case "virtual-1531837477680513388":
                resId = R.mipmap.icon_device_tvset;
                break;
            case "virtual-1531837766330199787":
                resId = R.mipmap.icon_device_networkbox;
                break;
            case "virtual-1566209687140784396":
                resId = R.mipmap.icon_device_socket;
                break;
        }
        // Returns the id set by the matching case, or the socket default when no case matched.
        return resId;
    }

    /**
     * Reverses getDeviceName: any label it returns for a code maps back to that same code here, so
     * "灯" gives "virtual-1531900108441284985". An unknown label gives "", and a null label throws
     * NullPointerException.
     */
    public static String getDeviceName2Code(String name) {
        String code = "";
        // Labels must match exactly, including the letter case of "UPS" and "PM2.5" and any
        // surrounding whitespace, because a String switch compares with equals.
        switch (name) {
            case "一体机":
                code = "virtual-1545039415590980375";
                break;
            case "DVD遥控器":
                code = "virtual-1531837841411628955";
                break;
            case "开关灯泡遥控器":
                code = "virtual-1531838327382660591";
                break;
            case "甲醛":
                code = "virtual-1532330387675150070";
                break;
            case "光照强度":
                code = "virtual-1530670480382099455";
                break;
            case "风扇遥控器":
                code = "virtual-1531838271784668441";
                break;
            case "风扇":
                code = "virtual-1534335171754461653";
                break;
            case "插座":
                code = "virtual-1530670423961222286";
                break;
            case "门":
                code = "virtual-1530670600315145362";
                break;
            case "摄像机":
                code = "virtual-1532609304283743489";
                break;
            case "功放遥控器":
                code = "virtual-1531838112186516847";
                break;
            case "电视遥控器":
                code = "virtual-1531837477680513388";
                break;
            case "网络盒子遥控器":
                code = "virtual-1531837766330199787";
                break;
            case "UPS":
                code = "virtual-1530668999684335036";
                break;
            case "433转换器":
                code = "virtual-1566209687140784396";
                break;
            case "水压":
                code = "virtual-1530670681891611964";
                break;
            case "漏水":
                code = "virtual-1530670632705325450";
                break;
            case "液位":
                code = "virtual-1530670719732829916";
                break;
            case "叮咚音箱":
                code = "virtual-1533699894015407962";
                break;
            case "PM2.5":
                code = "virtual-1532330358766083890";
                break;
            case "电表":
                code = "virtual-1530668835706747652";
                break;
            case "温度":
                code = "virtual-1530670444257788295";
                break;
            case "湿度":
                code = "virtual-1530670459710289490";
                break;
            case "烟雾":
                code = "virtual-1530670665386902289";
                break;
            case "窗帘":
                code = "virtual-1531900298314094107";
                break;
            case "灯":
                code = "virtual-1531900108441284985";
                break;
            case "投影仪遥控器":
                code = "virtual-1531838054442313584";
                break;
            case "空气净化器遥控器":
                code = "virtual-1531838388443986135";
                break;
            case "热水器遥控器":
                code = "virtual-1531838212518555785";
                break;
            case "空气开关":
                code = "virtual-1531916224632533667";
                break;
            case "空调":
                code = "virtual-1534836679043045331";
                break;
            case "空调遥控器":
                code = "virtual-1531837884258882760";
                break;
            case "单反相机遥控器":
                code = "virtual-1531838289150606913";
                break;
            case "精密空调":
                code = "virtual-1530670841894213585";
                break;
        }
        // The empty string signals no match. Passing it to getDevicePic gives the socket icon, and
        // passing it to getDeviceName gives "" again.
        return code;
    }
}
