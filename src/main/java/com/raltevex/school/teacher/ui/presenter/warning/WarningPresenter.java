/*
 * Warning-contract presenter whose year-and-month red-dot request has an empty body.
 */
package com.raltevex.school.teacher.ui.presenter.warning;

import com.raltevex.school.teacher.ui.contract.warning.WarningContract;

public class WarningPresenter extends WarningContract.Presenter {
    @Override
    public void findDutyRedDot(int year, int month) {
    }
}
