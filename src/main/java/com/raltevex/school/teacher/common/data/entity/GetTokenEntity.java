/*
 * Read-only holder for a host, a port kept as text and a token, all three filled from response
 * data.
 */
package com.raltevex.school.teacher.common.data.entity;

/**
 * 中控的地址与令牌
 */
public class GetTokenEntity {
    private String ip;
    private String port;
    private String token;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }
}
