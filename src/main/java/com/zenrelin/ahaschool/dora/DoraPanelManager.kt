/*
 * Builds a slide-in voice chat panel inside a host ViewGroup and drives it through login, balance,
 * recording, asking and speech playback. A switch button opens a content container where the user
 * either records a spoken question or taps a recommended one. Answers are then listed in a chat
 * record and spoken aloud. Three activity-scoped view models share the state: one holds
 * recommended questions per course and lesson, one holds the chat list, interaction token and
 * request id and sends questions, and one plays text to speech. VoiceRecordingManager and the
 * speech view model report numeric states that the onState methods turn into visibility changes.
 * Hosts should call setCourseInfo before questions can be asked, forward back presses to
 * onBackPressed and call onDestroy to release the recorder.
 */
package com.zenrelin.ahaschool.dora

import android.Manifest
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.base.BaseActivity
import com.zenrelin.ahaschool.basic.business.ViewModelResponse
import com.zenrelin.ahaschool.basic.framework.FragmentController
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.PermissionUtil
import com.zenrelin.ahaschool.basic.util.PictureLoadManager
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor
import com.zenrelin.ahaschool.databinding.ViewDoraPanelBinding
import com.zenrelin.ahaschool.dora.business.bean.ChattingInteractionBean
import com.zenrelin.ahaschool.dora.business.bean.RecommendQuestionBean
import com.zenrelin.ahaschool.dora.business.bean.VoicingSentenceBean
import com.zenrelin.ahaschool.dora.repository.TaEventRepository
import com.zenrelin.ahaschool.dora.view.TokInsufficientDialogFragment
import com.zenrelin.ahaschool.dora.view.component.ChattingRecordRecyclerAdapter
import com.zenrelin.ahaschool.dora.view.component.QuestionRecyclerAdapter
import com.zenrelin.ahaschool.dora.view.component.VoiceRecordingManager
import com.zenrelin.ahaschool.dora.view.viewmodel.ChattingInteractionViewModel
import com.zenrelin.ahaschool.dora.view.viewmodel.DoraQuestionViewModel
import com.zenrelin.ahaschool.dora.view.viewmodel.TtsViewModel
import com.zenrelin.ahaschool.util.CommonPageExchange
import com.zenrelin.ahaschool.util.PermissionDialogManager
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration
import java.util.UUID

/**
 * Inflates one panel per construction and attaches it to viewGroup; the view models are shared
 * with anything else using the same activity, so cached questions and chat history outlive a
 * single manager instance.
 */
class DoraPanelManager(var activity: BaseActivity, var viewGroup: ViewGroup) {

    /**
     * Obtained lazily from the activity's ViewModelProvider, so every manager built on the same
     * activity reads and writes the same instance.
     */
    private val doraQuestionViewModel: DoraQuestionViewModel by lazy {
        ViewModelProvider(activity).get(DoraQuestionViewModel::class.java)
    }
    private val chattingInteractionVm: ChattingInteractionViewModel by lazy {
        ViewModelProvider(activity).get(ChattingInteractionViewModel::class.java)
    }
    private val ttsVm: TtsViewModel by lazy { ViewModelProvider(activity).get(TtsViewModel::class.java) }
    private var viewBinding: ViewDoraPanelBinding
    private lateinit var rqLoadingViewP: LoadingViewProcessor
    private var listener: Listener? = null
    /**
     * Stays null until the first global layout measures the switch button; every animation that
     * uses it falls back to 0f, so before layout the button only fades without sliding.
     */
    private var switchButtonHidingX: Float? = null
    private var courseId: String? = null
    private var lessonId: String? = null
    /**
     * Resting translation of the switch button, changed by moveSwitchButtonForward and
     * moveSwitchButtonBack and used by hideContent to bring the button back to where it last
     * rested.
     */
    private var switchButtonShowingX = 0f
    private lateinit var questionAdapter: QuestionRecyclerAdapter
    private lateinit var chattingRecordAdapter: ChattingRecordRecyclerAdapter
    private lateinit var voiceRecordingManager: VoiceRecordingManager

