package jiguang.chat.entity;

/**
 * 班牌消息: one message a student left on the class card (brand), as the platform answers it.
 */
public class ChatItemEntity {
    /**
     * Nothing here sets these fields, so they must keep the key names of the answer.
     */
    private String studentName;
    private String content;

    public String getStudentName() {
        return studentName;
    }

    public String getContent() {
        return content;
    }
}
