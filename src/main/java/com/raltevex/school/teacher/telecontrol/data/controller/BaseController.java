package com.raltevex.school.teacher.telecontrol.data.controller;

/**
 * Common type of the device state holders read from getStatus.
 */
public class BaseController {
}
