package com.ixvivan.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 列表页基类
 *
 * 将列表加载、刷新、分页加载的通用样板抽取到基类中，
 * 子类只需实现数据请求（[loadData]）和数据绑定（[createAdapter]）即可。
 *
 * ## 内置能力
 * - 自动初始化 RecyclerView（Adapter、布局管理器、空状态、分页参数）
 * - 可选上拉加载更多（[enableLoadMore]）
 * - 空状态布局（[emptyViewRes]，默认 [com.ixvivan.common.R.layout.empty]）
 *
 * @param VB ViewBinding 类型
 * @param T 列表项数据类型
 *
 * @see ListPagerDelegate
 */
abstract class BaseListActivity<VB : ViewBinding, T : Any> : BaseActivity<VB>() {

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
     * 成功时调用 [setData]，失败时调用 [loadMoreError]。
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

    /** 适配器实例（延迟初始化，调用 [createAdapter]）*/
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
        // already in place before any load can run. onActivityCreated is final, so subclasses
        // cannot change this order.
        mPager.onEmptyViewCreated = ::onEmptyViewCreated

        // 列表创建完成回调
        onListCreated(savedInstanceState)
        // onListCreated runs first, so headers and decorations added there already exist when the
        // first load starts. With autoLoad false nothing is loaded until refreshList is called.
        if (autoLoad) {
            mPager.refreshList()
        }
    }

    // ═══════════════════════════════════════════
    // 公开工具方法
    // ═══════════════════════════════════════════

    /** 手动触发刷新（如 EventBus 收到数据变更时调用） */
    fun refreshList() = mPager.refreshList()

    /**
     * 设置列表数据
     *
     * @param list 列表数据
     * @param hasMore 是否还有更多数据（默认按 `list.size >= pageSize` 计算）
     */
    fun setData(list: List<T>, hasMore: Boolean = list.size >= pageSize) {
        // With the default pageSize of 20, a 20-item page reports more data and a 19-item or empty
        // page reports none. A final page of exactly 20 items therefore costs one extra request
        // that comes back empty. mPager is assigned only in onActivityCreated, so calling this or
        // any other helper earlier throws UninitializedPropertyAccessException.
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
