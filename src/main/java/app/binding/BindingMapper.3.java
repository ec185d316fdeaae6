package app.binding;
import app.modules.binding.databinding.Layout1Binding;
import app.modules.binding.databinding.Layout2Binding;
import app.modules.binding.databinding.Layout3Binding;
import app.modules.binding.databinding.Layout4Binding;
import app.modules.binding.databinding.Layout5Binding;
import app.modules.binding.databinding.Layout6Binding;
import app.modules.binding.databinding.Layout7Binding;
import app.modules.binding.databinding.Layout8Binding;
import app.modules.binding.databinding.Layout9Binding;
import app.modules.binding.databinding.Layout10Binding;
import app.modules.binding.databinding.Layout11Binding;
import app.modules.binding.databinding.Layout12Binding;
import app.modules.binding.databinding.Layout13Binding;
import app.modules.binding.databinding.Layout14Binding;
import app.modules.binding.databinding.Layout15Binding;
import app.modules.binding.databinding.Layout16Binding;
import app.modules.binding.databinding.Layout17Binding;
import app.modules.binding.databinding.Layout18Binding;
import app.modules.binding.databinding.Layout19Binding;
import app.modules.binding.databinding.Layout20Binding;
import app.modules.binding.databinding.Layout21Binding;
import app.modules.binding.databinding.Layout22Binding;
import app.modules.binding.databinding.Layout23Binding;
import app.modules.binding.databinding.Layout24Binding;
import app.modules.binding.databinding.Layout25Binding;
import app.modules.binding.databinding.Layout26Binding;
import app.modules.binding.databinding.Layout27Binding;
import app.modules.binding.databinding.Layout28Binding;
import app.modules.binding.databinding.Layout29Binding;
import app.modules.binding.databinding.Layout30Binding;
import app.modules.binding.databinding.Layout31Binding;
import app.modules.binding.databinding.Layout32Binding;
import app.modules.binding.databinding.Layout33Binding;
import app.modules.binding.databinding.Layout34Binding;
import app.modules.binding.databinding.Layout35Binding;
import app.modules.binding.databinding.Layout36Binding;
import app.modules.binding.databinding.Layout37Binding;
import app.modules.binding.databinding.Layout38Binding;
import app.modules.binding.databinding.Layout39Binding;
import app.modules.binding.databinding.Layout40Binding;
import app.modules.binding.databinding.Layout41Binding;
import app.modules.binding.databinding.Layout42Binding;
import app.modules.binding.databinding.Layout43Binding;
import app.modules.binding.databinding.Layout44Binding;
import app.modules.binding.databinding.Layout45Binding;
import app.modules.binding.databinding.Layout46Binding;
import app.modules.binding.databinding.Layout47Binding;
import app.modules.binding.databinding.Layout48Binding;
import app.modules.binding.databinding.Layout49Binding;
import app.modules.binding.databinding.Layout50Binding;
import app.security.messages.codec.MessageComposer;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.binding.CommonBinderMapper());
        result.add(new app.kit.ui.components.primary.PrimaryComponentsBinderMapper());
        result.add(new app.kit.ui.components.secondary.SecondaryComponentsBinderMapper());
        result.add(new app.kit.ui.extras.ExtrasBinderMapper());
        result.add(new app.widgets.common.dialog.DialogDataBinderMapper());
        result.add(new app.account.session.ButtonDataBinderMapper());
        result.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
        result.add(new app.ads.ui.NativeViewFactory());
        result.add(new app.modules.base.BaseBinderMapper());
        result.add(new app.modules.search.SearchDataBinderMapper());
        result.add(new app.modules.shared.SharedBinderMapper());
        result.add(new app.cleanup.ui.DataBinderMapperImpl());
        result.add(new app.callbacks.LayoutBinderMapper());
        result.add(new app.modules.permission.PermissionDataBinderMapper());
        result.add(new app.binding3.ViewBinderMapper());
        result.add(new app.bootstrap.ConsoleBindingMapper());
        result.add(new app.kits.ui.tabs.TabDataBinderMapper());
        result.add(new app.binding.web.WebBinderRegistry());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(oOooO00O.decrypt(new byte[]{}, 223));
            }
            // internal ids come in blocks of 50; ids 1..50 are handled here, the next block separately
            switch((localizedLayoutId - 1) / 50) {
                case  0: {
                    switch(localizedLayoutId) {
                        case  1: {
                            if(oOooO00O.decrypt(new byte[]{}, 218).equals(tag)) {
                                return new Layout1Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 16, new StringBuilder(), tag));
                        }
                        case  2: {
                            if(oOooO00O.decrypt(new byte[]{}, 200).equals(tag)) {
                                return new Layout2Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 34, new StringBuilder(), tag));
                        }
                        case  3: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 130).equals(tag)) {
                                return new Layout3Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 6, new StringBuilder(), tag));
                        }
                        case  4: {
                            if(oOooO00O.decrypt(new byte[]{}, 0).equals(tag)) {
                                return new Layout4Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 29, new StringBuilder(), tag));
                        }
                        case  5: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 122).equals(tag)) {
                                return new Layout5Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 148, new StringBuilder(), tag));
                        }
                        case  6: {
                            if(oOooO00O.decrypt(new byte[]{}, 3).equals(tag)) {
                                return new Layout6Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 76, new StringBuilder(), tag));
                        }
                        case  7: {
                            if(oOooO00O.decrypt(new byte[]{}, 143).equals(tag)) {
                                return new Layout7Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        case  8: {
                            if(oOooO00O.decrypt(new byte[]{}, 157).equals(tag)) {
                                return new Layout8Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 154, new StringBuilder(), tag));
                        }
                        case  9: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 137).equals(tag)) {
                                return new Layout9Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 8, new StringBuilder(), tag));
                        }
                        case  10: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 241).equals(tag)) {
                                return new Layout10Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 44, new StringBuilder(), tag));
                        }
                        case  11: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 113).equals(tag)) {
                                return new Layout11Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 235, new StringBuilder(), tag));
                        }
                        case  12: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 254).equals(tag)) {
                                return new Layout12Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 132, new StringBuilder(), tag));
                        }
                        case  13: {
                            if(oOooO00O.decrypt(new byte[]{}, 48).equals(tag)) {
                                return new Layout13Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 61, new StringBuilder(), tag));
                        }
                        case  14: {
                            if(oOooO00O.decrypt(new byte[]{}, 228).equals(tag)) {
                                return new Layout14Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 5, new StringBuilder(), tag));
                        }
                        case  15: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 16).equals(tag)) {
                                return new Layout15Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        case  16: {
                            if(oOooO00O.decrypt(new byte[]{}, 30).equals(tag)) {
                                return new Layout16Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 7, new StringBuilder(), tag));
                        }
                        case  17: {
                            if(oOooO00O.decrypt(new byte[]{}, 88).equals(tag)) {
                                return new Layout17Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 81, new StringBuilder(), tag));
                        }
                        case  18: {
                            if(oOooO00O.decrypt(new byte[]{}, 153).equals(tag)) {
                                return new Layout18Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 58, new StringBuilder(), tag));
                        }
                        case  19: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 82).equals(tag)) {
                                return new Layout19Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 116, new StringBuilder(), tag));
                        }
                        case  20: {
                            if(oOooO00O.decrypt(new byte[]{}, 192).equals(tag)) {
                                return new Layout20Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 85, new StringBuilder(), tag));
                        }
                        case  21: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 74).equals(tag)) {
                                return new Layout21Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 84, new StringBuilder(), tag));
                        }
                        case  22: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 3).equals(tag)) {
                                return new Layout22Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 220, new StringBuilder(), tag));
                        }
                        case  23: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 171).equals(tag)) {
                                return new Layout23Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 248, new StringBuilder(), tag));
                        }
                        case  24: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 31).equals(tag)) {
                                return new Layout24Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 238, new StringBuilder(), tag));
                        }
                        case  25: {
                            if(oOooO00O.decrypt(new byte[]{}, 66).equals(tag)) {
                                return new Layout25Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 134, new StringBuilder(), tag));
                        }
                        case  26: {
                            if(oOooO00O.decrypt(new byte[]{}, 58).equals(tag)) {
                                return new Layout26Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 3, new StringBuilder(), tag));
                        }
                        case  27: {
                            if(oOooO00O.decrypt(new byte[]{}, 28).equals(tag)) {
                                return new Layout27Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 60, new StringBuilder(), tag));
                        }
                        case  28: {
                            if(oOooO00O.decrypt(new byte[]{}, 41).equals(tag)) {
                                return new Layout28Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 20, new StringBuilder(), tag));
                        }
                        case  29: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 47).equals(tag)) {
                                return new Layout29Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 28, new StringBuilder(), tag));
                        }
                        case  30: {
                            if(oOooO00O.decrypt(new byte[]{}, 228).equals(tag)) {
                                return new Layout30Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 162, new StringBuilder(), tag));
                        }
                        case  31: {
                            if(oOooO00O.decrypt(new byte[]{}, 202).equals(tag)) {
                                return new Layout31Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 187, new StringBuilder(), tag));
                        }
                        case  32: {
                            if(oOooO00O.decrypt(new byte[]{}, 234).equals(tag)) {
                                return new Layout32Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 15, new StringBuilder(), tag));
                        }
                        case  33: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 73).equals(tag)) {
                                return new Layout33Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 231, new StringBuilder(), tag));
                        }
                        case  34: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 231).equals(tag)) {
                                return new Layout34Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 76, new StringBuilder(), tag));
                        }
                        case  35: {
                            if(oOooO00O.decrypt(new byte[]{}, 122).equals(tag)) {
                                return new Layout35Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 71, new StringBuilder(), tag));
                        }
                        case  36: {
                            if(oOooO00O.decrypt(new byte[]{}, 156).equals(tag)) {
                                return new Layout36Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 110, new StringBuilder(), tag));
                        }
                        case  37: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 6).equals(tag)) {
                                return new Layout37Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 168, new StringBuilder(), tag));
                        }
                        case  38: {
                            if(oOooO00O.decrypt(new byte[]{}, 217).equals(tag)) {
                                return new Layout38Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 188, new StringBuilder(), tag));
                        }
                        case  39: {
                            if(oOooO00O.decrypt(new byte[]{}, 176).equals(tag)) {
                                return new Layout39Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 38, new StringBuilder(), tag));
                        }
                        case  40: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 194).equals(tag)) {
                                return new Layout40Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 66, new StringBuilder(), tag));
                        }
                        case  41: {
                            if(oOooO00O.decrypt(new byte[]{}, 239).equals(tag)) {
                                return new Layout41Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 79, new StringBuilder(), tag));
                        }
                        case  42: {
                            if(oOooO00O.decrypt(new byte[]{}, 61).equals(tag)) {
                                return new Layout42Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 255, new StringBuilder(), tag));
                        }
                        case  43: {
                            if(oOooO00O.decrypt(new byte[]{}, 13).equals(tag)) {
                                return new Layout43Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 230, new StringBuilder(), tag));
                        }
                        case  44: {
                            if(oOooO00O.decrypt(new byte[]{}, 185).equals(tag)) {
                                return new Layout44Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 42, new StringBuilder(), tag));
                        }
                        case  45: {
                            if(oOooO00O.decrypt(new byte[]{}, 77).equals(tag)) {
                                return new Layout45Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 232, new StringBuilder(), tag));
                        }
                        case  46: {
                            if(oOooO00O.decrypt(new byte[]{}, 234).equals(tag)) {
                                return new Layout46Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 51, new StringBuilder(), tag));
                        }
                        case  47: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 142).equals(tag)) {
                                return new Layout47Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 97, new StringBuilder(), tag));
                        }
                        case  48: {
                            if(oOooO00O.decrypt(new byte[]{}, 51).equals(tag)) {
                                return new Layout48Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 189, new StringBuilder(), tag));
                        }
                        case  49: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 25).equals(tag)) {
                                return new Layout49Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTag(new byte[]{}, 237, new StringBuilder(), tag));
                        }
                        case  50: {
                            if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 169).equals(tag)) {
                                return new Layout50Binding(component, view);
                            }
                            throw new IllegalArgumentException(MessageComposer.formatWithTagVariant(new byte[]{}, 233, new StringBuilder(), tag));
                        }
                        default:
                            return null;
                    }
                }
                case  1: {
                    return createSecondBlockBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        return null;
    }

    public static class LayoutKeyLookup {
        public static final HashMap<String, Integer> KEYS = new HashMap<>(70);
    }
}
