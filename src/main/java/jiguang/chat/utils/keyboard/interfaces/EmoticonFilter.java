package jiguang.chat.utils.keyboard.interfaces;

import android.widget.EditText;

/**
 * Changes the text of an input after an edit, e.g. shows emoji as pictures.
 */
public abstract class EmoticonFilter {

    /**
     * @param text the text after the edit, which replaced lengthBefore characters at start by
     *             lengthAfter characters
     */
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
