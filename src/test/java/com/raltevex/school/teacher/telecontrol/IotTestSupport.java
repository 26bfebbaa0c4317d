package com.raltevex.school.teacher.telecontrol;

import javax.net.ssl.HttpsURLConnection;

import server.IotStandIn;

/**
 * Starts the IoT controller stand-in and makes this JVM trust it, as a school's device would trust
 * its controller's certificate. One stand-in serves all tests: the app keeps the controller's
 * address it met first (ControlBiz, TelecontrolBiz) for the life of the process.
 */
final class IotTestSupport {
    private static IotStandIn iot;

    private IotTestSupport() {
    }

    /** The stand-in, answering only the given lines ("METHOD path<TAB>json") and with no requests yet. */
    static IotStandIn start(String... lines) throws Exception {
        // Created once and reused, because the app keeps the first controller address it meets.
        if (iot == null) {
            iot = IotStandIn.start(null, 0);
        }
        // Drops the previous test's answers and recorded requests.
        iot.clear();
        for (String line : lines) {
            // For "POST /api/v1/x<TAB>json", key[0] is "POST" and key[1] is "/api/v1/x". The
            // answer is everything after the first tab. A line without a tab throws here.
            String[] key = line.substring(0, line.indexOf('\t')).split(" ");
            iot.answer(key[0], key[1], line.substring(line.indexOf('\t') + 1));
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(iot.sslContext().getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
        return iot;
    }

    /** The platform's answer naming the controller at the stand-in, with the platform token. */
    static String dmIotLine(IotStandIn iot) {
        // The port is sent as a JSON string, not a number.
        return "GET dmIot/findDmIotOneBySchoolId\t{\"ip\":\"127.0.0.1\",\"port\":\"" + iot.port() + "\",\"token\":\"api-1\"}";
    }
}
