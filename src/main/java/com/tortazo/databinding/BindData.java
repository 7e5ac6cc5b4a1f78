/*
 * Static binding adapters that layouts call through their attribute names. They cover clicks with
 * a numeric id, text colour given as a string, margins, pager pages and page callbacks, image and
 * background resources, and SmartRefreshLayout state and listeners. Most adapters ignore input
 * they cannot apply.
 */
package com.tortazo.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The binding adapters the layouts' bindings call.
 */
public class BindData {

    /**
     * Receives the click id a layout gives each clickable view.
     */
    public interface OnClickListener {
        /**
         * The id comes from the layout's clickId attribute, so one listener can tell several views
         * apart.
         */
        void onClick(int id);
    }

    @BindingAdapter(value = {"click", "clickId"})
    public static void bindClick(View view, OnClickListener listener, int id) {
        // A null listener clears any click handler; the id is captured per view when it is bound.
        view.setOnClickListener(listener == null ? null : v -> listener.onClick(id));
    }

    @BindingAdapter("textColorString")
    public static void textColorString(TextView view, String color) {
        // A null or empty colour keeps the current colour; a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    @BindingAdapter("topMargin")
    public static void setTopMargin(View view, int margin) {
        // Views whose layout params carry no margins are left unchanged; setLayoutParams is called
        // again so the new margin takes effect in layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("leftMargin")
    public static void setLeftMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = margin;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("page")
    public static void setPage(ViewPager viewPager, int page) {
        // Sets the page only when it differs, so a rebind with the current page does not call
        // setCurrentItem again.
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page);
        }
    }

    @BindingAdapter("page")
    public static void setPage(ViewPager2 viewPager, int page) {
        // Same guard for ViewPager2.
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page);
        }
    }

    @BindingAdapter("pageChangeListener")
    public static void setPageChangeListener(ViewPager2 viewPager, ViewPager2.OnPageChangeCallback callback) {
        // A null callback is ignored and does not remove one registered earlier.
        if (callback != null) {
            // A rebind with the same callback must not register it twice.
            viewPager.unregisterOnPageChangeCallback(callback);
            viewPager.registerOnPageChangeCallback(callback);
        }
    }

    @BindingAdapter("src")
    public static void bindSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * state bits: 2048 loading for the first time (header shown, listener not called), 4 finish the
     * refresh, 8 finish the load-more, 256 no more data, 512 more data may follow.
     */
    @BindingAdapter("autoFinish")
    public static void autoFinish(SmartRefreshLayout layout, int state) {
        // Bits are tested one by one, so they combine: state 260 (256 + 4) finishes the refresh
        // and marks no more data. If both 256 and 512 are set, 512 runs last and wins.
        if ((state & 2048) != 0) {
            layout.autoRefreshAnimationOnly();
        }
        if ((state & 4) != 0) {
            layout.finishRefresh();
        }
        if ((state & 8) != 0) {
            layout.finishLoadMore();
        }
        if ((state & 256) != 0) {
            layout.setNoMoreData(true);
        }
        if ((state & 512) != 0) {
            layout.setNoMoreData(false);
        }
    }

    @BindingAdapter("onRefreshListener")
    public static void onRefreshListener(SmartRefreshLayout layout, OnRefreshListener listener) {
        // A null listener is passed through to the layout unchanged.
        layout.setOnRefreshListener(listener);
    }

    // Any load-more listener (an OnRefreshLoadMoreListener too); the refresh half comes from
    // onRefreshListener.
    @BindingAdapter("onRefreshLoadMoreListener")
    public static void onRefreshLoadMoreListener(SmartRefreshLayout layout, OnLoadMoreListener listener) {
        layout.setOnLoadMoreListener(listener);
    }
}
