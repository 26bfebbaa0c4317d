/*
 * Lost-and-found menu page: it shows the children of the routed UseChildrenEntity in a vertical
 * list and opens SeekOwnerActivity for the two known entries. The item's identify string picks the
 * type extra: "xwSearchOwner" sends 1 and "xwSearchGoods" sends 2. Any other entry does nothing.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.ui.adapter.LostAndFoundAdapter;

/**
 * @desc : 失物招领
 */
@Route(path = "/user/LostFoundActivity")
public class LostFoundActivity extends BaseActivity {
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_title_back)
    TextView tvTitleName;

    @Autowired(name = "object")
    UseChildrenEntity useChildrenEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_lost_found;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.user_property_claim));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // useChildrenEntity must already be set when initView runs; a null entity throws here.
        LostAndFoundAdapter adapter = new LostAndFoundAdapter(useChildrenEntity.getChildren());
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> itemClick(adapter1, view, position));

    }

    private void itemClick(BaseQuickAdapter adapter, View view, int position) {
        UseChildrenEntity.ChildrenBean bean = (UseChildrenEntity.ChildrenBean) adapter.getItem(position);
        // A null identify throws, because a switch on a null String fails. Unmatched values fall
        // through without any navigation.
        switch (bean.getIdentify()) {
            case "xwSearchOwner":
                ARouter.getInstance().build("/user/SeekOwnerActivity").withInt("type", 1).navigation();
                break;
            case "xwSearchGoods":
                ARouter.getInstance().build("/user/SeekOwnerActivity").withInt("type", 2).navigation();
                break;
        }
    }
}
