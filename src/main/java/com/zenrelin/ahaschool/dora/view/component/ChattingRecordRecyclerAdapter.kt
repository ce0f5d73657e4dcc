/*
 * Shows one row of question and answer text for each entry in the given SparseArrayCompat. The
 * adapter keeps the caller's array itself rather than a copy. When the caller edits the array, it
 * must notify the adapter so that item count and binding stay in step.
 */
package com.zenrelin.ahaschool.dora.view.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder
import com.zenrelin.ahaschool.databinding.RecyclerItemDoraChattingRecordBinding
import com.zenrelin.ahaschool.dora.business.bean.ChattingInteractionBean

class ChattingRecordRecyclerAdapter(
    private val dataSet: SparseArrayCompat<ChattingInteractionBean>
): SimpleRecyclerViewAdapter<RecyclerItemDoraChattingRecordBinding>() {

    override fun getItemCount(): Int = dataSet.size()

    override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemDoraChattingRecordBinding
    = RecyclerItemDoraChattingRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemDoraChattingRecordBinding>, position: Int) {
        // valueAt indexes by storage slot, in ascending key order, not by key. So with keys 7 and
        // 3, position 0 binds the entry for key 3. The !! throws if a slot holds a null value.
        val data = dataSet.valueAt(position)!!
        holder.viewBinding.run {
            tvDoraChattingRecordQuestion.text = data.question
            tvDoraChattingRecordAnswer.text = data.answer
        }
    }
}
