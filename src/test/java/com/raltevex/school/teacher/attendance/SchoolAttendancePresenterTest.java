/*
 * Each test answers one POST with the given records plus a count object, then attaches a presenter
 * to a view that records every delivered row. Heading rows are recorded as "#" and their title,
 * other rows as the record's name. The test then asks for one page and idles until rows arrive.
 * The last argument tells the presenter how many rows earlier pages already showed.
 */
package com.raltevex.school.teacher.attendance;

import static org.junit.Assert.assertEquals;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.attendance.data.entity.StringEntity;
import com.raltevex.school.teacher.attendance.ui.contract.SchoolAttendanceContract;
import com.raltevex.school.teacher.attendance.ui.presenter.SchoolAttendancePresenter;
import com.raltevex.school.teacher.common.data.entity.Pager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;

/** Where the records screen puts its "异常记录" and "正常记录" headings, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SchoolAttendancePresenterTest {

    /**
     * Stopped in tearDown; stop ignores null, so a test that failed before load still tears down.
     */
    private ApiStandIn standIn;
    /**
     * Rows in delivery order; a failed request adds "fail" so the wait ends and the assertion
     * shows it.
     */
    private final List<String> rows = new ArrayList<>();

    @Before
    public void logIn() {
        // Before each test a teacher with an empty post list is logged in.
        AppTestSupport.logIn("[]");
    }

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    private void load(String records, int wrongCount, int page, int shownRows) throws Exception {
        // The data2 field supplies the counts; wrongCount of them are abnormal, out of an allCount
        // of 20.
        standIn = AppTestSupport.startStandIn("POST kqOriginalData/find/findKqStudentOriginalDatasByCondition\t" + records
                + "\tdata2={\"wrongCount\":" + wrongCount + ",\"allCount\":20}");
        SchoolAttendancePresenter presenter = new SchoolAttendancePresenter();
        presenter.attachView(new SchoolAttendanceContract.MvpView() {
            @Override
            public void doApartmentSuc(List<ApartmentEntity> apartmentEntities) {
            }

            @Override
            public void doSuc_(List<SchoolAttendanceMultiItemEntity> list, SchoolRecordCount recordCount) {
                for (SchoolAttendanceMultiItemEntity row : list) {
                    // Item type 1 is a heading holding a StringEntity; any other type holds a
                    // SchoolAttendanceEntity.
                    rows.add(row.getItemType() == 1 ? "#" + ((StringEntity) row.getEntity()).title
                            : ((SchoolAttendanceEntity) row.getEntity()).getName());
                }
            }

            @Override
            public void doFail(Throwable e) {
                rows.add("fail");
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
        // Pages hold ten records; shownRows is the number of rows already on screen from earlier
        // pages.
        presenter.findStudentsByCondition("0", "2026-12-14", "", new Pager(page, 10), "c1", shownRows);
        // Fails after 10 seconds if neither doSuc_ nor doFail is called.
        AppTestSupport.idleUntil(() -> !rows.isEmpty());
    }

    private static String records(String... names) {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            // A comma goes before every record but the first, once the builder holds more than
            // "[".
            json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(name).append("\",\"capturedTime\":\"2026-12-14 07:00:00\",\"passStatus\":\"1\"}");
        }
        return json.append("]").toString();
    }

    @Test
    public void firstPageOpensWithTheAbnormalHeadingAndMarksWhereTheNormalOnesBegin() throws Exception {
        // With wrongCount 2, a1 and a2 fall under the abnormal heading and n1 under the normal
        // one.
        load(records("a1", "a2", "n1"), 2, 1, 0);
        assertEquals(List.of("#异常记录", "a1", "a2", "#正常记录", "n1"), rows);
    }

    @Test
    public void aLaterPageCountsTheAbnormalHeadingAmongTheRowsShown() throws Exception {
        // page one showed the heading and ten abnormal records; two more abnormal ones follow
        load(records("a11", "a12", "n1"), 12, 2, 11);
        // No abnormal heading opens page two, since the 11 rows shown already include it.
        assertEquals(List.of("a11", "a12", "#正常记录", "n1"), rows);
    }

    @Test
    public void withNoAbnormalRecordsTheNormalHeadingComesFirst() throws Exception {
        load(records("n1", "n2"), 0, 1, 0);
        // With wrongCount 0 the abnormal heading is left out entirely.
        assertEquals(List.of("#正常记录", "n1", "n2"), rows);
    }
}
