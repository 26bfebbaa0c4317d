/*
 * Status request body whose only field, all, is fixed at true.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.request;

public class HardwareStateReq {
    private boolean all=true;
}
