package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Extends BaseController with one fan state field that has no accessors.
 */
public class FanController extends BaseController {

    //	风扇
    private String DEV_FAN_1;

}
