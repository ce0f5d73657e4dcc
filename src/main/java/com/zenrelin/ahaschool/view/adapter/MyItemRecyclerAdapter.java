/*
 * Lists the user's items in a RecyclerView through the UltimateViewAdapter base, and drives the
 * flow for giving an item away. Binding maps each adapter position to an entry of the datas list,
 * fills a recycled ViewHolder and attaches click handlers that capture that entry. The gift button
 * leads from progressGift, through an optional profile prompt, to progressGiftCount. That method
 * either opens a count picker or calls back into the owning MyItemListActivity to gift a single
 * copy. Row clicks go to the listener set by setOnItemClickListener, which may be absent.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.MyItemBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的道具 adapter
 */
public class MyItemRecyclerAdapter extends UltimateViewAdapter {

	/**
	 * The caller's list object itself. getAdapterItemCount and binding read it directly, so the
	 * owner's changes show once the adapter is notified.
	 */
	private List<MyItemBean> datas;
	/**
	 * Serves as the inflation context, the dialog context and the target of gift calls and dialog
	 * fragments.
	 */
	private MyItemListActivity activity;
	/**
	 * Optional; row clicks are dropped while it is null.
	 */
	private OnRecyclerViewItemClickListener onItemClickListener;
	private int choiceItemIndex;

	public MyItemRecyclerAdapter(MyItemListActivity activity, List<MyItemBean> datas){
		super();
		this.activity = activity;
		this.datas = datas;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates list_my_item against the parent without attaching it (false), so RecyclerView
		// adds the row itself while the layout params still come from the parent.
		return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_my_item, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder newFooterHolder(View view) {
		return null;
	}

	@Override
	public RecyclerView.ViewHolder newHeaderHolder(View view) {
		return null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// Binds only positions that map to data: with a header the valid range is 1 to
		// datas.size(), without one it is 0 to datas.size()-1.
		if (position < getItemCount() && (customHeaderView != null ? position <= datas.size() : position < datas.size())) {
			if (customHeaderView != null && position <= 0) {// 需要处理position为header的情况
				return;
			}
			// Shifts past the header: with a header, position 3 reads datas.get(2); without one it
			// reads datas.get(3).
			final int dataPosition = position - (customHeaderView == null ? 0 : 1);
			final MyItemBean myItemBean = datas.get(dataPosition);
			ViewHolder viewHolder = (ViewHolder) holder;
			if (myItemBean != null) {
				// The count strings must hold decimal integers, since Integer.parseInt throws on
				// anything else. The total badge shows only above 1, so "3" displays 3 while "1",
				// empty or null hides it.
				if(!TextUtils.isEmpty(myItemBean.group_count) && Integer.parseInt(myItemBean.group_count) > 1){
					int totalCount = Integer.parseInt(myItemBean.group_count);
					viewHolder.llTotalCountContainer.setVisibility(View.VISIBLE);
					viewHolder.tvTotalCount.setText(String.valueOf(totalCount));
				}else{
					// Both branches set visibility because holders are recycled; without the GONE
					// a row would keep the badge of the item it showed before.
					viewHolder.llTotalCountContainer.setVisibility(View.GONE);
				}

				//可送数量
				if(!TextUtils.isEmpty(myItemBean.left_count) && Integer.parseInt(myItemBean.left_count) > 0){
					final int leftCount = Integer.parseInt(myItemBean.left_count);
					viewHolder.tvGiftLeftCount.setText("剩余"+leftCount+"份可赠送朋友");
					viewHolder.tvGiftLeftCount.setVisibility(View.VISIBLE);
					viewHolder.tvGiftButton.setVisibility(View.VISIBLE);
					// The listener captures this bean's id and leftCount and is replaced on every
					// bind, so a recycled holder never gifts the item it showed before.
					viewHolder.tvGiftButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							progressGift(myItemBean.id, leftCount);
						}
					});
				}else{
					viewHolder.tvGiftButton.setVisibility(View.GONE);
					viewHolder.tvGiftLeftCount.setVisibility(View.GONE);
				}

				//已赠送数量
				if(!TextUtils.isEmpty(myItemBean.give_count) && Integer.parseInt(myItemBean.give_count) > 0){
					viewHolder.tvGiftedCount.setText("已赠送"+myItemBean.give_count+"份");
					viewHolder.tvGiftedCount.setVisibility(View.VISIBLE);
				}else{
					viewHolder.tvGiftedCount.setVisibility(View.GONE);
				}

				viewHolder.tvTitle.setText(myItemBean.title);

				// Loads through Picasso at size 350 from the formatted path, showing the default
				// picture both while loading and on failure. An empty image sets the default
				// directly, replacing any picture left from recycling.
				if (!TextUtils.isEmpty(myItemBean.image)) {
					Picasso.get()
							.load(PictureUtil.formatQiniuPath(myItemBean.image, 350))
							.error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon)
							.into(viewHolder.ivPicture);
				} else {
					viewHolder.ivPicture.setImageResource(R.drawable.common_default_picture_icon);
				}

