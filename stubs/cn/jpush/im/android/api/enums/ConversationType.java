// Stand-in for the chat SDK's cn.jpush.im.android.api.enums.ConversationType: whom a conversation
// is with, one user or a group.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group
}
