/*
 * Server endpoints, timeouts and status codes for the HTTP layer. Each of the three Env subclasses
 * fills apiBaseUrl in its constructor by adding /tap/ to a host. The HTTP_API_ENV_* strings name
 * those environments, and HTTP_API_ENV is the name of the setting.
 */
package com.raltevex.school.teacher.common.data.local;

public class HttpConstant {

    public static final String HTTP_API_ENV_RELEASE = "release";
    public static final String HTTP_API_ENV_LUCK = "luck";
    public static final String HTTP_API_ENV_DEV = "dev";
    public static final String HTTP_API_ENV = "HTTP_API_ENV";


    public static final String IMG_URL = "https://res.edu-platform.example";
    public static final String RELEASE_URL = "https://www.edu-platform.example";
    /**
     * Not final, unlike its neighbours, so it can be reassigned at runtime.
     */
    public static String TEST_URL = "203.0.113.10:8999";
    public static final String TEST_WH_URL = "203.0.113.20:8999";
    public static final String TEST_FZ_URL = "203.0.113.10:8999";

    public static final Long CONNECT_TIME_OUT = 30L;
    public static final Long READ_TIME_OUT = 30L;
    public static final Long WRITE_TIME_OUT = 30L;
    public static final int CODE_OFF_LINE = 905;
    public static final int CODE_TOKEN_PAST = 909;

    public static abstract class Env {
        public String apiBaseUrl;
    }

    public static class ReleaseEnv extends Env {
        public ReleaseEnv() {
            // ReleaseEnv and DevEnv build the same base URL, RELEASE_URL plus /tap/.
            apiBaseUrl = RELEASE_URL+"/tap/";
        }
    }
    public static class LuckEnv extends Env {
        public LuckEnv() {
            apiBaseUrl = "http://"+TEST_URL+"/tap/";
        }
    }
    public static class DevEnv extends Env {
        public DevEnv() {
            apiBaseUrl = RELEASE_URL + "/tap/";
        }
    }
}
