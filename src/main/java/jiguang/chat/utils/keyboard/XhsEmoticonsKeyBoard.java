/*
 * Lays out a horizontal bar with an EditText that takes the width left over and a send button of
 * its own size, and builds both in the constructor. Every text change of the EditText is forwarded
 * to the registered filters. Callers reach the two views through the getters and may add filters
 * at any time; a filter added later sees only later edits.
 */
package jiguang.chat.utils.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.keyboard.interfaces.EmoticonFilter;

/**
 * The input bar of a chat: the text to send, with emoticon filters run on each edit, and the send
 * button.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    private final EditText etChat;
    private final Button btnSend;
    private final List<EmoticonFilter> filters = new ArrayList<>();

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        etChat = new EditText(context);
        // Zero width with weight 1 lets the input fill whatever width the button leaves.
        addView(etChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnSend = new Button(context);
        btnSend.setText("发送");
        addView(btnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters run in the order they were added; with none added, an edit changes
                // nothing here.
                for (EmoticonFilter filter : filters) {
                    filter.filter(etChat, s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addEmoticonFilter(EmoticonFilter filter) {
        filters.add(filter);
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }
}
