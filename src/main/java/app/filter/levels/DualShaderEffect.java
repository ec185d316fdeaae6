/*
 * Builds a CompositeEffect whose parent program and both layers share two shader sources read from
 * app assets, each asset name coming from an oOooO00O call.
 */
package app.filter.levels;

import android.content.Context;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import gfx.gles.util.GlHelper;

public class DualShaderEffect extends CompositeEffect {

    public DualShaderEffect(Context context) {
        super(
                context, GlHelper.readAssetText(context,
                        oOooO00O.decodeString(new byte[]{}, 141)),
                GlHelper.readAssetText(context,
                        oOooO00O.decryptString(new byte[]{}, 42))
        );
    }
}
