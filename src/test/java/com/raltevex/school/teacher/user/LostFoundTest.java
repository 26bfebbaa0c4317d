/*
 * Opens lost and found from the apps tab of MainActivity and checks both of its lists. TILE is
 * shared by both tests: it answers the app-permission tree with a 失物招领 tile whose two children
 * name the 寻找失主 and 寻找物品 lists. openLostFound builds MainActivity, shows the UseFragment tab,
 * waits for that tile and clicks it. One test follows the 寻找失主 list into an item's details. The
 * other checks that 寻找物品 loads goods and never calls the xwSearchOwner routes.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.use.UseFragment;
import com.raltevex.school.teacher.user.ui.page.LostFoundActivity;
import com.raltevex.school.teacher.user.ui.page.LostFoundDetailsActivity;
import com.raltevex.school.teacher.user.ui.page.SeekOwnerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandIn;

/** Lost and found, from the apps tab: the two lists and an item's details. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundTest {

    /**
     * Nested permission tree: the 失物招领 tile sits under the 校务 group, and its children carry the
     * identifiers of the two lists.
     */
    private static final String TILE = "POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
            + "\"children\":[{\"appName\":\"失物招领\",\"identify\":\"lostAndFound\",\"children\":["
            + "{\"appName\":\"寻找失主\",\"identify\":\"xwSearchOwner\"},{\"appName\":\"寻找物品\",\"identify\":\"xwSearchGoods\"}]}]}]";

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    private Activity openLostFound() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        // The tab fills in only after the permission tree is fetched, so clicking earlier would
        // miss the tile.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("失物招领"));
        TabViews.clickText(tab, "失物招领");
        Activity lostFound = UserTestSupport.next();
        assertTrue(lostFound instanceof LostFoundActivity);
        return lostFound;
    }

    @Test
    public void foundItemsListOpensAnItemsDetails() throws Exception {
        // The list and details answers differ in goodsDescribe, 操场捡到 against 操场东侧看台捡到, so seeing
        // the latter proves the details screen made its own request for id o1.
        standIn = AppTestSupport.startStandIn(TILE,
                "POST xwSearchOwner/findXwSearchOwnerListByCondition\t[{\"id\":\"o1\",\"title\":\"蓝色水杯\",\"goodsDescribe\":\"操场捡到\","
                        + "\"createTime\":\"2026-12-10 08:05:00\"}]",
                "GET xwSearchOwner/findXwSearchOwnerById/o1\t{\"id\":\"o1\",\"title\":\"蓝色水杯\",\"goodsDescribe\":\"操场东侧看台捡到\","
                        + "\"createTime\":\"2026-12-10 08:05:00\"}");
        View menu = openLostFound().getWindow().getDecorView();
        TabViews.clickText(menu, "寻找失主");

        Activity list = UserTestSupport.next();
        assertTrue(list instanceof SeekOwnerActivity);
        View listRoot = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("蓝色水杯"));
        // The list screen's title repeats the text of the menu entry that opened it.
        assertTrue(TabViews.texts(listRoot).contains("寻找失主"));

        TabViews.clickText(listRoot, "蓝色水杯");
        Activity details = UserTestSupport.next();
        assertTrue(details instanceof LostFoundDetailsActivity);
        View detailRoot = details.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("操场东侧看台捡到"));
        // 拾遗时间 is a fixed label of the details screen, checked alongside the loaded text.
        assertTrue(TabViews.texts(detailRoot).contains("拾遗时间"));
    }

    @Test
    public void lostItemsListAsksForTheGoodsList() throws Exception {
        standIn = AppTestSupport.startStandIn(TILE,
                "POST xwSearchGoods/findXwSearchGoodsListByCondition\t[{\"id\":\"g1\",\"title\":\"黑色钱包\",\"goodsDescribe\":\"食堂丢失\","
                        + "\"createTime\":\"2026-12-11 12:30:00\"}]");
        View menu = openLostFound().getWindow().getDecorView();
        TabViews.clickText(menu, "寻找物品");

        View listRoot = UserTestSupport.next().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("黑色钱包"));
        // Seeing 黑色钱包 shows the goods list was fetched; the noneMatch check shows the owner list's
        // route was not used instead.
        assertTrue(standIn.requests().stream().noneMatch(r -> r.startsWith("POST xwSearchOwner/")));
    }
}
