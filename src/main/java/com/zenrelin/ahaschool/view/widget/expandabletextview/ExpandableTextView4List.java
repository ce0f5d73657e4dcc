/*
 * Shows text in a list item either cut to one line or in full, with an arrow in the bottom-right
 * corner that switches between the two. setText takes both the text and the state from the caller,
 * and applyState sets the line limit and the arrow icon. A check posted for after layout then
 * decides whether the arrow is needed at all. A tap on the arrow flips only this view's own flag,
 * so a caller that rebinds must pass the state it wants each time.
 */
package com.zenrelin.ahaschool.view.widget.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.basic.util.CommonUtil;

/**
 * 列表里使用的可展开文本：收起时只显示前几行，文本超出时右下角显示展开/收起箭头。
 * 展开状态由调用方在绑定时通过 setText(text, expanded) 给出，复用的列表项不会沿用上一项的状态。
 */
public class ExpandableTextView4List extends FrameLayout {

    private static final int COLLAPSED_MAX_LINES = 1;

    private TextView contentView;
    private ImageView expandView;
    private boolean expanded;

    public ExpandableTextView4List(Context context) {
        this(context, null);
    }

    public ExpandableTextView4List(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView4List(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        contentView = new TextView(context);
        // The arrow is added after the text, so in the FrameLayout it is drawn over the text's
        // bottom-right corner.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        expandView = new ImageView(context);
        int size = CommonUtil.dip2px(context, 20f);
        addView(expandView, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        expandView.setVisibility(View.GONE);
        // Only the arrow toggles, so a tap on the text still reaches the list item.
        expandView.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setText(CharSequence text, boolean expanded) {
        this.expanded = expanded;
        contentView.setText(text);
        applyState();
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    private void applyState() {
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_MAX_LINES);
        expandView.setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        // The arrow shows only when the full text needs more lines than the collapsed view has;
        // that is known after the text is laid out.
        contentView.post(this::updateExpandVisibility);
    }

    private void updateExpandVisibility() {
        Layout layout = contentView.getLayout();
        boolean overflow;
        // No layout yet means the text has not been measured, so the arrow stays hidden.
        if (layout == null) {
            overflow = false;
        } else if (expanded) {
            // Expanded text shows every line, so the arrow is needed only when the full text takes
            // more than one line and can be collapsed.
            overflow = layout.getLineCount() > COLLAPSED_MAX_LINES;
        } else {
            // While collapsed, any of three signs counts as overflow: more lines than the limit,
            // an ellipsis on the last line, or text running past the last shown character. For
            // example, an unellipsized single line ending at character 40 of 120 characters counts
            // as overflow.
            int lastLine = layout.getLineCount() - 1;
            overflow = layout.getLineCount() > COLLAPSED_MAX_LINES
                    || lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
                    || layout.getLineEnd(Math.max(lastLine, 0)) < contentView.getText().length();
        }
        expandView.setVisibility(overflow ? View.VISIBLE : View.GONE);
    }
}
