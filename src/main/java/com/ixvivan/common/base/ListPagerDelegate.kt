package com.ixvivan.common.base

import loadstate.TrailingLoadStateAdapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.b_2
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * RecyclerView 分页加载委托
 */
class ListPagerDelegate<T>(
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
    private val mAdapterHelper: b_2
    private val headerAdapters: MutableMap<View, SingleItemAdapter> = LinkedHashMap()
    private val footerAdapters: MutableMap<View, SingleItemAdapter> = LinkedHashMap()
    var currentPage: Int
        private set

    init {
        currentPage = firstPage
        rvContext = recyclerView.context
        val config = ConcatAdapter.Config.DEFAULT

        val trailingLoadStateAdapter = if (enableLoadMore) {
            TrailingLoadStateAdapter2(true).apply {
                g = object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        // Retry requests the same page again without advancing.
                        onLoadData(currentPage)
                    }

                    override fun onLoad() {
                        // The page advances before the request. With firstPage 1, the first
                        // load-more asks for page 2.
                        currentPage++
                        onLoadData(currentPage)
                    }

                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                }
            }
        } else null

        // 配置 recyclerView
        recyclerView.layoutManager = layoutManager
        mAdapterHelper = b_2(adapter, trailingLoadStateAdapter, config)
        // The RecyclerView shows mAdapterHelper.e, not adapter directly.
        recyclerView.adapter = mAdapterHelper.e
    }

    /**
     * 添加一个查看view到FooterView
     *
     * @param view view
     */
    fun addFooterView(view: View) {
        val footerAdapter = SingleItemAdapter(view)
        // Adding the same view twice leaves only its newest adapter in the map, so
        // removeFooterView reaches only that one.
        footerAdapters[view] = footerAdapter
        val attachListener = mAdapterHelper.f
        val afterList = mAdapterHelper.d
        // 把监听从原来的最后一个 adapter 移到新的 footer 上
        if (attachListener != null) {
            if (afterList.isEmpty()) {
                mAdapterHelper.a.removeOnViewAttachStateChangeListener(attachListener)
            } else {
                afterList.last().removeOnViewAttachStateChangeListener(attachListener)
            }
            footerAdapter.addOnViewAttachStateChangeListener(attachListener)
        }
        val trailingAdapter = mAdapterHelper.b
        val concatAdapter = mAdapterHelper.e
        // 有加载更多时插在加载更多之前
        val added = if (trailingAdapter == null) {
            concatAdapter.addAdapter(footerAdapter)
        } else {
            // For adapters [main, trailing], size is 2, so the footer is inserted at index 1, just
            // before trailing.
            concatAdapter.addAdapter(concatAdapter.adapters.size - 1, footerAdapter)
        }
        if (added) {
            afterList.add(footerAdapter)
        }
    }

    /**
     * 添加一个view到headerView
     *
     * @param view headerView
     */
    fun addHeaderView(view: View) {
        val headerAdapter = SingleItemAdapter(view)
        headerAdapters[view] = headerAdapter
        val beforeList = mAdapterHelper.c
        // The index is always the current header count, so headers appear in the order they were
        // added.
        val index = beforeList.size
        if (index < 0 || index > beforeList.size) {
            throw IndexOutOfBoundsException("Index must be between 0 and " + beforeList.size + ". Given:" + index)
        }
        if (mAdapterHelper.e.addAdapter(index, headerAdapter)) {
            beforeList.add(headerAdapter)
        }
    }

    /**
     * 当id加载更多失败的时候调用此方法,在UI界面显示失败,提示用户点击重试
     */
    fun loadMoreError() {
        if (enableLoadMore) {
            val state = com.chad.library.adapter4.loadState.a_2.a_3(RuntimeException())
            mAdapterHelper.b?.e(state)
        }
    }

    /**
     * 刷新
     */
    fun refreshList() {
        currentPage = firstPage
        // Hides the state view while reloading so the empty layout is not shown for stale data.
        adapter.setStateViewEnable(false)
        if (enableLoadMore) {
            val state = com.chad.library.adapter4.loadState.a_2.c_2.b
            mAdapterHelper.b?.e(state)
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
        mAdapterHelper.a(footerAdapter)
    }

    /**
     * 从headerView中删除一个item
     *
     * @param view 要删除的item
     */
    fun removeHeaderView(view: View) {
        val headerAdapter = headerAdapters.remove(view) ?: return
        mAdapterHelper.a(headerAdapter)
    }


    /**
     * 设置数据
     *
     * @param list 数据
     * @param hasMore 是否还有更多数据
     */
    fun setData(list: List<T>, hasMore: Boolean = list.size >= pageSize) {
        // The first page replaces the list. Later pages are appended.
        if (currentPage == firstPage) {
            adapter.submitList(list)
            // 设置空布局
            if (emptyViewRes != 0) {
                // A new empty view is inflated on every first-page load. onEmptyViewCreated sees
                // it before it is handed to the adapter.
                val emptyView = LayoutInflater.from(rvContext)
                    .inflate(emptyViewRes, recyclerView, false)
                onEmptyViewCreated?.invoke(emptyView)
                adapter.setStateView(emptyView)
                adapter.setStateViewEnable(true)
            }
        } else {
            adapter.addAll(list)
        }
        // hasMore defaults to a full page. With pageSize 20, 20 items means more, and 12 means the
        // end.
        if (enableLoadMore) {
            val state = com.chad.library.adapter4.loadState.a_2.d(!hasMore)
            mAdapterHelper.b?.e(state)
        }
    }

    /**
     * 空布局
     */
    var onEmptyViewCreated: ((View) -> Unit)? = null

    /**
     * Holds a single Unit item, so its one view is shown exactly once.
     */
    class SingleItemAdapter(private val view: View) :
        BaseQuickAdapter<Unit, SingleItemAdapter.VH>() {

        init {
            submitList(listOf(Unit))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Unit?) {}
        /**
         * A View can have only one parent, so it is detached from any previous parent before
         * reuse.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            (view.parent as? ViewGroup)?.removeView(view)
            return VH(view)
        }

        class VH(view: View) : RecyclerView.ViewHolder(view)
    }
}
