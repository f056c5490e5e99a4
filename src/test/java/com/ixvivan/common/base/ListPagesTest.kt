/*
 * Tests the four list bases, activity and fragment each with and without a view model, plus
 * RecyclerListDelegate, all through paging, load-more errors, refresh, the empty state, and header
 * and footer placement. Every host implements ListHost: it records the page numbers that loadData
 * asks for and the empty views it is handed, and put passes a page on to setData. Each list is 200
 * px high with rows of at least 50 px, so a 20-item page overflows and the walk must scroll to the
 * end to trigger load more. settle advances the main looper so that layout and posted adapter work
 * finish.
 */
package com.ixvivan.common.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elnolia.shenglang.databinding.JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding as RowBinding
import com.ixvivan.common.databinding.BaseFragmentContainLayoutBinding as HostBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.chad.library.adapter4.R as BrvahR

/** A 200 px list without item animations, so 20 rows of 50 px overflow it. */
private fun listIn(parent: ViewGroup) = RecyclerView(parent.context).also {
    // With no animations, adapter changes are laid out at once, so positions and views can be
    // checked right after settling.
    it.itemAnimator = null
    parent.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, 200))
}

@RunWith(RobolectricTestRunner::class)
class ListPagesTest {

    /** What the walks need from a list page; the list bases supply all but [put]. */
    interface ListHost {
        val pages: MutableList<Int>
        val empties: MutableList<View>
        val recyclerView: RecyclerView
        val mAdapter: BaseQuickAdapter<String, *>
        fun put(list: List<String>)
        fun refreshList()
        fun loadMoreError()
        fun addHeaderView(view: View)
        fun addFooterView(view: View)
        fun removeHeaderView(view: View)
        fun removeFooterView(view: View)
    }

    class RowAdapter : BaseBindingAdapter<String, RowBinding>(RowBinding::inflate) {
        override fun RowBinding.onBind(position: Int, item: String?) {
            tvTextEzuid.text = item
            // At least 50 px per row means only four rows fit in the 200 px list.
            root.minimumHeight = 50
        }
    }

    class PagedActivity : BaseListActivity<HostBinding, String>(), ListHost {
        override val pages = mutableListOf<Int>()
        override val empties = mutableListOf<View>()
        override val enableLoadMore = true
        /**
         * Lazy, so the list is built inside appRoot only when the base first asks for it, after
         * the binding exists.
         */
        override val recyclerView by lazy { listIn(mViewBinding.appRoot) }
        override fun createAdapter() = RowAdapter()
        override fun loadData(page: Int) { pages += page }
        override fun onEmptyViewCreated(view: View) { empties += view }
        override fun put(list: List<String>) = setData(list)
    }

    class PagedVmActivity : BaseListVmActivity<HostBinding, BaseViewModel, String>(), ListHost {
        /**
         * The view model is built directly and handed to the base through getMViewModel, not
         * obtained from a provider.
         */
        private val vm by lazy { BaseViewModel(application) }
        override val pages = mutableListOf<Int>()
        override val empties = mutableListOf<View>()
        override val enableLoadMore = true
        override val recyclerView by lazy { listIn(mViewBinding.appRoot) }
        override fun getMViewModel() = vm
        override fun createAdapter() = RowAdapter()
        override fun loadData(page: Int) { pages += page }
        override fun onEmptyViewCreated(view: View) { empties += view }
        override fun put(list: List<String>) = setData(list)
    }

    class PagedFragment : BaseListFragment<HostBinding, String>(), ListHost {
        override val pages = mutableListOf<Int>()
        override val empties = mutableListOf<View>()
        override val enableLoadMore = true
        override val recyclerView by lazy { listIn(mViewBinding.appRoot) }
        override fun createAdapter() = RowAdapter()
        override fun loadData(page: Int) { pages += page }
        override fun onEmptyViewCreated(view: View) { empties += view }
        override fun put(list: List<String>) = setData(list)
    }

