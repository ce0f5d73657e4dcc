/*
 * Lists courses loaded through DoraQuestionViewModel, and each course row holds a nested list of
 * its lessons; tapping a lesson opens its chat detail. initData shows a loading view, observes
 * loadChattingList, and on each result refreshes the outer adapter. That adapter holds no list of
 * its own and reads chattingList straight from the view model. Each course row gets a new
 * LessonRecyclerAdapter when it binds and again when its expand icon is tapped. That adapter shows
 * three lessons when collapsed and all of them when expanded. onReloadData runs the same load
 * again.
 */
package com.zenrelin.ahaschool.dora.view

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.PictureLoadManager
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor
import com.zenrelin.ahaschool.databinding.ActivityChattingListBinding
import com.zenrelin.ahaschool.databinding.RecyclerItemChattingListBinding
import com.zenrelin.ahaschool.databinding.RecyclerItemChattingListLessonBinding
import com.zenrelin.ahaschool.dora.business.bean.DoraCourseInfoBean
import com.zenrelin.ahaschool.dora.business.bean.DoraLessonInfoBean
import com.zenrelin.ahaschool.dora.view.viewmodel.DoraQuestionViewModel
import com.zenrelin.ahaschool.util.CommonPageExchange
import com.zenrelin.ahaschool.view.adapter.component.LinearMiddleSpaceItemDecoration
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration

class ChattingListActivity : NewBaseAppActivity<ActivityChattingListBinding>() {

