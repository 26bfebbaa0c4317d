package com.raltevex.school.teacher.data.entity;

/**
 * Access token answer of the device platform; it comes bare, not in the usual envelope.
 */
public class TokenEntity {
    /**
     * Read-only; the token is set only when the bare response is deserialized.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
