/*
 * Levels adjustment program: after the base init, onInit looks up five uniform locations, loads
 * two textures and sets a default input range and gamma; onRelease frees both textures.
 */
package app.filter.levels;

import android.content.Context;
import android.opengl.GLES30;

import render.gl.filter.GlFilterProgram;
import gfx.gles.util.GlHelper;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class LevelsFilter extends GlFilterProgram {
    public float inputMin;
    public float inputMax;
    public float gamma;
    public int uniformInputMin;
    public int uniformInputMax;
    public int uniformGamma;
    public int uniformOutputMax;
    public int uniformMix;
    public int lutTexture;
    public int curveTexture;

    public LevelsFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups need the programId linked by super.onInit, so they must stay after it; a
        // name the shader lacks yields -1.
        uniformInputMax = GLES30.glGetUniformLocation(programId, oOooO00O.decrypt(new byte[]{}, 139));
        uniformInputMin = GLES30.glGetUniformLocation(programId, oOooO00O.decrypt(new byte[]{}, 50));
        uniformGamma = GLES30.glGetUniformLocation(programId, oOooO00O.decode(new byte[]{}, 107));
        uniformOutputMax = GLES30.glGetUniformLocation(programId, oOooO00O.decode(new byte[]{}, 92));
        uniformMix = GLES30.glGetUniformLocation(programId, oOooO00O.decode(new byte[]{}, 13));
        lutTexture = GlHelper.loadTexture(context, oOooO00O.decrypt(new byte[]{}, 78));
        curveTexture = GlHelper.loadTexture(context, oOooO00O.decode(new byte[]{}, 39));
        // Defaults are assigned on every init, so values set on these fields before onInit runs
        // are overwritten.
        inputMax = 1.040816f;
        inputMin = 0.01960784f;
        gamma = 1.0f;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Both texture ids go into one array so a single glDeleteTextures call frees them; GL
        // ignores an id of zero, such as a field left unset because onInit never ran.
        int[] textures = {lutTexture, curveTexture};
        GLES30.glDeleteTextures(2, textures, 0);
    }
}
