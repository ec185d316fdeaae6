package render.gl.filter

import android.content.Context

/** The pass that draws its input as it is. */
class PassThroughFilter(context: Context) : GlFilterProgram(context)
