/*
 * Sets a question-type label's text to the type name and picks its colour from substrings of that
 * name; the view-holder overload fetches the TextView by id and delegates.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 题型标签：显示题型名称，按题型区分颜色
 */
public class TopicTypeHelper {

    public static void setTopicType(Context context, String typeName, TextView textView) {
        textView.setText(typeName);
        textView.setTextColor(getTypeColor(typeName));
    }

    public static void setTopicType(Context context, String typeName, BaseViewHolder helper, int viewId) {
        setTopicType(context, typeName, (TextView) helper.getView(viewId));
    }

    /**
     * Checks the substrings in a fixed order and the first match wins, so a name containing both
     * 单选 and 多选 gets the 单选 colour; null gives gray and any other name the last fallback colour.
     */
    private static int getTypeColor(String typeName) {
        if (typeName == null) {
            return Color.GRAY;
        }
        if (typeName.contains("单选")) {
            return Color.parseColor("#3A8EF6");
        } else if (typeName.contains("多选")) {
            return Color.parseColor("#F5A623");
        } else if (typeName.contains("判断")) {
            return Color.parseColor("#7ED321");
        } else if (typeName.contains("填空")) {
            return Color.parseColor("#9B59B6");
        }
        return Color.parseColor("#E5534B");
    }
}
