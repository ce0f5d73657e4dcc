/*
 * Base for a screen where the user picks between 5 and 10 interest labels from a tag flow layout.
 * initView wires the save button and the toolbar back button, then builds a TagAdapter over
 * labelList. The adapter colours each tag by its num and styles it from the bean's selection. The
 * select listener replaces selectedHashSet and updates the save state and the count text. The
 * click listener refuses to add past 10 and restyles the clicked tag. Subclasses implement
 * progressPageChange, which runs when save is clicked.
 */
package com.zenrelin.ahaschool.base;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseInterestLabelActivity<T extends BasePresenter> extends BaseLoginActivity<T> {
    protected TextView tvChooseLabelNum;
    protected TextView tvSave;
    /**
     * This list object is handed to the adapter when the adapter is built.
     */
    protected List<InterestLabelBean> labelList = new ArrayList<>();
    protected TagAdapter<InterestLabelBean> adapter;
    /**
     * Holds the positions of the selected tags. It starts empty in initView and is replaced by the
     * layout's set on each selection change.
     */
    protected Set<Integer> selectedHashSet;

    @Override
    protected void initView() {
        // super runs first because the steps below rely on getToolBar and on views the base class
        // may set up.
        super.initView();
        selectedHashSet = new HashSet<>();
        tvChooseLabelNum = findViewById(R.id.tv_choose_label_num);
        tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            progressPageChange();
        });

        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        initFlowLayout();

    }

    @Override
    public void onBackPressed() {
        // finishAfterTransition lets an exit transition play where the platform supports one, and
        // otherwise just finishes. The toolbar's navigation click also ends up here.
        ActivityCompat.finishAfterTransition(this);
    }

    private void initFlowLayout() {
        TagFlowLayout flowLayout = findViewById(R.id.flow_layout);
        // Five backgrounds, picked by each label's num in getView.
        final int[] drawableBg = new int[]{
                R.drawable.child_interest_checked_bg_type1,
                R.drawable.child_interest_checked_bg_type2,
                R.drawable.child_interest_checked_bg_type3,
                R.drawable.child_interest_checked_bg_type4,
                R.drawable.child_interest_checked_bg_type5
        };
        adapter = new TagAdapter<InterestLabelBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, InterestLabelBean o) {
                View tagView = getLayoutInflater().inflate(R.layout.item_edit_interest_tag, null);
                // num is one-based: num 1 gives background 0 and num 7 is clamped to index 4, the
                // last of the five. A null num, or num 0 or less, uses the first background.
                int bgIndex = 0;
                if (o.num != null && o.num > 0) {
                    bgIndex = o.num - 1;
                }
                //数字超出范围都使用最大的背景
                if (bgIndex > drawableBg.length - 1) {
                    bgIndex = drawableBg.length - 1;
                }
                tagView.setBackgroundResource(drawableBg[bgIndex]);
                TextView tvLabel = tagView.findViewById(R.id.tv_label);
                // At bind time the label's selected state and its icon follow the bean's
                // isLabelSelect.
                tvLabel.setSelected(o.isLabelSelect());
                tvLabel.setText(o.label_name);
                ImageView ivLabelIcon = tagView.findViewById(R.id.iv_label_icon);
                ivLabelIcon.setImageResource(o.isLabelSelect() ? R.drawable.edit_interest_label_choose : R.drawable.edit_interest_label_add);
                return tagView;
            }
        };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnSelectListener(selectPosSet -> {
            selectedHashSet = selectPosSet;
            // Five is the minimum. With 4 tags chosen, save is disabled and the text is red with
            // the minimum message. With 5 chosen, save is enabled and the text is black with the
            // count string filled with 5.
            boolean isBelowMin = selectedHashSet.size() < 5;
            tvSave.setEnabled(!isBelowMin);
            tvChooseLabelNum.setTextColor(isBelowMin ? ContextCompat.getColor(this, R.color.text_red) : ContextCompat.getColor(this, R.color.text_black));
            String alreadyChooseNumStr = isBelowMin ? getString(R.string.edit_interest_minimum_num) : getString(R.string.edit_interest_already_choose_num, selectedHashSet.size());
            tvChooseLabelNum.setText(alreadyChooseNumStr);
        });
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            //不能超过10个
            if (!selectedHashSet.contains(position) && selectedHashSet.size() == 10) {
                CommonUtil.showToast(getString(R.string.edit_interest_cant_beyond_max));
            } else {
                TagView tagView = (TagView) view;
                if (tagView != null) {
                    TextView tvLabel = tagView.findViewById(R.id.tv_label);
                    // The styling follows the TagView's checked state rather than the bean, so the
                    // view matches the click.
                    tvLabel.setSelected(tagView.isChecked());
                    ImageView ivLabelIcon = tagView.findViewById(R.id.iv_label_icon);
                    ivLabelIcon.setImageResource(tagView.isChecked() ? R.drawable.edit_interest_label_choose : R.drawable.edit_interest_label_add);
                }
            }
            // Returning true tells the layout that the click was consumed.
            return true;
        });
    }

    protected abstract void progressPageChange();
}
