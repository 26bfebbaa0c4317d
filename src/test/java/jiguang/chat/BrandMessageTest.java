/*
 * Shows the messages tab of MainActivity and switches its fl_message area between two views.
 * Tapping tv_brand must fetch the students' class-card messages with a pager field and list 张华
 * with the message text. Tapping tv_message must put a ConversationListFragment back in
 * fl_message, and the message text must be gone.
 */
package jiguang.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import jiguang.chat.activity.fragment.ConversationListFragment;
import jiguang.chat.activity.fragment.ConversationTabFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The messages tab's 班牌 title lists what students left on the class card; 消息 shows the chats again. */
@RunWith(RobolectricTestRunner.class)
public class BrandMessageTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void brandTitleShowsTheClassCardMessages() throws Exception {
        AppTestSupport.logIn(null);
        standIn = AppTestSupport.startStandIn("POST receiveMsg/findReceiveStudentMsgByCondition\t"
                + "[{\"studentName\":\"张华\",\"content\":\"老师，我忘带作业了\"}]");
        MainActivity main = AppTestSupport.launch(MainActivity.class, null);
        View tab = TabViews.showTab(main, ConversationTabFragment.class);
        // Both title buttons change what fl_message holds, so the same container is searched
        // before and after the switch.
        View list = tab.findViewById(R.id.fl_message);

        AppTestSupport.click(tab.findViewById(R.id.tv_brand));
        AppTestSupport.idleUntil(() -> TabViews.texts(list).contains("老师，我忘带作业了"));
        assertTrue(TabViews.texts(list).contains("张华"));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST receiveMsg/findReceiveStudentMsgByCondition") && r.contains("pager")));

        AppTestSupport.click(tab.findViewById(R.id.tv_message));
        // Fragment transactions are committed later; running them now lets findFragmentById see
        // the new fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_message) instanceof ConversationListFragment);
        // The brand message text no longer being under the container shows the brand view was
        // replaced.
        assertFalse(TabViews.texts(list).contains("老师，我忘带作业了"));
    }
}
