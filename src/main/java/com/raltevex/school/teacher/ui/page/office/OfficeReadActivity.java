package com.raltevex.school.teacher.ui.page.office;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeReadActivity;

/**
 * 公文阅读: the same read and unread lists as the party-building documents' reading screen.
 */
@Route(path = "/app/office/OfficeReadActivity")
public class OfficeReadActivity extends PartyBuildingOfficeReadActivity {
}
