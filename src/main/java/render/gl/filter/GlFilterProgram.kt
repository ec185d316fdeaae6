package render.gl.filter

import android.content.Context
import android.opengl.GLES20
import gfx.gles.util.GlHelper
import gfx.gles.util.QuadCoords

/** One GL pass: a shader program that draws the input texture over the quad into its output size. */
open class GlFilterProgram @JvmOverloads constructor(
    @JvmField val context: Context,
    vertexShader: String? = null,
    fragmentShader: String? = null
) {
    @JvmField
    val vertexShader: String = vertexShader ?: VERTEX_SHADER

    @JvmField
    val fragmentShader: String = fragmentShader ?: FRAGMENT_SHADER

    @JvmField
    var programId = 0

    /** Output size of the pass. */
    @JvmField
    var width = 0

    @JvmField
    var height = 0

    /** The texture drawn by [onDraw]. */
    @JvmField
    var inputTexture = 0

    @JvmField
    var videoWidth = 0

    @JvmField
    var videoHeight = 0

    @JvmField
    var textureWidth = 0

    @JvmField
    var textureHeight = 0

    @JvmField
    var viewWidth = 0

    @JvmField
    var viewHeight = 0

    private val vertexBuffer = GlHelper.toFloatBuffer(QuadCoords.vertexCoords)
    private val textureBuffer = GlHelper.toFloatBuffer(QuadCoords.textureCoords)

    /** Builds the program, then lets the pass look up its uniforms. */
    open fun init() {
        programId = GlHelper.createProgram(vertexShader, fragmentShader)
        onInit()
    }

    open fun onInit() {}

    /** The size of the view that shows the result changed. */
    open fun onViewportChanged(width: Int, height: Int) {}

    open fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Lays the pass out at this output size. */
    open fun onLayout(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Draws the input texture with the program into the output size. */
    open fun onDraw() {
        if (programId == 0) return
        GLES20.glUseProgram(programId)
        GLES20.glViewport(0, 0, width, height)
        val position = GLES20.glGetAttribLocation(programId, "aPosition")
        val coordinate = GLES20.glGetAttribLocation(programId, "aTextureCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glEnableVertexAttribArray(coordinate)
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "inputTexture"), 0)
        onDrawUniforms()
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coordinate)
    }

    /** Sets the pass's own uniforms before the quad is drawn. */
    protected open fun onDrawUniforms() {}

    open fun onRelease() {}

    /** Deletes the program. */
    open fun release() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId)
            programId = 0
        }
        onRelease()
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    /** The input texture's size: the pass is laid out at it. */
    fun setTextureSize(width: Int, height: Int) {
        textureWidth = width
        textureHeight = height
        onLayout(width, height)
    }

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        onViewportChanged(width, height)
    }

    companion object {
        const val VERTEX_SHADER = "attribute vec4 aPosition;\n" +
            "attribute vec2 aTextureCoord;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "  gl_Position = aPosition;\n" +
            "  textureCoordinate = aTextureCoord;\n" +
            "}\n"
        const val FRAGMENT_SHADER = "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputTexture;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
            "}\n"
    }
}
