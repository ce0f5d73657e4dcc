/*
 * Adds spacing to items in a RecyclerView that uses a LinearLayoutManager: below every item in a
 * vertical list, and only after the last item in a horizontal one.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

 public class LinearFootTailSpaceItemDecoration extends RecyclerView.ItemDecoration {
   private int space;

   public LinearFootTailSpaceItemDecoration(int space) {
      this.space = space;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                              RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);

      // The cast assumes a LinearLayoutManager or a subclass of it; with no layout manager set, no
      // offset is added.
      LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
      if (layoutManager != null) {
         if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            outRect.bottom = space;
         } else {
            if (position == layoutManager.getItemCount() - 1) {
               outRect.right = space;
            }
         }
      }
   }
}
