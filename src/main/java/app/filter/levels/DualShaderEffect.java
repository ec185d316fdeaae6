package app.filter.levels;

import android.content.Context;
import app.strings.codec.ByteStringDecoder;
import gfx.gles.util.GlHelper;
import util.strings.codec.StringDecoder;

public class DualShaderEffect extends CompositeEffect {

    public DualShaderEffect(Context context) {
        super(
                context, GlHelper.readAssetText(context,
                        ByteStringDecoder.decodeString(new byte[]{}, 141)),
                GlHelper.readAssetText(context,
                        StringDecoder.decryptString(new byte[]{}, 42))
        );
    }
}
