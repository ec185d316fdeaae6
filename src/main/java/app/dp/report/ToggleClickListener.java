/*
 * Handles a click on a guide item, and does nothing while the holder is disabled. If the holder
 * has detail and its controller is collapsed, the click goes to layoutView instead. Otherwise the
 * controller toggles, and the new state decides what follows. Expanded hides the arrow and
 * collapses the holder. Collapsed shows the arrow with a shrink animation, notifies the callback
 * and shows this item's detail.
 */
package app.dp.report;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.content.main.feed.core.guide.GuideItem;

public class ToggleClickListener implements View.OnClickListener {
   public final GuideHolder holder;
   public final GuideItem item;

   public ToggleClickListener(GuideHolder holder, GuideItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if (!this.holder.enabled) {
         return;
      }

      if (this.holder.hasDetail && !this.holder.controller.isExpanded()) {
         FrameLayout layoutView = this.holder.layoutView;
         // If layoutView is null the click falls through without a toggle. The controller is still
         // collapsed, so the arrow and detail branch runs.
         if (layoutView != null) {
            layoutView.performClick();
            return;
         }
      } else {
         this.holder.controller.toggle();
      }

      this.holder.arrowView.clearAnimation();
      if (this.holder.controller.isExpanded()) {
         this.holder.arrowView.setVisibility(View.GONE);
         this.holder.collapse();
      } else {
         this.holder.arrowView.setVisibility(View.VISIBLE);
         ImageView arrowView = this.holder.arrowView;
         if (this.holder.scaleAnimation == null) {
            // Shrinks the arrow from 1.5x back to its size around its center.
            this.holder.scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            this.holder.scaleAnimation.setFillAfter(true);
            this.holder.scaleAnimation.setDuration(150L);
            this.holder.scaleAnimation.setInterpolator(new AccelerateInterpolator());
         }

         arrowView.startAnimation(this.holder.scaleAnimation);
         this.holder.callback.onToggle();
         this.holder.showDetail(this.item);
      }
   }
}
