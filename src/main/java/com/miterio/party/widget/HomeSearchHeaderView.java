/*
 * Shows saved search terms as wrapping chips in a RecyclerView and hides itself when there are
 * none. The constructor sets up a flexbox layout manager and an adapter, then calls loadHistory.
 * loadHistory reads a JSON string from CacheStore under the key "HomeSearch", parses it into a
 * list of strings with GsonUtils and hands the list to the adapter. Item clicks go through a
 * SearchItemClickListener built with this view, and loadHistory can be called again to refresh the
 * chips.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.attrs.listeners.SearchItemClickListener;

import cache.store.CacheStore;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.miterio.party.R;
import com.miterio.party.adapter.HomeSearchHeaderAdapter;
import com.miterio.party.utils.GsonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchHeaderView extends LinearLayout {

    public static final int DEFAULT_PAGE = 0;

    public HomeSearchHeaderAdapter adapter;
    public final RecyclerView recyclerView;
    public Function1<? super String, Unit> onItemClickListener;

    public HomeSearchHeaderView(Context context) {
        this(context, null);
    }

    public HomeSearchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_home_search_header, this);

        View recycler = findViewById(R.id.recyclerView);
        recyclerView = (RecyclerView) recycler;
        // The adapter is created before loadHistory runs at the end of the constructor, because
        // loadHistory writes into it.
        adapter = new HomeSearchHeaderAdapter();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        // Row direction, wrapping and start alignment make chips flow left to right and onto new
        // lines.
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        loadHistory();
    }

    public final void loadHistory() {
        // saved search history, null when none is stored
        String json = CacheStore.getString("HomeSearch", null);
        List<String> historyData = GsonUtils.Companion.jsonToArray(json, String.class);
        // An empty parsed list sets the whole header to GONE so it takes no space, and the adapter
        // keeps whatever items it already had; a stored array of three strings makes the header
        // visible with those three items.
        if (historyData.size()>0) {
            setVisibility(VISIBLE);
            adapter.setList(historyData);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Throws if no listener was set, so a caller that reaches it before setOnItemClickListener
     * gets an exception rather than null.
     */
    public final Function1<String, Unit> getOnItemClickListener() {
        Function1<? super String, Unit> function1 = this.onItemClickListener;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
            throw null;
        }
        return (Function1<String, Unit>) function1;
    }

    public final void setOnItemClickListener(Function1<? super String, Unit> listener) {
        this.onItemClickListener = listener;
    }
}
