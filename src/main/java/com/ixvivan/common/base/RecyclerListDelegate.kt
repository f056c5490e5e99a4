/*
 * Connects a RecyclerView to a binding-based item adapter wrapped in a ConcatAdapter, so header
 * and footer views can sit before and after the items and be removed again. Subclasses supply
 * onBind and may override the empty-view layout and a hook that receives the inflated empty view.
 * Headers are inserted at headerCount, which keeps them in the order added and ahead of the item
 * adapter. Footers are appended after everything else. Each header or footer adapter is looked up
 * by its View.
 */
package com.ixvivan.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixvivan.common.R

abstract class RecyclerListDelegate<T : Any, VB : ViewBinding>(
    private val recyclerView: RecyclerView,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
) {
    /**
     * Every bind from the item adapter goes to the abstract onBind, with the item passed on as
     * nullable.
     */
    val adapter: BaseBindingAdapter<T, VB> = object : BaseBindingAdapter<T, VB>(inflate) {
        override fun VB.onBind(position: Int, item: T?) {
            this@RecyclerListDelegate.onBind(
                binding = this,
                position = position,
                item = item
            )
        }
    }

    /**
     * Isolated view types keep each single-view adapter's default view type from clashing with the
     * item adapter's types.
     */
    private val concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build(),
        adapter
    )

    /**
     * Counts the headers in the ConcatAdapter and gives the insertion index for the next one. For
     * example, with two headers a new one goes to index 2, just before the item adapter.
     */
    private var headerCount = 0

    private val headerAdapters = LinkedHashMap<View, SingleViewAdapter>()
    private val footerAdapters = LinkedHashMap<View, SingleViewAdapter>()

    init {
        recyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(concatAdapter)
        }
    }

    fun addFooterView(view: View) {
        val adapter = SingleViewAdapter(view)
        footerAdapters[view] = adapter
        concatAdapter.addAdapter(adapter)
    }

    fun addHeaderView(view: View) {
        val adapter = SingleViewAdapter(view)
        headerAdapters[view] = adapter
        concatAdapter.addAdapter(
            headerCount,
            adapter
        )
        headerCount++
    }

    @LayoutRes
    open fun getEmptyViewRes(): Int = R.layout.empty

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    fun notifyItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    abstract fun onBind(binding: VB, position: Int, item: T?)

    open fun onEmptyViewCreated(view: View) {}

    fun removeFooterView(view: View) {
        // A view that is not registered is ignored, so a second removal does nothing.
        val adapter = footerAdapters.remove(view) ?: return
        concatAdapter.removeAdapter(adapter)
    }

    fun removeHeaderView(view: View) {
        val adapter = headerAdapters.remove(view) ?: return
        concatAdapter.removeAdapter(adapter)
        // This runs only after a header was actually removed, which keeps the insertion index
        // right.
        headerCount--
    }

    fun setData(list: List<T>) {
        adapter.submitList(list)

        // A return of 0 means no empty view. Otherwise a new empty view is inflated on every
        // setData call and set as the adapter's state view.
        val res = getEmptyViewRes()
        if (res != 0) {
            // attachToRoot is false, so the RecyclerView only supplies layout params and the view
            // is not added to it here.
            val emptyView = LayoutInflater.from(recyclerView.context)
                .inflate(res, recyclerView, false)

            onEmptyViewCreated(emptyView)
            adapter.stateView = emptyView
            adapter.isStateViewEnable = true
        }
    }

    fun setOnItemClickListener(onClick: (item: T, position: Int) -> Unit) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items.getOrNull(position) ?: return@setOnItemClickListener
            onClick(item, position)
        }
    }

    /**
     * Adapter that always shows exactly one fixed view; one instance is made for each header and
     * footer.
     */
    class SingleViewAdapter(
        private val view: View
    ) : RecyclerView.Adapter<SingleViewAdapter.VH>() {
        override fun getItemCount(): Int = 1
        override fun onBindViewHolder(holder: VH, position: Int) {}
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            (view.parent as? ViewGroup)?.removeView(view)
            return VH(view)
        }

        class VH(view: View) : RecyclerView.ViewHolder(view)
    }
}
