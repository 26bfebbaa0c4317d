package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Carries one 433 switch state string with a getter and setter, on top of BaseController.
 */
public class Changer433Controller extends BaseController {

    //433开关（0：关；1：开
    private String DEV_SWITCH_STA_1;

    public String getDEV_SWITCH_STA_1() {
        return DEV_SWITCH_STA_1;
    }

    public void setDEV_SWITCH_STA_1(String DEV_SWITCH_STA_1) {
        this.DEV_SWITCH_STA_1 = DEV_SWITCH_STA_1;
    }
}
