/*
 * Speaks chat answers, repeats and plain text through text-to-speech, one sentence at a time, and
 * publishes every state change as a VoicingSentenceBean through LiveData. embark, repeat and read
 * set the scene and the source text. proceed picks the next unspoken sentence and starts playback
 * on the IO dispatcher, and the TtsRepository callbacks move voicingState forward. In the answer
 * and repeat scenes, each finished sentence is appended to finishedVoiceText and proceed runs
 * again, so sentences keep coming until a complete answer has been fully spoken. voicingState,
 * voicingId and scene are shared by all these paths, but only embark and proceed are synchronized.
 */
package com.zenrelin.ahaschool.dora.view.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.dora.VoiceSentenceUtil
import com.zenrelin.ahaschool.dora.business.bean.ChattingInteractionBean
import com.zenrelin.ahaschool.dora.business.bean.VoicingSentenceBean
import com.zenrelin.ahaschool.dora.repository.TtsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model builds its own repository and registers itself as that repository's listener.
 */
class TtsViewModel : ViewModel(), TtsRepository.TtsListener {
    private val voicingSentenceLiveData: MutableLiveData<VoicingSentenceBean> = MutableLiveData()
    private var scene: VoicingSentenceBean.Scene? = null
    private var chattingInteractionBean: ChattingInteractionBean? = null
    private var voicingText = ""
    private val finishedVoiceText = StringBuilder("")
    /**
     * Stays -1 until the repository calls onInitialized, which sets 0; code here otherwise sets 1,
     * 2, 4, 5 or 6.
     */
    private var voicingState = -1
    /**
     * matchVoicingId checks it together with scene; it resets to -1 whenever the state becomes 5
     * or 6.
     */
    private var voicingId = -1
    private var currentPrettierSentence = ""
    private val ttsRepository: TtsRepository = TtsRepository(this)

    override fun onCleared() {
        ttsRepository.onDestroy()
        super.onCleared()
    }

    @Synchronized
    fun embark(chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-embark::::::::$voicingState")
        scene = VoicingSentenceBean.Scene.ANSWER
        // A missing questionId gives -1.
        voicingId = chattingInteractionBean.questionId ?: -1
        // A different question starts a fresh answer, so the already-spoken text is reset
        if (chattingInteractionBean.questionId != null && this.chattingInteractionBean?.questionId != chattingInteractionBean.questionId) {
            finishedVoiceText.clear()
        }
        this.chattingInteractionBean = chattingInteractionBean
        proceed()
    }

    @Synchronized
    private fun proceed() {
        Logger.info("语音交互-proceed::::::::$voicingState")
        chattingInteractionBean?.let {
            if (TextUtils.isEmpty(it.answer)) {
                return
            }
            // The repository is not ready yet, so state 6 is published with a message and nothing
            // plays.
            if (voicingState == -1) {
                onVoicingStateChanged(6, "Dora还没准备好~请稍后再试")
                return
            }
            // In states 1, 2 and 5 no new sentence is started.
            if (voicingState in arrayOf(1, 2, 5)) {
                return
            }

            // Strips already spoken text: answer "Hi. How are you?" with finished "Hi. " leaves
            // "How are you?". replace removes every occurrence, not just the prefix.
            var restText = chattingInteractionBean!!.answer.replace(finishedVoiceText.toString(), "")
            // If the answer is still incomplete and nothing remains, the method returns without a
            // state change and waits for a later embark with more text.
            if (TextUtils.isEmpty(restText) && chattingInteractionBean!!.isAnswerComplete) {
                onVoicingStateChanged(5)
                return
            }
            // The next sentence depends on whether the answer is complete; a blank result starts
            // nothing and leaves the state as it is.
            restText = VoiceSentenceUtil.getNextSentence(restText, chattingInteractionBean!!.isAnswerComplete)
            if (restText.isNotBlank()) {
                voicingText = restText
                currentPrettierSentence = VoiceSentenceUtil.getPrettierSentence(restText)
                onVoicingStateChanged(1, currentPrettierSentence)
                viewModelScope.launch(Dispatchers.IO) {
                    ttsRepository.startStreamPlayback(voicingText)
                }
            }
        }
    }

