package render.gl.filter

import android.content.Context
import android.opengl.GLES20

/** A pass that samples its input along one direction: one texel of the size given as offset (0 = not that way). */
class AudioAdapter @JvmOverloads constructor(
    context: Context,
    vertexShader: String? = null,
    fragmentShader: String? = null
) : GlFilterProgram(context, vertexShader, fragmentShader) {
    @JvmField
    var offsetX = 0f

    @JvmField
    var offsetY = 0f

    /** The sizes along x and y whose texel is the sampling step. */
    fun setOffset(x: Float, y: Float) {
        offsetX = x
        offsetY = y
    }

    override fun onDrawUniforms() {
        val location = GLES20.glGetUniformLocation(programId, "texelOffset")
        if (location >= 0) {
            GLES20.glUniform2f(location, if (offsetX == 0f) 0f else 1f / offsetX, if (offsetY == 0f) 0f else 1f / offsetY)
        }
    }
}
