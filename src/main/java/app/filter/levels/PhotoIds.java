package app.filter.levels;

import android.content.Context;
import android.opengl.GLES30;

import render.gl.filter.GlFilterProgram;
import gfx.gles.util.GlHelper;
import app.text.codec.cipher.impl.StringDecoder;
import protect.strings.runtime.cipher.StringCipher;

public class PhotoIds extends GlFilterProgram {

    public int uniformLocation;

    public PhotoIds(Context context) {
        super(
                context,
                StringCipher.decrypt(new byte[]{}, 246),
                GlHelper.readAssetText(
                        context,
                        StringDecoder.decode(new byte[]{}, 188)
                )
        );
    }

    @Override
    public void onInit() {
        super.onInit();
        uniformLocation = GLES30.glGetUniformLocation(
                programId,
                StringCipher.decrypt(new byte[]{}, 178)
        );
    }

}