    override fun onReadFinish() {
        Logger.info("语音交互-onReadFinish:::$voicingText:::::$voicingState,,,$voicingId")
        // Only a finish that follows onReadStart counts, so a finish arriving after stop has set
        // state 5 is ignored.
        if (voicingState == 2) {
            onVoicingStateChanged(4)
            if (!isReadingScene()) {
                // The spoken sentence is recorded so that proceed's replace skips it next time.
                finishedVoiceText.append(voicingText)
                viewModelScope.launch {
                    // The next sentence is chosen 100 ms later on viewModelScope's main
                    // dispatcher.
                    delay(100L)
                    proceed()
                }
            } else {
                // A read plays its content as one utterance, so finishing it ends the session.
                onVoicingStateChanged(5)
            }
        }
    }

    override fun onInitialized() {
        onReady()
    }

    fun onReady() {
        onVoicingStateChanged(0)
    }

    override fun onReadStart() {
        Logger.info("语音交互-onReadStart::::::::$voicingState,,,$voicingId")
        onVoicingStateChanged(2, currentPrettierSentence)
    }

    override fun onError(error: String) {
        Logger.info("语音交互-onError::::::::$voicingState,,,$error")
        onVoicingStateChanged(6)
    }

    /**
     * postValue allows calls from callback and IO threads, but LiveData delivers only the latest
     * pending value, so states posted in quick succession can be merged.
     */
    private fun onVoicingStateChanged(state: Int, sentence: String = "", error: String? = null) {
        voicingState = state
        if (voicingState in arrayOf(5, 6)) {
            voicingId = -1
        }
        voicingSentenceLiveData.postValue(VoicingSentenceBean(voicingState, sentence, voicingId, scene, error))
    }

    fun observeVoicingSentence(owner: LifecycleOwner, observer: (bean: VoicingSentenceBean) -> Unit) {
        voicingSentenceLiveData.observe(owner) {
            observer(it)
        }
    }

    fun stop() {
        Logger.info("语音交互-stop：$voicingState,,,$voicingId")
        // State 5 is published before the repository is stopped, so a late onReadFinish from the
        // old utterance is ignored.
        if (voicingState in arrayOf(1, 2, 4)) {
            onVoicingStateChanged(5)
            ttsRepository.stop()
        }
    }

    fun repeat(id: Int, chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-repeat：$voicingState,,,$voicingId")
        // voicingId is set after stop because stop's state 5 resets it to -1.
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.REPEAT
        currentPrettierSentence = ""
        finishedVoiceText.clear()
        // The view model works on a clone of the passed bean.
        this.chattingInteractionBean = chattingInteractionBean.clone() as ChattingInteractionBean
        proceed()
    }

    fun read(id: Int, content: String) {
        Logger.info("语音交互-read：$voicingState,,,$voicingId")
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.READ
        // Unlike proceed, a read skips sentence splitting and speaks the whole content at once.
        currentPrettierSentence = content
        onVoicingStateChanged(1, content)
        viewModelScope.launch(Dispatchers.IO) {
            ttsRepository.startStreamPlayback(content)
        }
    }

    fun isAnsweringScene(): Boolean {
        return scene == VoicingSentenceBean.Scene.ANSWER
    }

    fun isReadingScene(): Boolean {
        return scene == VoicingSentenceBean.Scene.READ
    }

    fun matchVoicingId(id: Int, scene: VoicingSentenceBean.Scene): Boolean {
        return voicingId == id && scene == this.scene
    }

    fun isAnswering(): Boolean {
        // True only in the answer scene while a sentence is starting, playing, or between
        // sentences (states 1, 2, 4).
        return isAnsweringScene() && voicingState in arrayOf(1, 2, 4)
    }
}
