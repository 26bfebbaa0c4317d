package jiguang.chat.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Sends the tag and alias requests that JPushManager builds; each request carries its own
 * sequence number.
 */
public class TagAliasOperatorHelper {
    /**
     * Bumped by the caller before each request.
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper mInstance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return mInstance;
    }

    private TagAliasOperatorHelper() {
    }

    public static class TagAliasBean {
        /**
         * 1 add (tags), 2 set (alias), 3 delete.
         */
        public int action;
        /**
         * Read only when isAliasAction is false; alias only when it is true.
         */
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    /**
     * The sequence given here, not the static field, goes to JPush with the request.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Any other pairing sends nothing: action 1 with an alias, action 2 with tags, or action
        // 0.
        if (tagAliasBean.isAliasAction) {
            if (tagAliasBean.action == 2) {
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
            } else if (tagAliasBean.action == 3) {
                JPushInterface.deleteAlias(context, sequence);
            }
        } else {
            if (tagAliasBean.action == 1) {
                JPushInterface.addTags(context, sequence, tagAliasBean.tags);
            } else if (tagAliasBean.action == 3) {
                JPushInterface.deleteTags(context, sequence, tagAliasBean.tags);
            }
        }
    }
}
