/*
 * Binds a SettingsViewModel's statusMessage and loadingState LiveData to a text view and a switch.
 * setData, the LiveData change callbacks and invalidateAll each set bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings later swaps the flags to zero, re-registers
 * the LiveData it reads and writes only the views whose bits were set. Construction maps the view
 * tree once, clears the lookup tags and ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.scratch.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.settings.handlers.SettingsViewModel;
import com.android.client.app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public class ScratchFragmentBindingImpl extends ScratchFragmentBindingBase  {

  /**
   * Fills slots 3 to 11 of the bindings array by view id; slots 0 to 2 hold the root, marqueeText
   * and scratchSwitch, whose tags are cleared in the constructor.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.scratchAwardListIv, 3);
    viewIds.put(R.id.scratchLottieAnim, 4);
    viewIds.put(R.id.scratchMarqueeIv, 5);
    viewIds.put(R.id.scratchMarqueeLyt, 6);
    viewIds.put(R.id.scratchMarqueeTv, 7);
    viewIds.put(R.id.scratchOnBtn, 8);
    viewIds.put(R.id.scratchRuleTitleIv, 9);
    viewIds.put(R.id.scratchRuleIv, 10);
    viewIds.put(R.id.scratchAnimIv, 11);
  }

  public final AppCompatTextView marqueeText;
  // Dirty bits: 0x1 status message, 0x2 loading state, 0x4 view model, 0x8 everything
  public long dirtyFlags = -1L;

  public ScratchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is the size of the bindings array, covering indices 0 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  // The views are looked up once and shared by the super call and the field assignments.
  private ScratchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for statusMessage and slot 1 for loadingState, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2,
        (AppCompatImageView) bindings[11],
        (SwitchCompat) bindings[2],
          (AppCompatImageView) bindings[3],
          (LottieAnimationView) bindings[4],
          (AppCompatImageView) bindings[5],
          (LinearLayout) bindings[6],
          (MarqueeView) bindings[7],
          (AppCompatImageButton) bindings[8],
          (AppCompatImageView) bindings[10],
          (AppCompatImageView) bindings[9],
          (ConstraintLayout) bindings[0]);
    this.marqueeText = (AppCompatTextView) bindings[1];
    this.marqueeText.setTag(null);
    this.scratchSwitch.setTag(null);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the data binding tag id, so it can be found from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setData(SettingsViewModel data) {
    this.data = data;
    synchronized(this) {
      // Marking the whole model as replaced sends both LiveData through re-registration in
      // executeBindings.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 15 is the id this binding uses for its data variable; any other id returns false, telling
    // the caller it was not taken.
    if (15 == variableId) {
      setData((SettingsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags starts at -1L, so this is true even before the constructor's invalidateAll
      // replaces it with 0x8.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because 0x8 alone already satisfies both masks in
      // executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataStatusMessage((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeDataLoadingState((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataStatusMessage(MutableLiveData DataStatusMessage, int fieldId) {
    // Only fieldId 0 is counted as a change of the LiveData value.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataLoadingState(MutableLiveData DataLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    SettingsViewModel data = this.data;
    String dataDataStatusMessageGetValue = null;
    LiveData DataStatusMessage = null;
    Boolean dataDataLoadingStateGetValue = null;
    LiveData DataLoadingState = null;
    boolean dataLoadingState = false;

    synchronized(this) {
      // Copying and clearing under the lock means changes arriving during binding set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1|0x4|0x8: the message is reread when it changed, when the model was replaced or
      // when everything was invalidated, while a loading-state change alone (0x2) skips it.
      if ((dirtyFlags & 0xdL) != 0) {
        DataStatusMessage = (data != null) ? data.statusMessage : null;
        // Registering in slot 0 moves the observer to the current LiveData, or drops it when that
        // is null, so onFieldChange case 0 tracks this object.
        updateLiveDataRegistration(0, DataStatusMessage);
        dataDataStatusMessageGetValue = (DataStatusMessage != null) ? (String) DataStatusMessage.getValue() : null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        DataLoadingState = (data != null) ? data.loadingState : null;
        updateLiveDataRegistration(1, DataLoadingState);
        dataDataLoadingStateGetValue = (DataLoadingState != null) ? (Boolean) DataLoadingState.getValue() : null;
        // A null Boolean unboxes to false, leaving the switch unchecked.
        dataLoadingState = ViewDataBinding.safeUnbox(dataDataLoadingStateGetValue);
      }
    }
    // Example: flags 0x2 give 0x2 & 0xd = 0, so the marquee text is left untouched while the
    // switch updates.
    if ((dirtyFlags & 0xdL) != 0) {
      oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOOO0o(this.marqueeText, dataDataStatusMessageGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The switch is written only when it differs, so a matching state causes no setChecked call.
      if (this.scratchSwitch.isChecked() != dataLoadingState) {
        this.scratchSwitch.setChecked(dataLoadingState);
      }
    }
  }
}