    init {
        // Inflated with attachToRoot false so that any earlier child with the panel root id can be
        // removed from viewGroup before the new root is added.
        viewBinding = ViewDoraPanelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        viewGroup.findViewById<FrameLayout>(R.id.fl_dora_panel_root)?.let {
            viewGroup.removeView(it)
        }
        viewGroup.addView(viewBinding.root)
        // initViews runs before voiceRecordingManager is assigned in initVoiceRecordingManager;
        // this works because the listeners in initViews that use it only run after the constructor
        // has finished.
        initViews()
        initVoiceRecordingManager()
    }

    private fun initViews() {
        PictureLoadManager.loadPicture(
            AhaschoolHost(activity),
            R.drawable.dora_panel_talking,
            viewBinding.ivDoraPanelPersonaTalking
        )
        PictureLoadManager.loadPicture(
            AhaschoolHost(activity),
            R.drawable.dora_panel_avatar,
            viewBinding.ivDoraPanelPersonaAvatar
        )
        viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
        // Tapping the entrance checks login first, then the tok balance, and opens the content
        // only when both pass; each failure opens its own dialog instead.
        viewBinding.ivDoraPanelSwitchButton.setOnClickListener {
            if (!DoraAccountManager.isLogin()) {
                goToLogin()
            } else if (!DoraAccountManager.hasSufficientTok()) {
                showTokInsufficientDialog()
            } else {
                showContent()
            }
        }
        viewBinding.ivDoraPanelClose.setOnClickListener {
            hideContent()
        }
        viewBinding.ivDoraPanelFeedback.setOnClickListener {
            FragmentController.showDialogFragment(
                activity.supportFragmentManager,
                DialogDoraMoreFragment.getInstance()
            )
        }

        // The first listener sends the tapped question to the chat, and the second reads the
        // question text aloud through the speech view model at its adapter position.
        questionAdapter = QuestionRecyclerAdapter(ttsVm,
            object : OnRecyclerViewItemClickListener<RecommendQuestionBean.Data> {
                override fun onRecyclerViewClick(data: RecommendQuestionBean.Data, position: Int) {
                    onClickRecommendQuestion(data.content)
                }
            },
            object : OnRecyclerViewItemClickListener<RecommendQuestionBean.Data> {
                override fun onRecyclerViewClick(data: RecommendQuestionBean.Data, position: Int) {
                    ttsVm.read(position, data.content)
                }
            }
        )
        viewBinding.rvDoraPanelQuestion.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Adds a 10dp right gap after every question except the last; with three items,
            // positions 0 and 1 get the gap and position 2 gets none.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutManager = parent.layoutManager as LinearLayoutManager
                if (parent.getChildAdapterPosition(view) != layoutManager.itemCount - 1) {
                    outRect.right = CommonUtil.dip2px(viewGroup.context, 10f)
                }
            }
        })
        viewBinding.rvDoraPanelQuestion.adapter = questionAdapter
        viewBinding.rvDoraPanelChattingRecord.addItemDecoration(
            LinearSpaceItemDecoration(CommonUtil.dip2px(activity, 15f), false)
        )
        // The adapter is built over the list returned by getChattingList; later updates are shown
        // only through the notifyDataSetChanged calls in this class.
        chattingRecordAdapter = ChattingRecordRecyclerAdapter(chattingInteractionVm.getChattingList())
        viewBinding.rvDoraPanelChattingRecord.adapter = chattingRecordAdapter

        // The loading view covers the question data container and is used only while recommended
        // questions are being fetched in showContent.
        rqLoadingViewP = LoadingViewProcessor(AhaschoolHost(activity), viewBinding.flDoraPanelQuestionDataContainer, null)
        handlePanelEntranceLogo()
        // 记录切换按钮完全移出面板右侧所需的位移
        viewBinding.ivDoraPanelSwitchButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rectF = Rect()
                viewBinding.ivDoraPanelSwitchButton.getGlobalVisibleRect(rectF)
                // For example, a root 1080 px wide with the button's visible left edge at 1000 px
                // gives a shift of 80 px.
                switchButtonHidingX = viewBinding.root.width - rectF.left.toFloat()
                // Removed after the first callback so the shift is measured once and later
                // relayouts do not change it.
                viewBinding.ivDoraPanelSwitchButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        viewBinding.ivDoraPanelSwitchButton.visibility = View.VISIBLE
        viewBinding.clDoraPanelContentContainer.visibility = View.INVISIBLE

        viewBinding.rvDoraPanelChattingRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scroll-up indicator is hidden whenever the first chat item is visible and
                // shown once the list has been scrolled past it.
                viewBinding.ivDoraPanelScrollUp.visibility =
                    if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) View.GONE
                    else View.VISIBLE
            }
        })
        viewBinding.llDoraPanelResponsibilityStatement.setOnClickListener {
            CommonPageExchange.showPrivacyWebPage(AhaschoolHost(activity), "AI服务免责申明",
                "https://policy.example/policy/new?id=97")
        }
    }

    /**
     * Clears the request id, stops speech, cancels recording, resets the conversation and notifies
     * the listener on every call, even when the content is already hidden; the animations run only
     * when the content is visible.
     */
    private fun hideContent() {
        chattingInteractionVm.setRequestId(null)
        ttsVm.stop()
        voiceRecordingManager.cancel(false)
        chattingInteractionVm.resetConversation()
        listener?.onPanelHide()
        if (viewBinding.clDoraPanelContentContainer.visibility == View.VISIBLE) {
            // The content fades out while sliding right by its own width over 250 ms and becomes
            // INVISIBLE only when the animation ends, which is when onBackPressed stops treating
            // it as open.
            viewBinding.clDoraPanelContentContainer.animate().alpha(0f)
                .translationX(viewBinding.clDoraPanelContentContainer.width.toFloat()).setDuration(250L)
                .withEndAction {
                    viewBinding.clDoraPanelContentContainer.visibility = View.INVISIBLE
                }.start()
            viewBinding.ivDoraPanelSwitchButton.visibility = View.VISIBLE
            viewBinding.ivDoraPanelSwitchButton.alpha = 0f
            // The button starts transparent at the hidden offset and slides back to
            // switchButtonShowingX, so it returns to the forward or back position set last.
            viewBinding.ivDoraPanelSwitchButton.translationX = switchButtonHidingX ?: 0f
            viewBinding.ivDoraPanelSwitchButton.animate().alpha(1f).translationX(switchButtonShowingX).setDuration(250L).start()
        }
    }

    /**
     * Each opening gets a fresh random request id and resets the controls to idle before the
     * center area is chosen.
     */
    private fun showContent() {
        chattingInteractionVm.setRequestId(UUID.randomUUID().toString())
        onStateIdle()
        viewBinding.ivDoraPanelSwitchButton.animate().alpha(0f).translationX(switchButtonHidingX ?: 0f).setDuration(250L).withEndAction {
            viewBinding.ivDoraPanelSwitchButton.visibility = View.INVISIBLE
        }.start()
        viewBinding.clDoraPanelContentContainer.visibility = View.VISIBLE
        viewBinding.clDoraPanelContentContainer.alpha = 0f
        // The content is placed one width to the right and transparent, then animated to 0 over
        // 250 ms, mirroring hideContent.
        viewBinding.clDoraPanelContentContainer.translationX = viewBinding.clDoraPanelContentContainer.width.toFloat()
        viewBinding.clDoraPanelContentContainer.animate().alpha(1f).translationX(0f).setDuration(250L).start()
        listener?.onPanelShow()
        // Cached questions are shown at once; otherwise they are fetched only when both courseId
        // and lessonId are non-empty; if neither holds, only the chat history or the empty hint is
        // shown.
        if (doraQuestionViewModel.hasRecommendQuestions()) {
            fillRecommendQuestion()
            handleCenterData()
        } else if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lessonId)) {
            viewBinding.llDoraPanelQuestionContainer.visibility = View.INVISIBLE
            rqLoadingViewP.showLoadingView(R.color.transparent, LoadingViewProcessor.Theme.ORIGINAL)
            doraQuestionViewModel.loadRecommendQuestions(courseId!!, lessonId!!).observe(activity) {
                rqLoadingViewP.hideLoadingView()
                if (it.success()) {
                    fillRecommendQuestion()
                    handleCenterData()
                } else {
                    // Codes 5000 and 93 close the panel and open the login dialog; a toast with
                    // the error message is shown for every failed load.
                    if (arrayOf(5000, 93).contains(it.response.code)) {
                        hideContent()
                        goToLogin()
                    }
                    CommonUtil.showToast(activity, it.errorMsg)
                }
            }
        } else {
            handleCenterData()
        }
    }

    /**
     * Returns true, consuming the back press, only while the content container is visible.
     */
    fun onBackPressed(): Boolean {
        if (viewBinding.clDoraPanelContentContainer.visibility == View.VISIBLE) {
            hideContent()
            return true
        }
        return false
    }

    /** 设置课程信息 */
    fun setCourseInfo(courseId: String, lessonId: String) {
        this.courseId = courseId
        this.lessonId = lessonId
        // Clearing the cache makes the next showContent fetch questions for the new course and
        // lesson.
        doraQuestionViewModel.clearRecommendQuestions()
    }

    /**
     * When RECORD_AUDIO is missing, a tips dialog is shown whose confirm action requests the
     * permission with request code 90, and false is returned so the caller drops this tap; the
     * user must tap again after granting.
     */
    private fun checkPermission(): Boolean {
        if (!PermissionUtil.isGranted(activity.applicationContext, Manifest.permission.RECORD_AUDIO)) {
            PermissionDialogManager.showPermissionTipsDialog(activity, { _, _ ->
                PermissionUtil.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 90)
            }, Manifest.permission.RECORD_AUDIO)
            return false
        }
        return true
    }

    fun onDestroy() {
        voiceRecordingManager.release()
    }

    private fun initVoiceRecordingManager() {
        // The bubble works as a toggle: while an answer is playing it stops speech; otherwise,
        // once permission is granted, it stops a running recording or starts a new one.
        viewBinding.ivDoraPanelBubble.setOnClickListener {
            if (ttsVm.isAnswering()) {
                ttsVm.stop()
            } else {
                if (!checkPermission()) {
                    return@setOnClickListener
                }
                ttsVm.stop()
                if (voiceRecordingManager.isRecording()) {
                    voiceRecordingManager.stopRecording()
                } else {
                    voiceRecordingManager.startRecording()
                    // The interaction token is requested while recording is already running; when
                    // the failure code is not handled by handleBusinessResponse, the recording is
                    // cancelled with the error message.
                    chattingInteractionVm.loadInteractionToken().observe(activity) {
                        if (!it.success()) {
                            if (handleBusinessResponse(it.businessCode)) {
                                voiceRecordingManager.cancel(false, it.errorMsg)
                            }
                        }
                    }
                }
            }
        }

        // Both observers use the activity as lifecycle owner, so they stay active for as long as
        // the activity lives.
        chattingInteractionVm.observeChattingInteractionLiveData(activity) {
            onChattingResult(it)
        }
        ttsVm.observeVoicingSentence(activity) {
            onVoicingResult(it)
        }

        viewBinding.flDoraPanelRefreshRecommendQuestion.setOnClickListener {
            fillRecommendQuestion()
        }

        voiceRecordingManager = VoiceRecordingManager(activity)
        voiceRecordingManager.observe(activity) {
            when (it.state) {
                // States 0 and 1 reset to idle, 2 starts recording, 3 updates progress, 4 stops, 5
                // delivers the result and -1 reports an error.
                0, 1 -> {
                    onStateIdle()
                }
                2 -> {
                    onStateStartRecord()
                }
                3 -> {
                    viewBinding.tvDoraPanelRecordingText.text = it.recordText
                    // The countdown appears when five or fewer units are left; for example,
                    // leftTime 5 shows 5 and hides the recording button, and it stays shown until
                    // another state hides it.
                    if (it.leftTime <= 5) {
                        viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.VISIBLE
                        viewBinding.tvVoiceRecordingButtonCountDown.text = it.leftTime.toString()
                        viewBinding.ivDoraPanelRecordingButton.visibility = View.INVISIBLE
                    }
                }
                4 -> {
                    onStateStopRecording()
                }
                -1 -> {
                    onStateError(it.errorText)
                }
                5 -> {
                    onStateRecordingResult(it)
                }
            }
        }
    }

    /** 发生异常导致交互中断，可以在此统一处理 */
    private fun onStateError(msg: String?) {
        Logger.info("语音交互-Panel.onStateError")
        ttsVm.stop()
        chattingRecordAdapter.notifyDataSetChanged()
        questionAdapter.notifyDataSetChanged()

        // Restores the idle controls and the center area, and also hides the error toast shown by
        // the branch below.
        val normality = fun() {
            viewBinding.llVoiceInteractionErrorToastForCenter.visibility = View.GONE
            onStateIdle()
            handleCenterData()
        }
        if (TextUtils.isEmpty(msg))
            normality()
        else {
            viewBinding.tvDoraPanelRecordingText.visibility = View.INVISIBLE
            viewBinding.ivDoraPanelBubble.visibility = View.INVISIBLE
            viewBinding.ivDoraPanelRecordingButton.visibility = View.INVISIBLE
            viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
            viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
            viewBinding.llVoiceInteractionErrorToastForCenter.visibility = View.VISIBLE
            viewBinding.tvVoiceInteractionErrorToastForCenter.text = msg
            // The error toast replaces all controls for 5000 ms before the panel returns to idle.
            viewBinding.root.postDelayed({ normality() }, 5000L)
        }
    }

    /**
     * Resets the bubble to its small animation, the record button to its start image and clears
     * the transcript; it leaves the center data containers alone, so callers that need them call
     * handleCenterData afterwards.
     */
    private fun onStateIdle() {
        Logger.info("语音交互-Panel.onStateIdle")
        viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
        viewBinding.ivDoraPanelRecordingButton.setImageResource(R.drawable.dora_record_start)
        viewBinding.ivDoraPanelBubble.setAnimation("dora_recording_bubble_small.json")
        viewBinding.ivDoraPanelBubble.playAnimation()
        viewBinding.ivDoraPanelBubble.visibility = View.VISIBLE
        viewBinding.ivDoraPanelRecordingButton.visibility = View.VISIBLE
        viewBinding.tvDoraPanelRecordingText.visibility = View.INVISIBLE
        viewBinding.tvDoraPanelRecordingText.text = ""
        viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
    }

    /**
     * Hides both data containers so the transcript text is the only thing in the center while
     * recording.
     */
    private fun onStateStartRecord() {
        Logger.info("语音交互-Panel.onStateStartRecord")
        TaEventRepository.recordStart()
        viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
        viewBinding.ivDoraPanelRecordingButton.setImageResource(R.drawable.dora_record_stop)
        viewBinding.ivDoraPanelBubble.setAnimation("dora_recording_bubble_big.json")
        viewBinding.ivDoraPanelBubble.playAnimation()
        viewBinding.ivDoraPanelBubble.visibility = View.VISIBLE
        viewBinding.tvDoraPanelRecordingText.visibility = View.VISIBLE
        viewBinding.tvDoraPanelRecordingText.text = "..."
        viewBinding.flDoraPanelQuestionDataContainer.visibility = View.INVISIBLE
        viewBinding.clDoraPanelChattingRecordDataContainer.visibility = View.INVISIBLE
    }

    private fun onStateStopRecording() {
        Logger.info("语音交互-Panel.onStateStopRecording")
        viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
        viewBinding.ivDoraPanelBubble.visibility = View.INVISIBLE
        viewBinding.ivDoraPanelRecordingButton.visibility = View.INVISIBLE
        viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
    }

    /**
     * An empty transcript shows a prompt and returns to idle; otherwise the transcript is asked as
     * a question.
     */
    private fun onStateRecordingResult(recordingBean: VoiceRecordingManager.VoiceRecordingBean) {
        Logger.info("语音交互-Panel.onStateRecordingResult")
        if (TextUtils.isEmpty(recordingBean.recordText)) {
            CommonUtil.showToast(activity, "请向Dora提出你的问题哦")
            onStateIdle()
            handleCenterData()
        } else {
            viewBinding.tvDoraPanelRecordingText.text = recordingBean.recordText
            viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
            viewBinding.ivDoraPanelBubble.visibility = View.INVISIBLE
            viewBinding.ivDoraPanelRecordingButton.visibility = View.INVISIBLE
            ttsVm.stop()
            // The token requested when recording started may not have arrived, or may have failed;
            // without its id the question is not sent and a network error is shown instead.
            chattingInteractionVm.interactionTokenBean?.id?.let {
                ask(it, viewBinding.tvDoraPanelRecordingText.text.toString(), false)
            } ?: run {
                onStateError("呀，网络出了问题，请稍后再试")
            }
        }
    }

    /**
     * A successful response passes clone() of the bean to speech rather than the live object; the
     * skip image on the record button appears only after the answer is complete.
     */
    private fun onChattingResult(viewModelResponse: ViewModelResponse<ChattingInteractionBean>) {
        Logger.info("语音交互-Panel.onChattingResult")
        if (viewModelResponse.success()) {
            ttsVm.embark(viewModelResponse.data.clone() as ChattingInteractionBean)
            if (viewModelResponse.data.isAnswerComplete) {
                viewBinding.ivDoraPanelRecordingButton.visibility = View.VISIBLE
                viewBinding.ivDoraPanelRecordingButton.setImageResource(R.drawable.dora_voice_skip)
                viewBinding.ivDoraPanelBubble.setAnimation("dora_recording_bubble_small.json")
                viewBinding.ivDoraPanelBubble.playAnimation()
                viewBinding.ivDoraPanelBubble.visibility = View.VISIBLE
                viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
            }
            chattingRecordAdapter.notifyDataSetChanged()
            // The first response after the chat record container was hidden reveals it and jumps
            // to the last item; later responses only refresh the list.
            if (viewBinding.clDoraPanelChattingRecordDataContainer.visibility != View.VISIBLE) {
                viewBinding.clDoraPanelChattingRecordDataContainer.visibility = View.VISIBLE
                viewBinding.tvDoraPanelRecordingText.visibility = View.INVISIBLE
                viewBinding.ivDoraPanelScrollUp.visibility = View.GONE
                viewBinding.rvDoraPanelChattingRecord.scrollToPosition(chattingRecordAdapter.itemCount - 1)
            }
        } else if (handleBusinessResponse(viewModelResponse.businessCode)) {
            onStateError(viewModelResponse.errorMsg)
        }
    }

    private fun onVoicingResult(voicingSentenceBean: VoicingSentenceBean) {
        Logger.info("语音交互-Panel.onVoicingResult")
        // Speech states: 1 refreshes the question list outside the answering scene, 2 shows the
        // talking persona unless a question is being read, 6 shows an error and 5 returns to idle.
        when (voicingSentenceBean.voicingState) {
            1 -> {
                if (!ttsVm.isAnsweringScene()) {
                    questionAdapter.notifyDataSetChanged()
                }
            }
            2 -> {
                if (!ttsVm.isReadingScene()) {
                    viewBinding.ivDoraPanelPersonaTalking.visibility = View.VISIBLE
                }
            }
            4 -> {
                ttsVm.isReadingScene()
            }
            6 -> {
                // Falls back to a fixed message when the speech error text is empty.
                val msg = if (TextUtils.isEmpty(voicingSentenceBean.error)) "Monki似乎遇到了问题"
                else voicingSentenceBean.error
                onStateError(msg)
            }
            5 -> {
                // Skipping idle after an error keeps the error display set by onStateError from
                // being replaced by the idle controls.
                if (!chattingInteractionVm.hasInterruptedByError()) {
                    onStateIdle()
                }
                questionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 业务异常处理
     * @return 未处理的业务码返回true，已处理返回false
     **/
    private fun handleBusinessResponse(businessCode: Int): Boolean {
        if (businessCode == 97) {
            showTokInsufficientDialog()
            return false
        } else if (arrayOf(5000, 93).contains(businessCode)) {
            hideContent()
            goToLogin()
            handlePanelEntranceLogo()
            return false
        }
        return true
    }

    /** Tok不足 */
    private fun showTokInsufficientDialog() {
        // The local balance is zeroed before handlePanelEntranceLogo re-evaluates the switch
        // button image at the end of this method.
        DoraAccountManager.tok = 0
        val fragment = TokInsufficientDialogFragment.getInstance()
        voiceRecordingManager.cancel(false)
        FragmentController.showDialogFragment(activity.supportFragmentManager, fragment)
        // Pressing the dialog's button also closes the panel.
        fragment.setOnButtonClickListener {
            hideContent()
        }
        handlePanelEntranceLogo()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A progress dialog covers the wait for the interaction token; on success the chosen question
     * replaces the controls as the center text and is asked with isRecommendQuestion set to true.
     */
    private fun onClickRecommendQuestion(content: String) {
        doraQuestionViewModel.onClickRecommendQuestion(content)
        ttsVm.stop()
        activity.showProgressDialog()
        chattingInteractionVm.loadInteractionToken()
            .observe(activity) {
                activity.hideProgressDialog()
                if (it.success()) {
                    viewBinding.ivDoraPanelPersonaTalking.visibility = View.INVISIBLE
                    viewBinding.ivDoraPanelBubble.visibility = View.INVISIBLE
                    viewBinding.ivDoraPanelRecordingButton.visibility = View.INVISIBLE
                    viewBinding.tvVoiceRecordingButtonCountDown.visibility = View.INVISIBLE
                    viewBinding.flDoraPanelQuestionDataContainer.visibility = View.INVISIBLE
                    viewBinding.tvDoraPanelRecordingText.visibility = View.VISIBLE
                    viewBinding.tvDoraPanelRecordingText.text = content
                    ask(chattingInteractionVm.interactionTokenBean?.id!!, content, true)
                } else {
                    // Failure handling matches the bubble path: unhandled codes cancel the
                    // recording with the error message.
                    if (handleBusinessResponse(it.businessCode)) {
                        voiceRecordingManager.cancel(false, it.errorMsg)
                    }
                }
            }
    }

    /**
     * The refresh button also calls this; the list currently in the adapter is passed so the view
     * model can choose which questions to show next.
     */
    private fun fillRecommendQuestion() {
        viewBinding.flDoraPanelQuestionDataContainer.visibility = View.VISIBLE
        viewBinding.clDoraPanelChattingRecordDataContainer.visibility = View.INVISIBLE
        val activeList = doraQuestionViewModel.getActiveRecommendQuestions(questionAdapter.getData())
        // When no questions are returned, the adapter keeps its old data but the list is hidden
        // behind the no-question hint.
        if (activeList.isNotEmpty()) {
            questionAdapter.setData(activeList)
            viewBinding.llDoraPanelQuestionContainer.visibility = View.VISIBLE
            viewBinding.tvDoraPanelNoRecommendQuestionHint.visibility = View.GONE
        } else {
            viewBinding.llDoraPanelQuestionContainer.visibility = View.INVISIBLE
            viewBinding.tvDoraPanelNoRecommendQuestionHint.visibility = View.VISIBLE
        }
    }

    /**
     * Called at startup and after login or balance failures so the entrance image matches the
     * current account state.
     */
    private fun handlePanelEntranceLogo() {
        if (DoraAccountManager.isLogin() && DoraAccountManager.hasSufficientTok()) {
            PictureLoadManager.loadPicture(
                AhaschoolHost(activity),
                R.drawable.dora_panel_entrance_normal,
                viewBinding.ivDoraPanelSwitchButton
            )
        } else {
            viewBinding.ivDoraPanelSwitchButton.setImageResource(R.drawable.dora_panel_entrance_disable)
        }
    }

    /**
     * Only moves the button while it is shown and the content is hidden; for example, at density 3
     * the resting offset becomes -120 px, and hideContent later returns the button there.
     */
    fun moveSwitchButtonForward() {
        if (viewBinding.ivDoraPanelSwitchButton.visibility == View.VISIBLE
            && viewBinding.clDoraPanelContentContainer.visibility != View.VISIBLE
        ) {
            switchButtonShowingX = -CommonUtil.dip2px(activity, 40f).toFloat()
            viewBinding.ivDoraPanelSwitchButton.animate().translationX(switchButtonShowingX).setDuration(200L).start()
        }
    }

    /**
     * Resets the resting offset to 0f under the same visibility conditions as
     * moveSwitchButtonForward.
     */
    fun moveSwitchButtonBack() {
        if (viewBinding.ivDoraPanelSwitchButton.visibility == View.VISIBLE
            && viewBinding.clDoraPanelContentContainer.visibility != View.VISIBLE
        ) {
            switchButtonShowingX = 0f
            viewBinding.ivDoraPanelSwitchButton.animate().translationX(switchButtonShowingX).setDuration(200L).start()
        }
    }

    /**
     * Changes only visibility, with no animation, and leaves translation and alpha as they are.
     */
    fun showSwitchButtonImmediately() {
        viewBinding.ivDoraPanelSwitchButton.visibility = View.VISIBLE
    }

    fun hideSwitchButtonImmediately() {
        viewBinding.ivDoraPanelSwitchButton.visibility = View.INVISIBLE
    }

    /**
     * Priority for the center area: chat history if any, then cached recommended questions,
     * otherwise the empty hint.
     */
    private fun handleCenterData() {
        viewBinding.tvDoraPanelRecordingText.visibility = View.INVISIBLE
        if (!chattingInteractionVm.getChattingList().isEmpty()) {
            viewBinding.flDoraPanelQuestionDataContainer.visibility = View.INVISIBLE
            viewBinding.clDoraPanelChattingRecordDataContainer.visibility = View.VISIBLE
        } else if (doraQuestionViewModel.hasRecommendQuestions()) {
            fillRecommendQuestion()
        } else {
            viewBinding.flDoraPanelQuestionDataContainer.visibility = View.VISIBLE
            viewBinding.clDoraPanelChattingRecordDataContainer.visibility = View.INVISIBLE
            viewBinding.tvDoraPanelNoRecommendQuestionHint.visibility = View.VISIBLE
            viewBinding.llDoraPanelQuestionContainer.visibility = View.INVISIBLE
        }
    }

    private fun ask(interactionToken: Int, content: String, isRecommendQuestion: Boolean) {
        // Requires courseId and lessonId to have been set through setCourseInfo, otherwise the
        // panel returns to idle without asking. The video timeline defaults to 0 when there is
        // no listener.
        val currentCourseId = courseId
        val currentLessonId = lessonId
        if (currentCourseId == null || currentLessonId == null) {
            onStateIdle()
            handleCenterData()
            return
        }
        ttsVm.onReady()
        chattingInteractionVm.ask(
            interactionToken, content, isRecommendQuestion, currentCourseId,
            currentLessonId, listener?.videoTimeline ?: 0
        )
    }

    /** 去登录 */
    private fun goToLogin() {
        FragmentController.showDialogFragment(
            activity.supportFragmentManager,
            DialogMonkiBindFragment.getInstance()
        )
    }

    /**
     * onPanelShow and onPanelHide come from showContent and hideContent, and onPanelHide also
     * fires when the panel is already hidden; videoTimeline is read at each ask and sent with the
     * question.
     */
    interface Listener {
        fun onPanelShow()
        fun onPanelHide()
        val videoTimeline: Int
    }
}
