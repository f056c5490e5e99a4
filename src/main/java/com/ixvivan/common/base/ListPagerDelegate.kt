/*
 * Drives page-by-page loading for a RecyclerView built on BaseQuickAdapter. The caller supplies
 * onLoadData, which receives the page number to fetch; its results come back through setData, or
 * through loadMoreError when a later page fails. currentPage is the shared state. It starts at
 * firstPage, advances when the trailing load-more item asks for more, and is reset by refreshList.
 * setData uses it to choose between replacing and appending. Headers and footers are wrapped in
 * one-item adapters that QuickAdapterHelper chains around the main adapter.
 */
package com.ixvivan.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * RecyclerView 分页加载委托
 */
class ListPagerDelegate<T : Any>(
    private val recyclerView: RecyclerView,
    val adapter: BaseQuickAdapter<T, *>,
    private val onLoadData: (page: Int) -> Unit,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context),
    @LayoutRes private val emptyViewRes: Int = 0,
    val firstPage: Int = 1,
    val pageSize: Int = 20,
    val enableLoadMore: Boolean = false,
) {
    private val rvContext: Context
    private val mAdapterHelper: QuickAdapterHelper
    /**
     * Keyed by the view so that removeHeaderView and removeFooterView can find the adapter
     * wrapping it; LinkedHashMap keeps insertion order.
     */
    private val headerAdapters: MutableMap<View, SingleItemAdapter> = LinkedHashMap()
    private val footerAdapters: MutableMap<View, SingleItemAdapter> = LinkedHashMap()
    var currentPage: Int
        private set

    init {
        currentPage = firstPage
        rvContext = recyclerView.context

        // Without enableLoadMore no listener or trailing adapter is built, so the load-state
        // updates below are skipped and onLoad never fires.
        val trailingListener = if (enableLoadMore) {
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // Retry repeats the same page: currentPage was already advanced in onLoad, so
                    // if page 3 failed, page 3 is requested again.
                    onLoadData(currentPage)
                }

                override fun onLoad() {
                    currentPage++
                    onLoadData(currentPage)
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }
            }
        } else null

        // 配置 recyclerView
        recyclerView.layoutManager = layoutManager
        // The library builds its default trailing load-more adapter around the listener.
        mAdapterHelper = QuickAdapterHelper.Builder(adapter).apply {
            trailingListener?.let { setTrailingLoadStateAdapter(it) }
        }.setConfig(ConcatAdapter.Config.DEFAULT).build()
        // The RecyclerView shows mAdapterHelper.adapter, not adapter directly.
        recyclerView.adapter = mAdapterHelper.adapter
    }

    /**
     * 添加一个查看view到FooterView
     *
     * @param view view
     */
    fun addFooterView(view: View) {
        val footerAdapter = SingleItemAdapter(view)
        footerAdapters[view] = footerAdapter
        // 有加载更多时插在加载更多之前；库同时把加载更多的监听移到新的 footer 上
        mAdapterHelper.addAfterAdapter(footerAdapter)
    }

    /**
     * 添加一个view到headerView
     *
     * @param view headerView
     */
    fun addHeaderView(view: View) {
        val headerAdapter = SingleItemAdapter(view)
        headerAdapters[view] = headerAdapter
        // Appended after the existing headers, so headers appear in the order they were added.
        mAdapterHelper.addBeforeAdapter(headerAdapter)
    }

    /**
     * 当id加载更多失败的时候调用此方法,在UI界面显示失败,提示用户点击重试
     */
    fun loadMoreError() {
        if (enableLoadMore) {
            mAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.Error(RuntimeException())
        }
    }

    /**
     * 刷新
     */
    fun refreshList() {
        currentPage = firstPage
        // The empty view is hidden while the first page reloads so a stale empty state is not
        // shown; setData turns it back on.
        adapter.isStateViewEnable = false
        if (enableLoadMore) {
            // Clears any end-of-list or error state from the last run so load-more works again
            // after the refresh.
            mAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        }
        onLoadData(currentPage)
    }

    /**
     * 从footerView中删除一个item
     *
     * @param view 要删除的item
     */
    fun removeFooterView(view: View) {
        val footerAdapter = footerAdapters.remove(view) ?: return
        mAdapterHelper.removeAdapter(footerAdapter)
    }

    /**
     * 从headerView中删除一个item
     *
     * @param view 要删除的item
     */
    fun removeHeaderView(view: View) {
        val headerAdapter = headerAdapters.remove(view) ?: return
        mAdapterHelper.removeAdapter(headerAdapter)
    }


    /**
     * 设置数据
     *
     * @param list 数据
     * @param hasMore 是否还有更多数据
     */
    fun setData(list: List<T>, hasMore: Boolean = list.size >= pageSize) {
        // By default a full page counts as a sign of more data: with pageSize 20, a list of 20
        // items gives hasMore true and a list of 13 gives false.
        if (currentPage == firstPage) {
            adapter.submitList(list)
            // 设置空布局
            if (emptyViewRes != 0) {
                // A fresh empty view is inflated on every first-page setData, passed to
                // onEmptyViewCreated for customizing, then made the adapter's state view.
                val emptyView = LayoutInflater.from(rvContext)
                    .inflate(emptyViewRes, recyclerView, false)
                onEmptyViewCreated?.invoke(emptyView)
                adapter.stateView = emptyView
                adapter.isStateViewEnable = true
            }
        } else {
            adapter.addAll(list)
        }
        if (enableLoadMore) {
            // NotLoading(true) marks the end of the list, so the trailing item stops asking for
            // more; with hasMore true it stays ready to trigger onLoad.
            mAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(!hasMore)
        }
    }

    /**
     * 空布局
     */
    var onEmptyViewCreated: ((View) -> Unit)? = null

    /**
     * Shows one fixed view as a single row by holding one Unit item, so a header or footer can sit
     * in the concatenated adapter.
     */
    class SingleItemAdapter(private val view: View) :
        BaseQuickAdapter<Unit, SingleItemAdapter.VH>() {

        init {
            submitList(listOf(Unit))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Unit?) {}
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            (view.parent as? ViewGroup)?.removeView(view)
            return VH(view)
        }

        class VH(view: View) : RecyclerView.ViewHolder(view)
    }
}
