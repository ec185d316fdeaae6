/*
 * Forwards the end of each animation to GuideView.handleAnimationEnd for its view and ignores
 * start and repeat events.
 */
package app.dp.report;

import android.view.animation.Animation;

public class GuideAnimationListener implements Animation.AnimationListener {
   public final GuideView owner;

   public GuideAnimationListener(GuideView view) {
      this.owner = view;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      GuideView.handleAnimationEnd(this.owner);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
