package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.asset_tree.AssetTreeActivity;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * Choose an asset: the assets come from the platform, the one chosen before is marked, the user
 * picks another and confirms; the form gets that asset.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetTreeActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    @Test
    public void chooseAnotherAsset() throws Exception {
        // Two stock assets; a1 is the one passed in as already chosen.
        standIn = AppTestSupport.startStandIn("POST datasource/findAssetsStockDetailsByCondition\t["
                + "{\"id\":\"a1\",\"assetsName\":\"投影仪\",\"assetsNo\":\"TY-01\"},"
                + "{\"id\":\"a2\",\"assetsName\":\"笔记本电脑\",\"assetsNo\":\"BJ-07\"}]");
        // As an OA form's asset field opens it: stock assets, a1 chosen earlier.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetTreeActivity.class)
                .putExtra("type", false).putExtra("id", "a1");
        AssetTreeActivity activity = Robolectric.buildActivity(AssetTreeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits until at least two rows are attached and bound, since the list loads
        // asynchronously.
        AppTestSupport.idleUntil(() -> list.getChildCount() >= 2
                && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        // A row's name is the assetsName followed by the assetsNo in parentheses.
        assertEquals("笔记本电脑 (BJ-07)", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Row 0 is a1, marked because its id came in the "id" extra.
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_selector).isSelected());

        list.getChildAt(1).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen asset comes back as an AssetEntity parcelable under "object".
        AssetEntity chosen = shadowOf(activity).getResultIntent().getParcelableExtra("object");
        assertEquals("a2", chosen.id);
    }
}