				if (viewHolder.itemView != null) {
					// dataPosition is captured at bind time, so the listener reports the index the
					// row had when it was last bound.
					viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View view) {
							if (onItemClickListener != null) {
								onItemClickListener.onRecyclerViewClick(myItemBean, dataPosition);
							}
						}
					});
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		return null;
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

	}

	@Override
	public int getAdapterItemCount() {
		return datas.size();
	}

	@Override
	public long generateHeaderId(int position) {
		return -1;
	}

	/**
	 * 进行赠送
	 * @param itemId
	 * @param leftCount
	 */
	private void progressGift(final String itemId, final int leftCount) {
		// Reads the current user's profile. A gift proceeds directly only when both avatar and
		// name are non-empty; otherwise the user is first prompted to set them.
		final UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
		if(!TextUtils.isEmpty(userInfoBean.avatar) && !TextUtils.isEmpty(userInfoBean.name)){
			//头像和昵称不为空
			progressGiftCount(itemId, leftCount);
		}else{
			showUpdateProfileDialog(itemId, leftCount);
		}
	}

	/**
	 * 赠送前提示完善个人资料
	 * @param itemId
	 * @param leftCount
	 */
	private void showUpdateProfileDialog(final String itemId, final int leftCount) {
		// The positive button goes to profile editing without gifting, while the negative button
		// gifts anyway, so the prompt never blocks a gift.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("您还没有设置头像和昵称，快去设置一下吧，分享时朋友才知道是你哦");
		builder.setTitle("提示");
		builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CommonPageExchange.goEditProfile(new AhaschoolHost(activity));
			}
		});
		builder.setNegativeButton("赠送", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				progressGiftCount(itemId, leftCount);
			}
		});
		builder.show();
	}

	/**
	 * 开始处理要送的数量
	 * @param itemId
	 * @param leftCount
	 */
	private void progressGiftCount(final String itemId, final int leftCount) {
		// Binding shows the gift button only when leftCount > 0, so leftCount is at least 1 here.
		// With 2 or more, a picker lets the user choose up to leftCount; with exactly 1, the
		// single copy is gifted at once as the string "1".
		if(leftCount > 1){
			showChoiceGiftCountDialog(itemId, leftCount);
		}else{
			if(activity != null){
				activity.gift(itemId, "1");
			}
		}
	}

	/**
	 * 显示赠送数量选择对话框
	 * @param itemId
	 * @param choiceCount
	 */
	private void showChoiceGiftCountDialog(final String itemId, final int choiceCount) {
		//显示选择赠送数量对话框
		if (activity != null) {
			// The fragment receives the item id and leftCount, the upper bound of the choices.
			DialogGiftFragment dialogGiftFragment = DialogGiftFragment.getInstance(itemId, choiceCount);
			FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogGiftFragment);
		}
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	/**
	 * Caches the row's child views once per inflation, so binding needs no repeated findViewById
	 * lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		LinearLayout llTotalCountContainer;
		TextView tvTotalCount;
		TextView tvTitle;
		TextView tvGiftedCount;
		TextView tvGiftLeftCount;
		ImageView ivPicture;
		TextView tvGiftButton;

		public ViewHolder(View itemView) {
			super(itemView);
			tvTitle = (TextView) itemView.findViewById(R.id.tv_my_item_title);
			tvGiftedCount = (TextView) itemView.findViewById(R.id.tv_my_item_gift_gifted_count);
			tvGiftLeftCount = (TextView) itemView.findViewById(R.id.tv_my_item_gift_left_gift_count);
			ivPicture = (ImageView) itemView.findViewById(R.id.iv_my_item_picture);
			tvGiftButton = (TextView) itemView.findViewById(R.id.tv_my_item_gift_button);
			tvTotalCount = (TextView) itemView.findViewById(R.id.tv_my_item_total_count);
			llTotalCountContainer = (LinearLayout) itemView.findViewById(R.id.ll_my_item_total_count_container);
		}
	}
}
