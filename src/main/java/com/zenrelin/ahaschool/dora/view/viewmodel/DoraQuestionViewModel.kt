/*
 * Holds the data behind the question screen: recommended questions for a lesson, the paged list of
 * past chats, and single chat details. Each load method enqueues a cloned API call and returns a
 * new LiveData that receives the result. The recommended list, the set of clicked question texts
 * and the page counter stay in the ViewModel between calls. getActiveRecommendQuestions combines
 * the recommended list with the clicks recorded by onClickRecommendQuestion to pick up to three
 * questions to show.
 */
package com.zenrelin.ahaschool.dora.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenrelin.ahaschool.basic.business.ViewModelResponse
import com.zenrelin.ahaschool.dora.business.DoraApi
import com.zenrelin.ahaschool.dora.business.DoraBusinessCallback
import com.zenrelin.ahaschool.dora.business.bean.DoraCourseInfoBean
import com.zenrelin.ahaschool.dora.business.bean.RecommendQuestionBean
import com.zenrelin.ahaschool.dora.business.request.ChattingDetailRequest
import com.zenrelin.ahaschool.dora.business.request.ChattingListRequest
import com.zenrelin.ahaschool.dora.business.request.DoraCourseInfoRequest
import com.zenrelin.ahaschool.dora.business.response.ChattingDetailResponse
import com.zenrelin.ahaschool.dora.business.response.ChattingListResponse
import com.zenrelin.ahaschool.dora.business.response.RecommendQuestionResponse

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

/**
 * Page size for the chat list; a page that returns fewer items than this means there are no more.
 */
const val PAGE_COUNT = 20

class DoraQuestionViewModel : ViewModel() {
    val chattingList = ArrayList<DoraCourseInfoBean>()
    private val recommendQuestions = ArrayList<RecommendQuestionBean.Data>()
    /**
     * Contents of questions already clicked, matched by text rather than by object.
     */
    private val clickedQuestions = HashSet<String>()
    /**
     * Next page to request, starting at 1; it advances only after a successful page.
     */
    private var chattingListPageNumber = 1

    fun loadRecommendQuestions(courseId: String, lessonId: String): MutableLiveData<ViewModelResponse<*>> {
        val result = MutableLiveData<ViewModelResponse<*>>()
        val clone = DoraApi.service.getRecommendQuestions(DoraCourseInfoRequest(lessonId, courseId)).clone()
        // Cleared before the response arrives, so hasRecommendQuestions is false while loading and
        // stays false after a failure.
        recommendQuestions.clear()
        clone.enqueue(object : DoraBusinessCallback<RecommendQuestionResponse>() {
            override fun onBusinessResponse(response: RecommendQuestionResponse?, leagueSuccess: Boolean) {
                super.onBusinessResponse(response, leagueSuccess)
                if (leagueSuccess) {
                    recommendQuestions.addAll(response?.data?.question ?: ArrayList<RecommendQuestionBean.Data>())
                }
                result.postValue(ViewModelResponse(response))
            }
        })
        return result
    }

    fun hasRecommendQuestions() = recommendQuestions.isNotEmpty()

    fun clearRecommendQuestions() {
        recommendQuestions.clear()
        clickedQuestions.clear()
    }

    /**
     * Keeps recommended questions that are neither clicked nor already in currentQuestions. If
     * fewer than three remain, it refills from the head of currentQuestions with the largest slice
     * that still fits. With one active question and two current ones, i = 1 needs two items and
     * takes both, giving three. With one active question and only one current item, i = 1 fails
     * and i = 2 takes that item, giving two. The result is then shuffled and cut to three.
     */
    fun getActiveRecommendQuestions(currentQuestions: ArrayList<RecommendQuestionBean.Data>? = null): ArrayList<RecommendQuestionBean.Data> {
        val limitSize = 3
        val activeRecommendQuestions = ArrayList<RecommendQuestionBean.Data>()
        recommendQuestions.forEach {
            if (!clickedQuestions.contains(it.content) && !(currentQuestions?.contains(it) ?: false)) {
                activeRecommendQuestions.add(it)
            }
        }
        if (activeRecommendQuestions.size < limitSize && currentQuestions != null) {
            for (i in activeRecommendQuestions.size until limitSize) {
                if (currentQuestions.size >= limitSize - i) {
                    currentQuestions.subList(0, limitSize - i)?.let {
                        activeRecommendQuestions.addAll(it)
                    }
                    break
                }
            }
        }
        Collections.shuffle(activeRecommendQuestions)
        if (activeRecommendQuestions.size >= 3) {
            return ArrayList(activeRecommendQuestions.subList(0, 3))
        }
        return activeRecommendQuestions
    }

    fun loadChattingList(): MutableLiveData<ViewModelResponse<Boolean>> {
        val liveData = MutableLiveData<ViewModelResponse<Boolean>>()
        val request = ChattingListRequest(chattingListPageNumber, PAGE_COUNT)
        val chattingListResponse = DoraApi.service.getChattingList(request)
        chattingListResponse.clone().enqueue(object : DoraBusinessCallback<ChattingListResponse>() {
            override fun onBusinessResponse(response: ChattingListResponse?, leagueSuccess: Boolean) {
                super.onBusinessResponse(response, leagueSuccess)
                if (leagueSuccess && response != null && response.data != null) {
                    // Page 1 replaces the list, so a load starting from page 1 drops earlier
                    // results, while later pages append.
                    if (chattingListPageNumber == 1) {
                        chattingList.clear()
                    }
                    chattingListPageNumber++
                    chattingList.addAll(response.data?.course ?: ArrayList())
                    // hasMore is true when the page came back full: 20 of 20 items means more may
                    // follow, while 19 means the end.
                    val hasMore = (response.data?.course?.size ?: 0) >= PAGE_COUNT
                    liveData.postValue(ViewModelResponse(0, hasMore))
                } else {
                    // A failure posts code -999 with the server message or an empty string and
                    // leaves the page counter unchanged.
                    liveData.postValue(ViewModelResponse<Boolean>(-999, response?.message ?: ""))
                }
            }
        })
        return liveData
    }

    fun loadChattingDetail(lessonId: Int, courseId: Int): MutableLiveData<ViewModelResponse<DoraCourseInfoBean>> {
        val liveData = MutableLiveData<ViewModelResponse<DoraCourseInfoBean>>()
        val request = ChattingDetailRequest(lessonId, courseId)
        val detailResponse = DoraApi.service.getChattingDetail(request)
        detailResponse.clone().enqueue(object : DoraBusinessCallback<ChattingDetailResponse>() {
            override fun onBusinessResponse(response: ChattingDetailResponse?, leagueSuccess: Boolean) {
                // Posts the response whatever the success flag says, so the observer has to check
                // the result itself.
                liveData.postValue(ViewModelResponse(response))
            }
        })
        return liveData
    }

    fun onClickRecommendQuestion(content: String) {
        clickedQuestions.add(content)
    }
}
