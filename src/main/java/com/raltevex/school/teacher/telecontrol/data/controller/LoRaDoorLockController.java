package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Carries a door lock's state as five string fields, each with a getter and setter, on top of
 * BaseController.
 */
public class LoRaDoorLockController extends BaseController{

    private String BATTERY_VOL;

    private String DEV_SWITCH;

    public String getDEV_SWITCH() {
        return DEV_SWITCH;
    }

    public void setDEV_SWITCH(String DEV_SWITCH) {
        this.DEV_SWITCH = DEV_SWITCH;
    }

    /**
     * REMOTE_CONTROL and the two fields after it are declared at the end of the class; Java lets
     * methods use fields declared further down.
     */
    public String getREMOTE_CONTROL() {
        return REMOTE_CONTROL;
    }

    public void setREMOTE_CONTROL(String REMOTE_CONTROL) {
        this.REMOTE_CONTROL = REMOTE_CONTROL;
    }

    public String getNOR_OPEN() {
        return NOR_OPEN;
    }

    public void setNOR_OPEN(String NOR_OPEN) {
        this.NOR_OPEN = NOR_OPEN;
    }

    public String getLOCAL_CLOSE_LOCK() {
        return LOCAL_CLOSE_LOCK;
    }

    public void setLOCAL_CLOSE_LOCK(String LOCAL_CLOSE_LOCK) {
        this.LOCAL_CLOSE_LOCK = LOCAL_CLOSE_LOCK;
    }

    public String getBATTERY_VOL() {
        return BATTERY_VOL;
    }

    public void setBATTERY_VOL(String BATTERY_VOL) {
        this.BATTERY_VOL = BATTERY_VOL;
    }

    //远程控制
    private String REMOTE_CONTROL;
    private String NOR_OPEN;
    private String LOCAL_CLOSE_LOCK;
}
