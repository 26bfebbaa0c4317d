/*
 * Event object carrying an integer type supplied at construction.
 */
package jiguang.chat.event;

/**
 * 公告提示
 */
public class OADotEvent {
    public OADotEvent(int type){
        this.type = type;
    }

    public int type;
}
