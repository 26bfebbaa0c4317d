/*
 * Returns the platform's default HTTPS socket factory and hostname verifier, so connections
 * configured with them keep the system's own certificate and hostname checks.
 */
package com.raltevex.school.teacher.common.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * 中控连接使用的 SSL 设置（系统默认的证书校验与主机名校验）
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
