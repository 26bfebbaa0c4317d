/*
 * Shows one topic's content, answer, analysis and type, and lets the teacher add it to or remove
 * it from a selection. initView reads the caller's parameters from getMap, including the current
 * selection flag, the list of ids, this topic's id and the list of selected topics. toggleSelect
 * flips the icon, updates both lists, flips the flag, attaches the lists and position to the topic
 * and posts the topic on the default EventBus. The lists come from the caller and are edited as
 * the user toggles.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.utils.HtmlUtils;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.wv_answers)
    WebView wvAnswers;

    /**
     * Whether the topic is selected now; it starts from the "select" parameter and flips on every
     * toggle.
     */
    private boolean select;
    private int position;
    /**
     * Caller's list of ids, changed in place on each toggle.
     */
    private List<String> listIds;
    /**
     * Id added to or removed from listIds; it is read apart from selectedTopic's own id.
     */
    private String id;
    private TopicsEntity selectedTopic;
    private List<TopicsEntity> selectedTopics;

    /**
     * 获取布局文件
     *
     * @return 布局文件ID
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_topic_details;
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.topic_details));
        ivIcon.setVisibility(View.GONE);
        Map<String, Object> map = getMap();
        // Unboxing throws NullPointerException if "select" or "position" is missing.
        select = (boolean) map.get("select");
        position = (Integer) map.get("position");
        listIds = (List<String>) map.get("listId");
        id = (String) map.get("id");
        selectedTopic = (TopicsEntity) map.get("select_topics");
        selectedTopics = (List<TopicsEntity>) map.get("select_list");
        ivSelect.setSelected(select);
        // The content and the analysis are rendered as HTML, while the answer is plain text.
        HtmlUtils.loadHtml(wv, selectedTopic.getContent());
        tvAnswer.setText(selectedTopic.getAnswer());
        HtmlUtils.loadHtml(wvAnswers, selectedTopic.getAnalysis());

        tv_type.setText(selectedTopic.getTypeName());
    }


    /**
     * 选中和取消  更新UI
     */
    private void toggleSelect() {
        //设置UI选中状态  ，
        ivSelect.setSelected(!ivSelect.isSelected());
        // The position is set on every toggle, in both directions.
        selectedTopic.setPosition(position);//设置选中的位置
        // Branches on the state before this toggle; select is flipped only afterwards.
        if (!select) {
            boolean selected = false;
            for (TopicsEntity selectedTopic : selectedTopics
            ) {
                // Topics are matched by getId, so a topic already in the list is not added twice.
                if (selectedTopic.getId().equals(this.selectedTopic.getId())) {
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                selectedTopics.add(this.selectedTopic);
            }

            boolean flag = false;

            // Same duplicate check for the id list.
            for (String s : listIds) {

                if (s.equals(id)) {

                    flag = true;

                    break;
                }
            }

            if (!flag) {

                listIds.add(id);

            }
        } else {
            // Deselecting builds a new list without this topic, so [A, B, C] minus B gives [A, C],
            // and selectedTopics then points to the new list.
            List<TopicsEntity> list = new ArrayList<>();
            for (TopicsEntity selectedTopic : selectedTopics
            ) {
                if (!selectedTopic.getId().equals(this.selectedTopic.getId())) {
                    list.add(selectedTopic);
                }
            }
            selectedTopics = list;
            // remove(Object) drops the first matching id; the check above keeps at most one.
            listIds.remove(id);
        }
        select = !select;

        // The topic carries both lists when it is posted, so subscribers get the updated state.
        selectedTopic.setListId(listIds);

        selectedTopic.setTopicsList(selectedTopics);

        // Posts the topic itself, with its position and lists set above.
        EventBus.getDefault().post(selectedTopic);
    }

    @OnClick({R.id.iv_back, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                toggleSelect();
                break;
            default:
                break;
        }
    }
}
