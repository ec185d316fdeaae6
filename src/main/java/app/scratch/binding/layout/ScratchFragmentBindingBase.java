/*
 * Abstract holder for the scratch screen's view references and its SettingsViewModel, which
 * ScratchFragmentBindingImpl fills from its mapped views and then drives through setData.
 */
package app.scratch.binding.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.settings.handlers.SettingsViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import androidx.databinding.ViewDataBinding;

public abstract class ScratchFragmentBindingBase extends ViewDataBinding {

  /**
   * Assigned by the subclass's setData and null until then; the subclass's binding code reads
   * statusMessage and loadingState only when it is non-null.
   */
  public SettingsViewModel data;
  public final AppCompatImageView awardListIv;
  public final SwitchCompat scratchSwitch;
  public final LottieAnimationView lottieAnim;
  public final MarqueeView marqueeView;
  public final AppCompatImageButton onButton;
  public final ConstraintLayout rootLayout;

  /**
   * Takes eleven views but keeps only six of them in fields. awardListIv receives the first view
   * argument, and the scratch-prefixed lottie, marquee text and button arguments fill lottieAnim,
   * marqueeView and onButton.
   */
  public ScratchFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView awardListIv,
                                    SwitchCompat scratchSwitch,
                                    AppCompatImageView scratchAwardListIv,
                                    LottieAnimationView scratchLottieAnim,
                                    AppCompatImageView scratchMarqueeIv,
                                    LinearLayout scratchMarqueeLyt,
                                    MarqueeView scratchMarqueeTv,
                                    AppCompatImageButton scratchOnBtn,
                                    AppCompatImageView scratchRuleIv,
                                    AppCompatImageView scratchRuleTitleIv,
                                    ConstraintLayout rootLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // by slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardListIv = awardListIv;
    this.scratchSwitch = scratchSwitch;
    this.lottieAnim = scratchLottieAnim;
    this.marqueeView = scratchMarqueeTv;
    this.onButton = scratchOnBtn;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setData(SettingsViewModel data);
}
