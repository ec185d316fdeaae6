/*
 * Filter program built from a decoded vertex shader string and fragment source read from an asset;
 * after the base init, onInit stores the location of its one uniform.
 */
package app.filter.levels;

import android.content.Context;
import android.opengl.GLES30;

import render.gl.filter.GlFilterProgram;
import gfx.gles.util.GlHelper;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class PhotoIds extends GlFilterProgram {

    public int uniformLocation;

    public PhotoIds(Context context) {
        super(
                context,
                oOooO00O.decrypt(new byte[]{}, 246),
                GlHelper.readAssetText(
                        context,
                        oOooO00O.decode(new byte[]{}, 188)
                )
        );
    }

    @Override
    public void onInit() {
        super.onInit();
        // This must follow super.onInit, since the lookup needs the linked programId.
        uniformLocation = GLES30.glGetUniformLocation(
                programId,
                oOooO00O.decrypt(new byte[]{}, 178)
        );
    }

}
