package com.ixvivan.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 带 ViewModel 的列表页基类
 *
 * 在 [BaseListActivity] 的列表能力基础上增加 ViewModel 支持。
 * 基类只负责列表 UI 状态管理，数据请求由子类在 [loadData] 中发起。
 *
 * @param VB ViewBinding 类型
 * @param VM ViewModel 类型
 * @param T 列表项数据类型
 *
 * @see BaseListActivity
 */
abstract class BaseListVmActivity<VB : ViewBinding, VM : BaseViewModel, T : Any> : BaseVmActivity<VB, VM>() {

    // ═══════════════════════════════════════════
    // 必须实现
    // ═══════════════════════════════════════════

    /** RecyclerView 列表 */
    abstract val recyclerView: RecyclerView

    /** 创建列表适配器（子类绑定数据项和点击事件） */
    abstract fun createAdapter(): BaseQuickAdapter<T, *>

    /**
     * 加载数据（子类必须实现）
     *
     * @param page 页码（从 [firstPage] 开始）
     */
    abstract fun loadData(page: Int)

    // ═══════════════════════════════════════════
    // 可选覆写
    // ═══════════════════════════════════════════

    /** 是否自动加载数据（页面创建后自动刷新列表，默认 true） */
    open val autoLoad = true

    /** 是否启用上拉加载更多（默认 false） */
    open val enableLoadMore = false

    /** 首页页码（默认 1） */
    open val firstPage = 1

    /** 每页条数（默认 20） */
    open val pageSize = 20

    /** 空状态布局资源 ID（默认 [com.ixvivan.common.R.layout.empty]） */
    @get:LayoutRes
    open val emptyViewRes: Int = com.ixvivan.common.R.layout.empty

    /** 创建布局管理器（默认 LinearLayoutManager） */
    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this)

    /** 空状态视图创建后调用（可在此绑定空状态按钮事件） */
    open fun onEmptyViewCreated(view: View) {}

    /** 列表创建完成回调（可在此添加装饰、HeaderView 等） */
    open fun onListCreated(savedInstanceState: Bundle?) {}

    // ═══════════════════════════════════════════
    // 适配器
    // ═══════════════════════════════════════════

    /** 适配器实例（延迟初始化，调用 [createAdapter]） */
    val mAdapter: BaseQuickAdapter<T, *> by lazy { createAdapter() }

    // ═══════════════════════════════════════════
    // 内部状态管理（委托给 ListPagerDelegate）
    // ═══════════════════════════════════════════

    private lateinit var mPager: ListPagerDelegate<T>

    // ═══════════════════════════════════════════
    // 生命周期
    // ═══════════════════════════════════════════

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 委托状态管理器初始化
        mPager = ListPagerDelegate(
            recyclerView = recyclerView,
            adapter = mAdapter,
            onLoadData = ::loadData,
            layoutManager = createLayoutManager(),
            emptyViewRes = emptyViewRes,
            firstPage = firstPage,
            pageSize = pageSize,
            enableLoadMore = enableLoadMore
        )
        // Registered before onListCreated and the automatic refresh, so the empty-view callback is
        // ready before any load. The enclosing method is final, so subclasses cannot reorder these
        // steps.
        mPager.onEmptyViewCreated = ::onEmptyViewCreated

        // Called before the automatic load, so headers and decorations added here are present for
        // the first page.
        onListCreated(savedInstanceState)
        // With autoLoad false nothing loads until refreshList is called.
        if (autoLoad) {
            mPager.refreshList()
        }
    }

    // ═══════════════════════════════════════════
    // 公开工具方法
    // ═══════════════════════════════════════════

    /** 手动触发刷新（如 EventBus 收到数据变更时调用） */
    fun refreshList() = mPager.refreshList()

    /** 设置列表数据（hasMore 默认按 `list.size >= pageSize` 计算） */
    fun setData(list: List<T>, hasMore: Boolean = list.size >= pageSize) {
        // With pageSize 20, a 20-item page counts as having more data and 0 to 19 items as the
        // end. A last page of exactly 20 items costs one extra empty request. Calling this before
        // onActivityCreated throws because mPager is still uninitialized.
        mPager.setData(list, hasMore)
    }

    /** 加载更多失败时调用 */
    fun loadMoreError() = mPager.loadMoreError()

    /** 添加 HeaderView */
    fun addHeaderView(view: View) = mPager.addHeaderView(view)

    /** 添加 FooterView */
    fun addFooterView(view: View) = mPager.addFooterView(view)

    /** 移除 HeaderView */
    fun removeHeaderView(view: View) = mPager.removeHeaderView(view)

    /** 移除 FooterView */
    fun removeFooterView(view: View) = mPager.removeFooterView(view)
}
