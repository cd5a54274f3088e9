/*
 * Tabbed order-history screen. Five fixed titles feed a CommonNavigator indicator that is bound to
 * a ViewPager2, whose pages come from OrderFragmentAdapter. Of the pay callbacks inherited from
 * the pay base activity, only onPaySucceeded does anything: it finds the fragment of the tab on
 * screen and calls its paySucceed.
 */
package com.miterio.party.ui.order;

import androidx.fragment.app.Fragment;

import app.indicator.TitleNavigatorAdapter;

import com.miterio.party.adapter.OrderFragmentAdapter;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.databinding.ActivityMineOrderBinding;
import com.miterio.party.utils.ViewPager2Helper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的订单记录 - 列表页
 */
public final class MineOrderActivity extends BasePayActivity<BasePayActivityViewModel, ActivityMineOrderBinding> {

    public OrderFragmentAdapter orderAdapter;

    /**
     * Five tab titles. Adjust mode in initData spreads them evenly across the indicator width.
     */
    public final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"全部", "待付款", "待发货", "待收货", "已完成"});

    @Override
    public void initData() {
        TitleNavigatorAdapter titleAdapter = new TitleNavigatorAdapter(tabTitles);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(titleAdapter);

        getViewBinding().indicator.setNavigator(commonNavigator);

        ViewPager2Helper.Companion.bind(getViewBinding().indicator, getViewBinding().viewPager2);

        this.orderAdapter = new OrderFragmentAdapter(this);
        // A limit of 5 covers every tab, so each order page stays created once it has been built
        // instead of being dropped while swiping.
        getViewBinding().viewPager2.setOffscreenPageLimit(5);
        getViewBinding().viewPager2.setAdapter(orderAdapter);
    }

    @Override
    public void addObservers() {
        //nothing
    }

    @Override
    public void showOrder(OrderInfoBean data) {
    }

    @Override
    public void onPayFailed() {
        //nothing
    }

    @Override
    public void onPayPopupClosed() {
        //nothing
    }

    @Override
    public void onPaySucceeded() {
        // 支付成功回调
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("f" + getViewBinding().viewPager2.getCurrentItem());
        // A missing or detached fragment is skipped. The cast assumes every page is an
        // OrderFragment.
        if (fragment != null && !fragment.isDetached()) {
            ((OrderFragment) fragment).paySucceed();
        }
    }
}
