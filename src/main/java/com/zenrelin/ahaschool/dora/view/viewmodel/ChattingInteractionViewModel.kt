/*
 * Drives a streaming question-and-answer chat. ask builds a ChattingInteractionBean and a request,
 * then hands the request to ChattingInteractionRepository, which reports back through onStreamOk
 * and onStreamException. A callback is accepted only when its request id matches the one stored by
 * setRequestId, so that id must be set before answers arrive. Successful chunks update the current
 * bean, store it in a history keyed by question id and post it to the LiveData exposed by
 * observeChattingInteractionLiveData. The conversation id comes from the first answer and is
 * reused by later asks until resetConversation clears it together with the history.
 */
package com.zenrelin.ahaschool.dora.view.viewmodel

import android.text.TextUtils

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.basic.business.ViewModelResponse
import com.zenrelin.ahaschool.dora.business.DoraApi
import com.zenrelin.ahaschool.dora.business.DoraBusinessCallback
import com.zenrelin.ahaschool.dora.business.bean.ChattingInteractionBean
import com.zenrelin.ahaschool.dora.business.bean.InteractionTokenBean
import com.zenrelin.ahaschool.dora.business.request.ChattingInteractionRequest
import com.zenrelin.ahaschool.dora.business.request.DoraCourseInfoRequest
import com.zenrelin.ahaschool.dora.business.request.InteractionTokenRequest
import com.zenrelin.ahaschool.dora.business.response.InteractionTokenResponse
import com.zenrelin.ahaschool.dora.repository.ChattingInteractionRepository
import com.zenrelin.ahaschool.dora.repository.TaEventRepository

import kotlinx.coroutines.launch

class ChattingInteractionViewModel : ViewModel(), ChattingInteractionRepository.OnStreamListener {

    var interactionTokenBean: InteractionTokenBean? = null
        private set
    /**
     * Identifier of the stream currently accepted; callbacks that carry any other id, or null, are
     * dropped.
     */
    private var requestId: String? = null
    var chattingInteractionBean = ChattingInteractionBean()
        private set
    private val chattingInteractionLiveData = MutableLiveData<ViewModelResponse<ChattingInteractionBean>>()
    private val chattingInteractionRepository = ChattingInteractionRepository(this)
    /**
     * Null until the first successful chunk of a conversation, then sent with every later question
     * so that the answers share one conversation.
     */
    private var conversationId: Int? = null
    /**
     * History keyed by questionId and ordered by key, so valueAt(size() - 1) gives the entry with
     * the largest key.
     */
    private val chattingHistoryList = SparseArrayCompat<ChattingInteractionBean>()
    private var hasInterruptedByError = false

    fun observeChattingInteractionLiveData(owner: LifecycleOwner, observer: (ViewModelResponse<ChattingInteractionBean>) -> Unit) {
        chattingInteractionLiveData.observe(owner, observer)
    }

    /**
     * Starts a fresh bean for each question, while the previous bean stays in the history. The
     * request type is 2 for a recommended question and 1 otherwise.
     */
    fun ask(token: Int, content: String, isRecommendQuestion: Boolean, courseId: String, lessonId: String, videoTimeline: Int) {
        hasInterruptedByError = false
        TaEventRepository.recordEnd(courseId, lessonId, isRecommendQuestion)
        chattingInteractionBean = ChattingInteractionBean()
        chattingInteractionBean.isRelatedQuestion = isRecommendQuestion
        chattingInteractionBean.question = content
        val request = ChattingInteractionRequest(token, content, conversationId, if (isRecommendQuestion) 2 else 1, DoraCourseInfoRequest(lessonId, courseId, videoTimeline))
        viewModelScope.launch {
            chattingInteractionRepository.ask2(requestId, request)
        }
    }

    override fun onStreamException(requestId: String?, businessResponse: BusinessResponse<String>?) {
        if (requestId == null || !TextUtils.equals(requestId, this.requestId)) {
            return
        }
        val code = businessResponse?.code
        hasInterruptedByError = true
        // Code 91 drops the history entry with the largest key and falls back to the entry before
        // it, or to an empty bean. Code 88 clears the whole conversation. Any other code only sets
        // the error flag. In every case the code, or -999 when there is no response, is posted
        // with its message.
        when (code) {
            91 -> {
                if (!chattingHistoryList.isEmpty()) {
                    chattingHistoryList.removeAt(chattingHistoryList.size() - 1)
                    chattingInteractionBean = if (!chattingHistoryList.isEmpty()) {
                        chattingHistoryList.valueAt(chattingHistoryList.size() - 1)
                    } else {
                        ChattingInteractionBean()
                    }
                }

            }
            88 -> {
                resetConversation()
                chattingInteractionBean = ChattingInteractionBean()
            }
        }
        chattingInteractionLiveData.postValue(ViewModelResponse<ChattingInteractionBean>(businessResponse?.code ?: -999, businessResponse?.message))
    }

    override fun onStreamOk(requestId: String?, businessResponse: BusinessResponse<String>?) {
        if (requestId == null || !TextUtils.equals(requestId, this.requestId)) {
            return
        }
        // A null response marks the end of the stream. A non-null response carries the content the
        // repository has parsed so far, which replaces the answer.
        chattingInteractionBean.callbackTimes++
        if (businessResponse == null) {
            chattingInteractionBean.isAnswerComplete = true
        } else {
            if (chattingInteractionBean.questionId == null) {
                // The question id is fixed on the first chunk from the current time in
                // milliseconds cut to an Int. Every later chunk therefore overwrites the same
                // history entry instead of adding a new one.
                chattingInteractionBean.questionId = System.currentTimeMillis().toInt()
            }
            if (conversationId == null) {
                conversationId = chattingInteractionRepository.parseConversationId()
            }
            chattingInteractionBean.isAnswerComplete = false
            chattingInteractionBean.answer = (chattingInteractionRepository.parseContent())
        }
        chattingInteractionBean.questionId?.let {
            chattingHistoryList.put(it, chattingInteractionBean)
        }
        // Posted with code 0 for every chunk, including the final completion signal.
        chattingInteractionLiveData.postValue(ViewModelResponse(0, chattingInteractionBean))
    }

    fun getChattingList() = chattingHistoryList

    /**
     * Clears the cached token first, so interactionTokenBean stays null until this request
     * succeeds. A failed response leaves it null but is still posted. Each call returns its own
     * LiveData.
     */
    fun loadInteractionToken(): MutableLiveData<ViewModelResponse<InteractionTokenBean>> {
        interactionTokenBean = null
        val liveData = MutableLiveData<ViewModelResponse<InteractionTokenBean>>()
        val request = InteractionTokenRequest(3)
        val interactionTokenRequest = DoraApi.service.getInteractionToken(request)
        interactionTokenRequest.clone().enqueue(object : DoraBusinessCallback<InteractionTokenResponse>() {
            override fun onBusinessResponse(response: InteractionTokenResponse?, success: Boolean) {
                super.onBusinessResponse(response, success)
                if (success) {
                    interactionTokenBean = response?.data
                }
                liveData.postValue(ViewModelResponse(response))
            }
        })
        return liveData
    }

    fun resetConversation() {
        chattingHistoryList.clear()
        conversationId = null
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun hasInterruptedByError() = hasInterruptedByError

}
