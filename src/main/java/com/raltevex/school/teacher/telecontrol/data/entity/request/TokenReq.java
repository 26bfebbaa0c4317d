package com.raltevex.school.teacher.telecontrol.data.entity.request;

/**
 * Public field with no accessors. Callers read and write api_token directly.
 */
public class TokenReq {
    public String api_token;
}
