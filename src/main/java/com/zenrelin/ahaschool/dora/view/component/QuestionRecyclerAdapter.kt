/*
 * Lists recommended questions, each row with its own audio button. Tapping a row reports that item
 * and removes it from the list. Tapping the audio button reports the item without removing it. A
 * row shows the playing animation when its position matches the TtsViewModel's current READ-scene
 * voicing id. setData replaces the contents and refreshes everything.
 */
package com.zenrelin.ahaschool.dora.view.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder
import com.zenrelin.ahaschool.databinding.RecyclerItemDoraQuestionBinding
import com.zenrelin.ahaschool.dora.business.bean.RecommendQuestionBean
import com.zenrelin.ahaschool.dora.business.bean.VoicingSentenceBean
import com.zenrelin.ahaschool.dora.view.viewmodel.TtsViewModel

class QuestionRecyclerAdapter(
    private val ttsViewModel: TtsViewModel,
    private var itemClickListener: OnRecyclerViewItemClickListener<RecommendQuestionBean.Data>,
    private var audioClickListener: OnRecyclerViewItemClickListener<RecommendQuestionBean.Data>
) : SimpleRecyclerViewAdapter<RecyclerItemDoraQuestionBinding>() {

    /**
     * Owned by the adapter; setData copies items into it instead of keeping the caller's list.
     */
    private val dataList = arrayListOf<RecommendQuestionBean.Data>()

    override fun getItemCount(): Int = dataList.size

    override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemDoraQuestionBinding
        = RecyclerItemDoraQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemDoraQuestionBinding>, position: Int) {
        holder.viewBinding.apply {
            tvDoraQuestion.text = dataList[position].content
            root.setOnClickListener{
                // Reads the position at tap time, because the position captured at bind time goes
                // stale after earlier removals. It is negative while the holder is being removed,
                // and the guard then ignores the tap.
                val currentPosition = holder.adapterPosition
                if (currentPosition < 0 || currentPosition >= dataList.size) return@setOnClickListener
                // The listener gets the item and its index before removal, while both are still
                // valid.
                itemClickListener.onRecyclerViewClick(dataList[currentPosition], currentPosition)
                dataList.removeAt(currentPosition)
                // Example: with 5 items, tapping index 1 removes it and then rebinds positions 1
                // to 3, the rows that were 2 to 4.
                notifyItemRemoved(currentPosition)
                // rebind following items so their click handlers use the shifted positions
                notifyItemRangeChanged(currentPosition, dataList.size - currentPosition)
            }
            flDoraQuestionAudioPlay.setOnClickListener {
                // Uses the position captured at bind time. It stays correct only because removals
                // trigger a rebind of the rows after them.
                audioClickListener.onRecyclerViewClick(dataList[position], position)
            }
            // Playback state is matched by row position, not by item identity.
            if (ttsViewModel.matchVoicingId(position, VoicingSentenceBean.Scene.READ)) {
                ivDoraQuestionAudioPlayNormality.visibility = View.GONE
                // Restarts the animation from its first frame on every bind.
                ivDoraQuestionAudioPlay.frame = 0
                ivDoraQuestionAudioPlay.playAnimation()
            } else {
                ivDoraQuestionAudioPlay.pauseAnimation()
                ivDoraQuestionAudioPlayNormality.visibility = View.VISIBLE
            }
        }

    }

    fun setData(dataList: ArrayList<RecommendQuestionBean.Data>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // A full refresh, since the whole list may have changed.
        notifyDataSetChanged()
    }


    /**
     * Returns the live internal list, not a copy; edits made through it bypass adapter
     * notifications.
     */
    fun getData(): ArrayList<RecommendQuestionBean.Data> {
        return dataList
    }
}
