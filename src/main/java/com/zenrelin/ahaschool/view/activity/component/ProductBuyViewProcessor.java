/*
 * Sets up the bottom purchase bar of a product page and works out the price text shown for it.
 * process() hides the bar when there is no product. When group buys already exist, it shows a
 * single in-progress button that links to a course web page. Otherwise it chooses which of the
 * single-buy and group-buy buttons appear, and which one is highlighted, from the product category
 * and payType. Both buy buttons open a web view with their URL and requestCode so the caller
 * receives the result. progressFloorPrice applies the same category and payType rules to choose
 * the price string.
 */
package com.zenrelin.ahaschool.view.activity.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.GroupBuyBean;
import com.zenrelin.ahaschool.business.bean.ProductBean;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

public class ProductBuyViewProcessor {

    /**
     * @param requestCode 跳转webview后的requestCode
     */
    public static void process(final Context context, ViewGroup rootView, ProductBean productBean, final List<GroupBuyBean> groupList, String payType,
                               final String singleBuyUrl, final String groupBuyUrl, final int requestCode){
        //课程加载失败的情况下productBean为null
        if(productBean == null){
            // With no product nothing can be priced, so the whole bar is hidden.
            rootView.setVisibility(View.GONE);
            return;
        }
        // A non-empty group list takes priority over category and payType: the buy container is
        // hidden and only the in-progress button is shown.
        if(groupList != null && !groupList.isEmpty()){
            rootView.findViewById(R.id.ll_buy_bottom_button_buy_container).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_buy_bottom_button_group_buy_progressing).setVisibility(View.VISIBLE);
            // The link target is read from the meta table when the button is tapped, not when the
            // bar is built.
            rootView.findViewById(R.id.tv_buy_bottom_button_group_buy_progressing).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转网页
                    CommonPageExchange.showWebView(new AhaschoolHost(context), "", DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.META_COURSE_URL));
                }
            });
        }else{
            rootView.findViewById(R.id.tv_buy_bottom_button_group_buy_progressing).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_buy_bottom_button_buy_container).setVisibility(View.VISIBLE);
            //单独购买
            final LinearLayout llSingleBuy = rootView.findViewById(R.id.ll_buy_bottom_button_single);
            //开团购买
            final LinearLayout llGroupBuy = rootView.findViewById(R.id.ll_buy_bottom_button_group);
            TextView tvSingleBuyPrice = rootView.findViewById(R.id.tv_buy_bottom_button_single_price);
            TextView tvGroupBuyPrice = rootView.findViewById(R.id.tv_buy_bottom_button_group_price);
            //单独购买
            TextView tvSingleBuyTitle = rootView.findViewById(R.id.tv_buy_bottom_button_single_price_des);
            //开团购买
            TextView tvGroupBuyTitle = rootView.findViewById(R.id.tv_buy_bottom_button_group_price_des);
            // category is switched on as a String, so a null category throws NullPointerException
            // here.
            switch (productBean.category){
                // Category "2": the single button is always hidden, and the highlighted group
                // button appears only when payType is "1". With any other payType both buttons end
                // up GONE, and the check below hides the bar.
                case "2":
                    llGroupBuy.setVisibility(TextUtils.equals(payType,"1") ? View.VISIBLE : View.GONE);
                    llGroupBuy.setBackgroundResource(R.color.color_f54949);
                    tvGroupBuyPrice.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                    tvGroupBuyTitle.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                    llSingleBuy.setVisibility(View.GONE);
                    break;
                // Category "3": only the single button is shown, and it is highlighted.
                case "3":
                    llGroupBuy.setVisibility(View.GONE);
                    llSingleBuy.setVisibility(View.VISIBLE);
                    llSingleBuy.setBackgroundResource(R.color.color_f54949);
                    tvSingleBuyTitle.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                    tvSingleBuyPrice.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));

                    break;
                default:
                    // Any other category: with payType "1" both buttons show, with the group
                    // button highlighted and the single button plain. Otherwise only the single
                    // button shows, highlighted.
                    if(TextUtils.equals(payType,"1")){
                        llGroupBuy.setVisibility(View.VISIBLE);
                        llGroupBuy.setBackgroundResource(R.color.color_f54949);
                        tvGroupBuyTitle.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                        tvGroupBuyPrice.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));

                        llSingleBuy.setBackgroundResource(R.color.color_ffffff_white);
                        tvSingleBuyTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                        tvSingleBuyPrice.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }else{
                        llGroupBuy.setVisibility(View.GONE);
                        llSingleBuy.setBackgroundResource(R.color.color_f54949);
                        tvSingleBuyTitle.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
                        tvSingleBuyPrice.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));

                    }
                    // The single button is visible in every default case.
                    llSingleBuy.setVisibility(View.VISIBLE);
                    break;
            }
            // This can only be reached for category "2" without payType "1". The root is hidden
            // and the method returns before any prices or listeners are set.
            if(llGroupBuy.getVisibility() == View.GONE && llSingleBuy.getVisibility() == View.GONE){
                rootView.setVisibility(View.GONE);
                return;
            }
            // Prices are shown as received after the yuan sign; the strings are not parsed here.
            tvSingleBuyPrice.setText("￥" + productBean.act_buy_price);
            tvGroupBuyPrice.setText("￥" + productBean.act_group_price);
            // The group title is formatted with group_min_num after it goes through
            // StringUtil.num2CN.
            tvGroupBuyTitle.setText(context.getString(R.string.buy_bottom_button_group, StringUtil.num2CN(productBean.group_min_num)));
            // Both buttons get listeners whatever their visibility. Each one opens its own URL and
            // passes requestCode so the caller can react to the web view result.
            llGroupBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到开团购买页面
                    CommonPageExchange.showWebView(new AhaschoolHost(context), null, groupBuyUrl, requestCode);
                }
            });
            llSingleBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到购买页面
                    CommonPageExchange.showWebView(new AhaschoolHost(context), null, singleBuyUrl, requestCode);
                }
            });
        }
    }

    /**
     * Builds the price label with the same category and payType choices as process(). productBean
     * and its category must be non-null, or the switch throws.
     */
    public static String progressFloorPrice(ProductBean productBean, String payType){
        StringBuilder priceBuilder = new StringBuilder("￥");
        switch (productBean.category){
            case "2":
                priceBuilder.append(productBean.act_group_price);
                break;
            case "3":
                priceBuilder.append(productBean.act_buy_price);
                break;
            default:
                // Example: with act_buy_price "99", act_group_price "59" and payType "1", the
                // result is "￥59". Both strings go through Float.parseFloat, so a non-numeric
                // value throws NumberFormatException. The unparsed string is what gets appended,
                // and on a tie the group price is used.
                if(TextUtils.equals(payType,"1")){
                    //如果可以开团，取开团与购买的较低价格
                    if(Float.parseFloat(productBean.act_buy_price) < Float.parseFloat(productBean.act_group_price)){
                        priceBuilder.append(productBean.act_buy_price);
                    }else{
                        priceBuilder.append(productBean.act_group_price);
                    }
                }else{
                    priceBuilder.append(productBean.act_buy_price);
                }
                break;
        }
        return priceBuilder.toString();
    }
}
