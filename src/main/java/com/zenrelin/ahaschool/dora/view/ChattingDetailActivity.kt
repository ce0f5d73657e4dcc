/*
 * Shows the chat detail page for one lesson. The activity reads course and lesson ids from its
 * intent and asks DoraQuestionViewModel for the lesson's chatting detail. It then fills a header
 * and a two-level list. The outer adapter gives one row per conversation, and each row holds its
 * own RecyclerView, whose QaRecyclerAdapter lists that conversation's question and answer pairs.
 * The loading view is shown before each request and hidden when the result arrives. A failed
 * result shows the empty view with the error message, and a reload repeats the request.
 */
package com.zenrelin.ahaschool.dora.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.PictureLoadManager
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor
import com.zenrelin.ahaschool.databinding.ActivityChattingDetailBinding
import com.zenrelin.ahaschool.databinding.RecyclerItemChattingDetailBinding
import com.zenrelin.ahaschool.databinding.RecyclerItemChattingDetailQaBinding
import com.zenrelin.ahaschool.dora.business.bean.DoraCourseInfoBean
import com.zenrelin.ahaschool.dora.view.viewmodel.DoraQuestionViewModel
import com.zenrelin.ahaschool.view.adapter.component.LinearMiddleSpaceItemDecoration
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration

class ChattingDetailActivity : NewBaseAppActivity<ActivityChattingDetailBinding>() {
    private var lessonId: Int? = null
    private var courseId: Int? = null

    private val doraQuestionViewModel by lazy { ViewModelProvider(this).get(DoraQuestionViewModel::class.java) }

    override fun createViewBinding(): ActivityChattingDetailBinding {
        return ActivityChattingDetailBinding.inflate(layoutInflater)
    }

    override fun initPageArguments(intent: Intent?, savedInstanceState: Bundle?) {
        super.initPageArguments(intent, savedInstanceState)
        // getIntExtra returns 0 when an extra is missing, so these ids are null only when the
        // intent itself is null; in that case the !! in initData throws.
        courseId = intent?.getIntExtra(ARG_COURSE_ID, 0)
        lessonId = intent?.getIntExtra(ARG_LESSON_ID, 0)
    }

    override fun initView() {
        super.initView()
        viewBinding.recyclerView.addItemDecoration(LinearSpaceItemDecoration(CommonUtil.dip2px(this, 15f)))
    }

    override fun initData() {
        super.initData()
        loadingViewProcessor?.showLoadingView(LoadingViewProcessor.Theme.ORIGINAL)
        // The lesson id is passed first and the course id second, so this order must match
        // loadChattingDetail's parameters.
        doraQuestionViewModel.loadChattingDetail(lessonId!!, courseId!!).observe(this, Observer {
            loadingViewProcessor?.hideLoadingView()
            if (it.success()) {
                fillData(it.data)
            } else {
                loadingViewProcessor?.showEmptyDataView(it.errorMsg)
            }
        })
    }

    override fun onReloadData() {
        super.onReloadData()
        // A reload reruns the whole request, so the loading view appears again and a new observer
        // is registered.
        initData()
    }

    private fun fillData(doraCourseInfoBean: DoraCourseInfoBean) {
        viewBinding.tvChattingDetailCourseName.text = doraCourseInfoBean.courseTitle
        viewBinding.tvChattingDetailLessonName.text = doraCourseInfoBean.lessonTitle
        // The sequence becomes a numbered prefix before the lesson name, so a sequence of 3 shows
        // as "3. ".
        viewBinding.tvChattingDetailLessonSequence.text = "${doraCourseInfoBean.lessonSequence}. "
        // For a questionCount of 5, the label reads 共 5 个问题.
        viewBinding.tvChattingDetailQuestionCount.text = "共 ${doraCourseInfoBean.questionCount} 个问题"
        PictureLoadManager.loadPicture(AhaschoolHost(this), doraCourseInfoBean.coverUrl, "2", viewBinding.ivChattingDetailImage)
        // A new outer adapter replaces any earlier one each time data arrives, which rebuilds
        // every conversation row.
        viewBinding.recyclerView.adapter = ChattingDetailRecyclerAdapter(doraCourseInfoBean.conversations)
    }


    inner class ChattingDetailRecyclerAdapter(private val conversations: List<DoraCourseInfoBean.Conversation>?) : SimpleRecyclerViewAdapter<RecyclerItemChattingDetailBinding>() {

        override fun getItemCount(): Int {
            // A null conversation list gives an empty list instead of a crash.
            return conversations?.size ?: 0
        }

        override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemChattingDetailBinding {
            return RecyclerItemChattingDetailBinding.inflate(layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemChattingDetailBinding>, position: Int) {
            // Holders are recycled, so the spacing decoration is added only once
            if (holder.viewBinding.recyclerView.itemDecorationCount == 0) {
                holder.viewBinding.recyclerView.addItemDecoration(LinearMiddleSpaceItemDecoration(CommonUtil.dip2px(this@ChattingDetailActivity, 10f)))
            }
            // Each bind builds a new inner adapter, so a recycled row shows only the current
            // conversation's questions. A null questions list gives zero inner rows.
            holder.viewBinding.recyclerView.adapter = QaRecyclerAdapter(conversations?.get(position)?.questions)
        }
    }

    inner class QaRecyclerAdapter(private val questions: List<DoraCourseInfoBean.Question>?) : SimpleRecyclerViewAdapter<RecyclerItemChattingDetailQaBinding>() {

        override fun getItemCount(): Int {
            return questions?.size ?: 0
        }

        override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemChattingDetailQaBinding {
            return RecyclerItemChattingDetailQaBinding.inflate(layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemChattingDetailQaBinding>, position: Int) {
            // itemCount here belongs to the inner adapter. The link line shows on every row when a
            // conversation has two or more questions. With a single question it is INVISIBLE, so
            // it keeps its layout space and row widths stay aligned.
            holder.viewBinding.ivChattingDetailLinkLine.visibility = if (itemCount > 1) View.VISIBLE else View.INVISIBLE
            // A null entry in the list skips setting the question and answer text.
            questions?.get(position)?.let {
                holder.viewBinding.tvChattingDetailQaQuestion.text = it.content
                holder.viewBinding.tvChattingDetailQaAnswer.text = it.answer
            }
        }
    }

    companion object {
        /**
         * Callers put both ids as Int extras under these keys; a missing key is read as 0.
         */
        const val ARG_COURSE_ID = "argCourseId"
        const val ARG_LESSON_ID = "argLessonId"
    }
}
