// Stand-in for the chat SDK's cn.jpush.im.android.api.content.MessageContent: what a message holds.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
