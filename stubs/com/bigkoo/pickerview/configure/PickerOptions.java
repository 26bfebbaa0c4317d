// Stand-in for Android-PickerView (com.bigkoo.pickerview): what the builders collect for a picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = new String[6];
    public int[] textXOffsets = new int[6];
    public Calendar date, startDate, endDate;
    public int option1, option2;
    public boolean restoreItem;

    public boolean cyclic;
    public boolean outSideCancelable = true;
    public boolean centerLabel = true;
    public int titleBgColor = 0xFFF5F5F5;
    public int titleColor = 0xFF000000;
    public int bgColor = 0xFFFFFFFF;
    public int outSideColor = 0x60000000;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int subCalSize = 17;
    public int contentTextSize = 18;
}
