package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.photo.editor.ui.R;

import androidx.databinding.ViewDataBinding;
import oOooOoO.oOO0oo00.ooooOOOo;

public class ShareSheetBinding extends ShareSheetBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_share, 1);
        sViewsWithIds.put(R.id.share_text, 2);
        sViewsWithIds.put(R.id.btn_share_weixin, 3);
        sViewsWithIds.put(R.id.btn_share_pyq, 4);
        sViewsWithIds.put(R.id.share_cancel, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.ooOOoOOo(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oOooOoO.oOO0oo00.oooO000.oOooO00O.dataBinding, this);
        oooooOoo();
    }

    @Override
    public boolean oOOOO00() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void ooOOO0Oo() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void oooooOoo() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        oo000oO();
    }

    @Override
    public boolean o0o00o(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
