/*
 * Runs one filter program built from an inline shader string and a second shader read from assets.
 * After initialization it caches three uniform locations and resets alpha to full.
 */
package app.filter.levels;

import android.content.Context;
import android.opengl.GLES20;
import gfx.gles.util.GlHelper;
import render.gl.filter.GlFilterProgram;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class UniformShaderEffect extends GlFilterProgram {

    public int uniformScale;
    public int uniformOffset;
    public int uniformColor;
    public float alpha;

    public UniformShaderEffect(Context context) {
        super(
                context,
                oOooO00O.decryptString(new byte[]{}, 200),
                GlHelper.readAssetText(context,
                        oOooO00O.decryptString(new byte[]{}, 220))
        );
    }

    @Override
    public void init() {
        super.init();

        // The lookups come after super.init(), so they use programId as the parent leaves it;
        // glGetUniformLocation returns -1 for a name the linked program does not have.
        uniformScale = GLES20.glGetUniformLocation(programId,
                oOooO00O.decryptString(new byte[]{}, 54));
        uniformOffset = GLES20.glGetUniformLocation(programId,
                oOooO00O.decryptString(new byte[]{}, 168));
        uniformColor = GLES20.glGetUniformLocation(programId,
                oOooO00O.decodeString(new byte[]{}, 43));
        // alpha goes back to 1.0 on every init, overwriting any earlier value.
        alpha = 1.0f;
    }
}
