package app.filter.levels;

import android.content.Context;
import android.opengl.GLES20;
import app.strings.codec.ByteStringDecoder;
import gfx.gles.util.GlHelper;
import render.gl.filter.GlFilterProgram;
import util.strings.codec.StringDecoder;

public class UniformShaderEffect extends GlFilterProgram {

    public int uniformScale;
    public int uniformOffset;
    public int uniformColor;
    public float alpha;

    public UniformShaderEffect(Context context) {
        super(
                context,
                StringDecoder.decryptString(new byte[]{}, 200),
                GlHelper.readAssetText(context,
                        StringDecoder.decryptString(new byte[]{}, 220))
        );
    }

    @Override
    public void init() {
        super.init();

        uniformScale = GLES20.glGetUniformLocation(programId,
                StringDecoder.decryptString(new byte[]{}, 54));
        uniformOffset = GLES20.glGetUniformLocation(programId,
                StringDecoder.decryptString(new byte[]{}, 168));
        uniformColor = GLES20.glGetUniformLocation(programId,
                ByteStringDecoder.decodeString(new byte[]{}, 43));
        alpha = 1.0f;
    }
}
