/*
 * RecyclerView adapter that shows one letter per item from a fixed array. The item layout is
 * inflated through view binding, and the holder keeps that binding, so binding a position only
 * sets the text.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.databinding.ListLetterIndexItemBinding;

/**
 * The side index of letters; each item view is itself the TextView showing one letter.
 */
public class LetterIndexRecyclerAdapter extends RecyclerView.Adapter<LetterIndexRecyclerAdapter.ViewHolder> {

    private final String[] letters;

    public LetterIndexRecyclerAdapter(String[] letters) {
        this.letters = letters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListLetterIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the array directly; getItemCount keeps it within range.
        holder.viewBinding.tvListLetterIndexText.setText(letters[position]);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty index rather than a crash.
        return letters == null ? 0 : letters.length;
    }

    /**
     * Holds the binding whose root is the item view, so onBindViewHolder needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListLetterIndexItemBinding viewBinding;

        ViewHolder(ListLetterIndexItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
