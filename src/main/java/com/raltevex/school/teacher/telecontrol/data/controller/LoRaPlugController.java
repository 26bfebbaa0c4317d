package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Extends BaseController with one switch state string, declared after its getter and setter.
 */
public class LoRaPlugController extends BaseController {

    public String getDEV_SWITCH_STA() {
        return DEV_SWITCH_STA;
    }

    public void setDEV_SWITCH_STA(String DEV_SWITCH_STA) {
        this.DEV_SWITCH_STA = DEV_SWITCH_STA;
    }

    //LoRa插座开关  0：关；1：开
    private String DEV_SWITCH_STA;
}
