// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): linked option wheels
// (the second wheel lists the options under the first one's pick); submit hands the picked indexes on.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(0);
        wheel2 = addWheel(1);
        wheel1.setOnItemSelectedListener(index -> {
            setOptions2(index, mPickerOptions.restoreItem ? 0 : wheel2.getCurrentItem());
            selectChanged();
        });
        wheel2.setOnItemSelectedListener(index -> selectChanged());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheel1.setAdapter(new ListWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(mPickerOptions.option1);
        setOptions2(wheel1.getCurrentItem(), mPickerOptions.option2);
    }

    private void setOptions2(int option1, int option2) {
        List<T> items = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel2.setAdapter(new ListWheelAdapter<>(items));
        wheel2.setCurrentItem(option2);
    }

    private void selectChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            // The third index is always 0 here because this stub has only two wheels, unlike the
            // library's picker, which has a third wheel for a third level.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, getClickView());
        }
    }
}
