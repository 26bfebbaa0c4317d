// Stand-in for the call SDK's cn.jiguang.jmrtc.api.JMSignalingMessage: only its media type is used,
// when a call is placed.
package cn.jiguang.jmrtc.api;

public class JMSignalingMessage {
    public enum MediaType {
        AUDIO, VIDEO
    }
}