    override fun createViewBinding(): ActivityChattingListBinding {
        return ActivityChattingListBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes, so chattingList lasts as long as the activity does.
     */
    private val doraQuestionViewModel: DoraQuestionViewModel by lazy {
        ViewModelProvider(this)[DoraQuestionViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        viewBinding.recyclerView.addItemDecoration(
            LinearSpaceItemDecoration(
                CommonUtil.dip2px(this, 15f), false
            )
        )
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * Inner class so that getItemCount and onBindViewHolder can read
     * doraQuestionViewModel.chattingList directly.
     */
    private val adapter = ChattingListRecyclerAdapter()

    override fun initData() {
        super.initData()
        loadingViewProcessor?.showLoadingView(LoadingViewProcessor.Theme.ORIGINAL)
        doraQuestionViewModel.loadChattingList().observe(this) {
            loadingViewProcessor?.hideLoadingView()
            if (it.success()) {
                // A successful load with no items still notifies the adapter and finishes loading,
                // but it covers the page with an empty view showing a no-content message.
                if (doraQuestionViewModel.chattingList.isEmpty()) {
                    loadingViewProcessor?.showEmptyDataView("暂无内容")
                }
                adapter.notifyDataSetChanged()
                viewBinding.recyclerView.loadMoreFinish(false, it.data)
            } else {
                // If no items were loaded before, a failure replaces the page with an error view.
                // If items are already shown, they stay and the error is only toasted.
                if (doraQuestionViewModel.chattingList.isEmpty()) {
                    loadingViewProcessor?.showEmptyDataView(it.errorMsg)
                } else {
                    CommonUtil.showToast(this, it.errorMsg)
                }
            }
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        // Calls observe again on whatever loadChattingList returns, using the same success and
        // failure handling.
        initData()
    }

    inner class ChattingListRecyclerAdapter :
        SimpleRecyclerViewAdapter<RecyclerItemChattingListBinding>() {

        override fun createItemViewBinding(
            parent: ViewGroup, viewType: Int
        ): RecyclerItemChattingListBinding {
            return RecyclerItemChattingListBinding.inflate(
                layoutInflater, parent, false
            )
        }

        override fun getItemCount(): Int {
            return doraQuestionViewModel.chattingList.size
        }

        override fun onBindViewHolder(
            holder: SimpleViewHolder<RecyclerItemChattingListBinding>, position: Int
        ) {
            // Items in chattingList are cast to DoraCourseInfoBean, and an item of any other type
            // throws ClassCastException.
            val bean = doraQuestionViewModel.chattingList[position] as DoraCourseInfoBean
            // Rows are recycled, so this check keeps a reused row from adding another spacing
            // decoration on every bind.
            if (holder.viewBinding.recyclerView.itemDecorationCount == 0) {
                holder.viewBinding.recyclerView.addItemDecoration(
                    LinearMiddleSpaceItemDecoration(CommonUtil.dip2px(this@ChattingListActivity, 15f))
                )
            }
            holder.viewBinding.tvChattingListCourseName.text = bean.courseTitle
            PictureLoadManager.loadPicture(
                AhaschoolHost(this@ChattingListActivity), bean.coverUrl, "2", holder.viewBinding.ivChattingListCourseImage
            )
            handleLessonAdapter(holder.viewBinding, bean)
            // The expanded state is stored on the bean rather than the view, so a recycled row
            // reads the current state back in handleLessonAdapter.
            holder.viewBinding.ivChattingListExpand.setOnClickListener {
                bean.hasExpanded = !bean.hasExpanded
                handleLessonAdapter(holder.viewBinding, bean)
            }
        }

        /**
         * Recomputes canExpand on every call from the lesson count, with a null list counting as
         * 0. With 5 lessons the icon shows; collapsed gives lessons 0 to 2 and expanded gives all
         * 5. With 3 lessons the icon is hidden and all 3 are shown.
         */
        fun handleLessonAdapter(
            viewBinding: RecyclerItemChattingListBinding,
            data: DoraCourseInfoBean
        ) {
            val list = ArrayList<DoraLessonInfoBean>()
            data.canExpand = (data.lesson?.size ?: 0) > 3
            if (data.canExpand) {
                viewBinding.ivChattingListExpand.visibility = View.VISIBLE
                if (data.hasExpanded) {
                    list.addAll(data.lesson ?: ArrayList())
                    viewBinding.ivChattingListExpand.setImageResource(R.drawable.dora_collapse)
                } else {
                    // subList(0, 3) is only reached when canExpand is true, so the list has more
                    // than three entries. addAll copies the items into the new list.
                    list.addAll(data.lesson?.subList(0, 3) ?: ArrayList())
                    viewBinding.ivChattingListExpand.setImageResource(R.drawable.dora_expand)
                }
            } else {
                viewBinding.ivChattingListExpand.visibility = View.GONE
                list.addAll(data.lesson ?: ArrayList())
            }
            // Each call replaces the nested adapter, passing courseId so that lesson taps carry
            // their course.
            viewBinding.recyclerView.adapter = LessonRecyclerAdapter(list, data.courseId)
        }
    }

    /**
     * getItemCount returns 0 for a null lessons list, so onBindViewHolder is only called with
     * positions inside a non-null list.
     */
    inner class LessonRecyclerAdapter(val lessons: List<DoraLessonInfoBean>?, val courseId: Int) :
        SimpleRecyclerViewAdapter<RecyclerItemChattingListLessonBinding>() {

        override fun createItemViewBinding(
            parent: ViewGroup, viewType: Int
        ): RecyclerItemChattingListLessonBinding {
            return RecyclerItemChattingListLessonBinding.inflate(
                layoutInflater, parent, false
            )
        }

        override fun getItemCount(): Int {
            return lessons?.size ?: 0
        }

        override fun onBindViewHolder(
            holder: SimpleViewHolder<RecyclerItemChattingListLessonBinding>, position: Int
        ) {
            val bean = lessons!![position]
            // Shows the sequence number followed by a period, so 2 becomes "2.".
            holder.viewBinding.tvChattingListLessonSequence.text = "${bean.sequence}."
            holder.viewBinding.tvChattingListLessonName.text = bean.title
            holder.viewBinding.tvChattingListLessonQuestionCount.text = bean.questionCount.toString()
            holder.viewBinding.root.setOnClickListener {
                // Opens the chat detail with this row's courseId and the tapped lesson's id.
                CommonPageExchange.goChattingDetailActivity(AhaschoolHost(this@ChattingListActivity), courseId, bean.id)
            }
        }
    }
}
