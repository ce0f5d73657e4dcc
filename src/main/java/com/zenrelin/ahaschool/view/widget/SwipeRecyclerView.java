/*
 * Extends the swipe-menu RecyclerView with a fixed id and one right-side delete item per row. The
 * item's text comes from an XML attribute, falling back to the delete string. A menu click closes
 * the menu, then passes the adapter position to the delete listener.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class SwipeRecyclerView extends com.yanzhenjie.recyclerview.SwipeRecyclerView {

    private String menuText;
    private OnDeleteMenuClickListener onDeleteMenuClickListener;

    public SwipeRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setOnDeleteMenuClickListener(OnDeleteMenuClickListener onDeleteMenuClickListener) {
        this.onDeleteMenuClickListener = onDeleteMenuClickListener;
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Every instance gets this same id.
        setId(R.id.recycler_view);
        initAttributes(context, attrs);
        initSwipeMenu();
    }

    private void initAttributes(final Context context, final AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRecyclerView);
        // getString returns null when the attribute is absent, which the menu creator treats as
        // empty.
        menuText = typedArray.getString(0);
        typedArray.recycle();
    }

    private void initSwipeMenu(){
        setSwipeItemMenuEnabled(true);
        // 80 dp is converted to pixels once and shared by every menu item.
        int menuWidth = CommonUtil.dip2px(getContext(), 80.0F);
        // The creator is called per view type and adds one full-height item to the right menu
        // only, so every row gets the same delete item.
        setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> rightMenu.addMenuItem(
                new SwipeMenuItem(getContext())
                        .setBackground(R.color.red_bg)
                        .setImage(R.drawable.studyplan_list_delete_icon)
                        .setText(TextUtils.isEmpty(menuText) ? getContext().getString(R.string.delete) : menuText)
                        .setTextColor(Color.WHITE)
                        .setWidth(menuWidth)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        ));

        setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The menu is closed first. With no listener set, a click only closes it.
            menuBridge.closeMenu();
            if (onDeleteMenuClickListener != null){
                onDeleteMenuClickListener.onDeleteClick(adapterPosition);
            }
        });
    }

    public interface OnDeleteMenuClickListener{
        void onDeleteClick(int adapterPosition);
    }
}
