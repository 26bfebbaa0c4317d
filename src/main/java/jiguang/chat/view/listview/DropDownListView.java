/*
 * Behaves as a plain ListView; its one constructor is the one layout inflation calls with the XML
 * attributes.
 */
package jiguang.chat.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a chat's messages.
 */
public class DropDownListView extends ListView {

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