    class PagedVmFragment : BaseListVmFragment<HostBinding, BaseViewModel, String>(), ListHost {
        private val vm by lazy { BaseViewModel(requireActivity().application) }
        override val pages = mutableListOf<Int>()
        override val empties = mutableListOf<View>()
        override val enableLoadMore = true
        override val recyclerView by lazy { listIn(mViewBinding.appRoot) }
        override fun getMViewModel() = vm
        override fun createAdapter() = RowAdapter()
        override fun loadData(page: Int) { pages += page }
        override fun onEmptyViewCreated(view: View) { empties += view }
        override fun put(list: List<String>) = setData(list)
    }

    /**
     * 200 ms of looper time lets posted layout and load-more callbacks run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <F : Fragment> hosted(fragment: F): F {
        // A plain FragmentActivity hosts the fragment in its content frame; commitNow makes the
        // fragment's view exist before the helper returns.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Each list base, created and shown: its first page has already been asked for. */
    private fun hosts(): List<ListHost> = listOf(
        Robolectric.buildActivity(PagedActivity::class.java).setup().get(),
        Robolectric.buildActivity(PagedVmActivity::class.java).setup().get(),
        hosted(PagedFragment()),
        hosted(PagedVmFragment()),
    )

    private fun page(n: Int, size: Int) = List(size) { "p$n-$it" }

    private fun RecyclerView.scrollToEnd() {
        // Scrolling to the last adapter position, which is the load-more row, brings that row into
        // view so the library can ask for the next page.
        scrollToPosition(adapter!!.itemCount - 1)
        settle()
    }

    /** The load-more row, which the library keeps last. */
    private fun RecyclerView.trailingRow(): View =
        findViewHolderForAdapterPosition(adapter!!.itemCount - 1)!!.itemView

