package app.binding;

import app.ui.binding.impl.CardBinding;
import app.ui.binding.impl.CheckBinding;
import app.ui.binding.impl.ContentBinding;
import app.ui.binding.impl.DialogBinding;
import app.ui.binding.impl.EditBinding;
import app.ui.binding.impl.FrameBinding;
import app.ui.binding.impl.GridBinding;
import app.ui.binding.impl.HeaderBinding;
import app.ui.binding.impl.ImageBinding;
import app.ui.binding.impl.ListItemBinding;
import app.ui.binding.impl.MenuBinding;
import app.ui.binding.impl.ProgressBinding2;
import app.ui.binding.impl.RadioBinding;
import app.ui.binding.impl.RecyclerBinding;
import app.ui.binding.impl.ScrollBinding;
import app.ui.binding.impl.SpinnerBinding;
import app.ui.binding.impl.SwitchBinding;
import app.ui.binding.impl.TabBinding;
import app.ui.binding.impl.TextBinding;
import app.ui.binding.impl.ToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import oOooOoO.oOO0oo00.ooooOOOo;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    // Creates the binding for internal layout ids 51..70; the view's tag must match the expected layout tag.
    public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        StringBuilder sb;
        String message;
        switch (i) {
            case 51:
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 38).equals(obj)) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 9, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new FrameBinding(bindingComponent, view);
            case 52:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 140).equals(obj)) {
                    return new ScrollBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 80, sb, obj);
                throw new IllegalArgumentException(message);
            case 53:
                boolean decryptText = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 157).equals(obj);
                if (decryptText) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 121, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarBinding(bindingComponent, view);
            case 54:
                boolean decryptText2 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 215).equals(obj);
                if (decryptText2) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 31, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new RadioBinding(bindingComponent, view);
            case 55:
                boolean decryptText3 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 82).equals(obj);
                if (decryptText3) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 180, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ImageBinding(bindingComponent, view);
            case 56:
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 156).equals(obj)) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 84, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new DialogBinding(bindingComponent, view);
            case 57:
                boolean decryptText4 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 111).equals(obj);
                if (decryptText4) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 92, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new GridBinding(bindingComponent, view);
            case 58:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 211).equals(obj)) {
                    return new ProgressBinding2(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 235, sb, obj);
                throw new IllegalArgumentException(message);
            case 59:
                if (!oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 207).equals(obj)) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 241, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new MenuBinding(bindingComponent, view);
            case 60:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 86).equals(obj)) {
                    return new CardBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 182, sb, obj);
                throw new IllegalArgumentException(message);
            case 61:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 45).equals(obj)) {
                    return new CheckBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 185, sb, obj);
                throw new IllegalArgumentException(message);
            case 62:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 90).equals(obj)) {
                    return new SpinnerBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 202, sb, obj);
                throw new IllegalArgumentException(message);
            case 63:
                boolean decryptText5 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 6).equals(obj);
                if (decryptText5) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 88, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding(bindingComponent, view);
            case 64:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 226).equals(obj)) {
                    return new EditBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 17, sb, obj);
                throw new IllegalArgumentException(message);
            case 65:
                boolean decryptText6 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 242).equals(obj);
                if (decryptText6) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 105, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new TextBinding(bindingComponent, view);
            case 66:
                boolean decryptText7 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 20).equals(obj);
                if (decryptText7) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 238, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerBinding(bindingComponent, view);
            case 67:
                boolean decryptText8 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 6).equals(obj);
                if (decryptText8) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildMismatchMessage(new byte[]{}, 119, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new ContentBinding(bindingComponent, view);
            case 68:
                boolean decryptText9 = !oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptText(new byte[]{}, 202).equals(obj);
                if (decryptText9) {
                    sb = new StringBuilder();
                    message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 148, sb, obj);
                    throw new IllegalArgumentException(message);
                }
                return new SwitchBinding(bindingComponent, view);
            case 69:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 52).equals(obj)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 130, sb, obj);
                throw new IllegalArgumentException(message);
            case 70:
                if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 25).equals(obj)) {
                    return new TabBinding(bindingComponent, view);
                }
                sb = new StringBuilder();
                message = app.util.format.text.Messages.buildFailureMessage(new byte[]{}, 252, sb, obj);
                throw new IllegalArgumentException(message);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding o0OoooOo(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 202));
        }
        return null;
    }

    @Override
    public int DataBinderMapper(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }
}
