package gfx.gles.util

/** The full-screen quad as a triangle strip: its vertex and texture coordinates. */
object QuadCoords {
    @JvmField
    val vertexCoords = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    @JvmField
    val textureCoords = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
}