    /**
     * Binds the row view again to read its text, so the holder at that position must already be
     * laid out.
     */
    private fun RecyclerView.rowText(position: Int) =
        RowBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView).tvTextEzuid.text.toString()

    @Test
    fun listBasesPageThroughLoadMoreErrorRefreshAndEmpty() {
        for (h in hosts()) {
            val name = h.javaClass.simpleName
            val rv = h.recyclerView
            // Creating and showing each base has already asked for page 1 once.
            assertEquals(name, listOf(1), h.pages)

            h.put(page(1, 20))
            settle()
            assertEquals(name, page(1, 20), h.mAdapter.items)
            assertEquals(name, "p1-0", rv.rowText(0))

            // A full page leaves paging open: reaching the end asks for page 2, which appends.
            rv.scrollToEnd()
            // Reaching the end after a full 20-item page asks for page 2, which put then appends
            // for 40 items.
            assertEquals(name, listOf(1, 2), h.pages)
            h.put(page(2, 20))
            assertEquals(name, page(1, 20) + page(2, 20), h.mAdapter.items)

            // A failed page shows the retry row; retry asks the same page again.
            rv.scrollToEnd()
            // The scroll just above asked for page 3, and reporting an error turns the trailing
            // row into the retry row.
            h.loadMoreError()
            settle()
            rv.trailingRow().findViewById<View>(BrvahR.id.load_more_load_fail_view).performClick()
            // The retry click asks for page 3 again, which is why 3 appears twice.
            assertEquals(name, listOf(1, 2, 3, 3), h.pages)

            // A short page ends paging: the end row shows and reaching it asks nothing more.
            h.put(page(3, 12))
            rv.scrollToEnd()
            // 12 is fewer than 20, so this is the last page: 20 + 20 + 12 = 52 items, and
            // scrolling asks for nothing more.
            assertEquals(name, 52, h.mAdapter.items.size)
            assertEquals(name, listOf(1, 2, 3, 3), h.pages)
            assertTrue(name, rv.trailingRow().findViewById<View>(BrvahR.id.load_more_load_end_view).isShown)

            // Refresh starts over at the first page and replaces the list.
            h.refreshList()
            // Refresh asks for page 1 again.
            assertEquals(name, listOf(1, 2, 3, 3, 1), h.pages)
            h.put(listOf("fresh"))
            // The first page after a refresh replaces the 52 items rather than adding to them.
            assertEquals(name, listOf("fresh"), h.mAdapter.items)

            // An empty first page shows the empty view handed to onEmptyViewCreated.
            h.refreshList()
            h.put(emptyList())
            settle()
            // The view that was handed to onEmptyViewCreated is the one shown once the first page
            // comes back empty.
            assertTrue(name, h.empties.last().isShown)
            assertTrue(name, h.mAdapter.items.isEmpty())
        }
    }

    @Test
    fun listBasesPlaceHeadersFirstAndFootersBeforeTheLoadMoreRow() {
        for (h in hosts()) {
            val name = h.javaClass.simpleName
            val rv = h.recyclerView
            // Four views of 10 px, so they fit in the list together with the two rows.
            val (h1, h2, f1, f2) = List(4) {
                View(rv.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 10) }
            }
            h.put(listOf("a", "b"))
            h.addHeaderView(h1)
            h.addHeaderView(h2)
            h.addFooterView(f1)
            h.addFooterView(f2)
            settle()
            // Headers take positions 0 and 1, the items 2 and 3, the footers 4 and 5, and the
            // load-more row 6, which makes 7 in all.
            assertEquals(name, listOf(0, 1, 4, 5), listOf(h1, h2, f1, f2).map(rv::getChildAdapterPosition))
            assertEquals(name, listOf("a", "b"), listOf(rv.rowText(2), rv.rowText(3)))
            assertEquals(name, 7, rv.adapter!!.itemCount)
            // Two items is a short page, so the trailing row already shows the end state.
            assertTrue(name, rv.trailingRow().findViewById<View>(BrvahR.id.load_more_load_end_view).isShown)

            h.removeHeaderView(h1)
            h.removeFooterView(f1)
            settle()
            assertNull(name, h1.parent)
            assertNull(name, f1.parent)
            // With one header and one footer removed, h2 is at 0, the items at 1 and 2, f2 at 3
            // and load more at 4, which makes 5.
            assertEquals(name, listOf(0, 3), listOf(h2, f2).map(rv::getChildAdapterPosition))
            assertEquals(name, 5, rv.adapter!!.itemCount)
        }
    }

    /**
     * The delegate builds its own adapter on rv from the inflate reference and the onBind shown
     * here.
     */
    class Rows(rv: RecyclerView) : RecyclerListDelegate<String, RowBinding>(rv, RowBinding::inflate) {
        val empties = mutableListOf<View>()
        override fun onBind(binding: RowBinding, position: Int, item: String?) {
            // Prefixing the position shows that onBind counts items only, not headers.
            binding.tvTextEzuid.text = "$position:$item"
        }
        override fun onEmptyViewCreated(view: View) { empties += view }
    }

    @Test
    fun recyclerListDelegateBindsRowsKeepsHeadersAheadAndReportsClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { itemAnimator = null }
        activity.setContentView(rv)
        val rows = Rows(rv)
        val clicks = mutableListOf<Pair<String, Int>>()
        rows.setOnItemClickListener { item, position -> clicks += item to position }
        val (h1, h2, h3, f1) = List(4) { View(activity).apply { minimumHeight = 10 } }
        rows.addHeaderView(h1)
        rows.addHeaderView(h2)
        rows.addFooterView(f1)
        rows.setData(listOf("a", "b"))
        settle()
        // The delegate has no load-more row, so the footer follows the two items directly at 4.
        assertEquals(listOf(0, 1, 4), listOf(h1, h2, f1).map(rv::getChildAdapterPosition))
        assertEquals(listOf("0:a", "1:b"), listOf(rv.rowText(2), rv.rowText(3)))
        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Clicking adapter position 3 reports item b at item position 1, so the headers are
        // subtracted.
        assertEquals(listOf("b" to 1), clicks)

        // Removing a view that is no header changes nothing; a header added after a removal
        // still goes ahead of the items.
        rows.removeHeaderView(f1)
        rows.removeHeaderView(h1)
        rows.addHeaderView(h3)
        settle()
        assertNull(h1.parent)
        // h3 was added after h1 was removed, yet it still sits among the headers before the items,
        // and the footer stays at 4.
        assertEquals(listOf(0, 1, 4), listOf(h2, h3, f1).map(rv::getChildAdapterPosition))

        rows.setData(emptyList())
        settle()
        assertTrue(rows.empties.last().isShown)
        // With no items, position 2 between the headers and the footer is taken by the empty view,
        // so the footer moves to 3.
        assertEquals(listOf(0, 1, 3), listOf(h2, h3, f1).map(rv::getChildAdapterPosition))
    }
}
