/*
 * A base fragment for paged lists that builds a ListPagerDelegate in onFragmentCreated and routes
 * all list work through it. Subclasses supply the RecyclerView, adapter and a loadData(page)
 * callback, and can override the paging options and empty view. The delegate calls loadData when
 * it needs a page, and the subclass feeds results back through setData or loadMoreError.
 */
package com.ixvivan.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixvivan.common.R

/**
 * 列表页 ViewModel 版 BaseFragment。
 *
 * 通过泛型绑定 ViewModel，内部 loadData 回调里直接使用 viewModel.xxx()。
 * 分页逻辑通过 委托给 ListPagerDelegate，简化代码。
 *
 * 示例：
 * ```kotlin
 * class RecordFragment : BaseListVmFragment<FragmentRecordBinding, RecordViewModel, RecordItem>() {
 *     override val recyclerView get() = binding.rvRecord
 *     override fun createAdapter() = object : BaseQuickAdapter<RecordItem, RecordItemBinding>() { ... }
 *     override fun loadData(page: Int) {
 *         launchAction { viewModel.getRecords(page) }
 *     }
 * }
 * ```
 */
abstract class BaseListVmFragment<VB : ViewBinding, VM : BaseViewModel, T : Any> :
    BaseVmFragment<VB, VM>() {

    /** 列表 RecyclerView */
    abstract val recyclerView: RecyclerView

    /** 创建 Adapter 实例 */
    abstract fun createAdapter(): BaseQuickAdapter<T, *>

    /** 数据加载回调，page 从 firstPage 开始 */
    abstract fun loadData(page: Int)

    open val firstPage: Int get() = 1
    open val pageSize: Int get() = 20
    open val enableLoadMore: Boolean get() = false
    open val autoLoad: Boolean get() = true

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    open fun onListCreated(view: View, savedInstanceState: Bundle?) {}
    open fun onEmptyViewCreated(view: View) {}

    /** 空视图布局资源 id，默认 empty */
    @get:LayoutRes
    open val emptyViewRes: Int get() = R.layout.empty

    /**
     * Assigned only in onFragmentCreated, so the header/footer, refresh and data methods throw an
     * uninitialized-property error if called before the view is created.
     */
    private lateinit var mPager: ListPagerDelegate<T>

    /** 当前使用的 Adapter 实例 */
    val mAdapter: BaseQuickAdapter<T, *> by lazy {
        // Created on first access, so createAdapter runs once per fragment instance and later
        // reads return the same adapter.
        createAdapter()
    }

    /** 添加头部视图 */
    fun addHeaderView(view: View) {
        mPager.addHeaderView(view)
    }

    /** 添加底部视图 */
    fun addFooterView(view: View) {
        mPager.addFooterView(view)
    }

    /** 移除头部视图 */
    fun removeHeaderView(view: View) {
        mPager.removeHeaderView(view)
    }

    /** 移除底部视图 */
    fun removeFooterView(view: View) {
        mPager.removeFooterView(view)
    }

    /**
     * Final so that setup always runs in this order: build the delegate from the overridable
     * options, wire the empty-view hook, call onListCreated, then refresh if autoLoad is true.
     */
    final override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化分页委托
        mPager = ListPagerDelegate(
            recyclerView = recyclerView,
            adapter = mAdapter,
            onLoadData = { page -> loadData(page) },
            layoutManager = createLayoutManager(),
            emptyViewRes = emptyViewRes,
            firstPage = firstPage,
            pageSize = pageSize,
            enableLoadMore = enableLoadMore,
        ).also {
            it.onEmptyViewCreated = { emptyView -> onEmptyViewCreated(emptyView) }
        }
        onListCreated(view, savedInstanceState)
        if (autoLoad) mPager.refreshList()
    }

    /** 刷新列表 */
    fun refreshList() {
        mPager.refreshList()
    }

    /** 设置列表数据 */
    fun setData(list: List<T>, hasMore: Boolean = list.size >= pageSize) {
        // With the default pageSize of 20, a list of 20 items gives hasMore true and a list of 15
        // gives false. An empty list also gives false.
        mPager.setData(list, hasMore)
    }

    /** 加载更多失败时调用 */
    fun loadMoreError() {
        mPager.loadMoreError()
    }
}
