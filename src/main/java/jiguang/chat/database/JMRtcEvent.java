/*
 * Pairs a call-event type string with the JMRtcSession it concerns, so one object type can carry
 * any of the listed call callbacks. Receivers compare type against the constants.
 */
package jiguang.chat.database;

import cn.jiguang.jmrtc.api.JMRtcSession;

public class JMRtcEvent {
    /**
     * Each constant's value equals the callback name it is labelled with, for example
     * "onCallConnected".
     */
    public static final String onCallOutgoing_TYPE = "onCallOutgoing";
    public static final String onCallConnected_TYPE = "onCallConnected";
    public static final String onCallInviteReceived_TYPE = "onCallInviteReceived";
    public static final String onCallOtherUserInvited_TYPE = "onCallOtherUserInvited";
    public static final String onCallMemberJoin_TYPE = "onCallMemberJoin";
    public static final String onCallMemberOffline_TYPE = "onCallMemberOffline";
    public static final String onCallDisconnected_TYPE = "onCallDisconnected";
    public static final String onCallError_TYPE = "onCallError";
    public static final String onEngineInitComplete_TYPE = "onEngineInitComplete";
    public static final String onRemoteVideoMuted_TYPE = "onRemoteVideoMuted";

    /**
     * The session is stored as given and may be null if a caller passes null.
     */
    public JMRtcEvent(String type, JMRtcSession session){
        this.type = type;
        this.session = session;
    }

    public String type;
    public JMRtcSession session;
}
