package jiguang.chat.event;

/**
 * 公文筛选: the filter chosen for the office list of one type.
 */
public class OfficeScreenEvent {
    private int type;
    private int position;

    /**
     * Both values are fixed here and have no setters.
     */
    public OfficeScreenEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
