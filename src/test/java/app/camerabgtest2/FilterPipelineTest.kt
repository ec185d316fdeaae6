/*
 * Drives RenderPipeline without drawing to a screen. The first test sets a 1280×720 video in a
 * 640×360 view and calls drawFrame. It then reads the sizes and blur offsets given to the
 * FilterGroup stored under key 1 of renderers, and releases them all. The second test checks the
 * texture coordinates that updateBuffers computes for center crop, and that FIT keeps every vertex
 * within clip space.
 */
package app.camerabgtest2

import org.robolectric.RuntimeEnvironment
import app.filter.levels.FilterGroup
import app.render.pipeline.RenderPipeline
import app.render.pipeline.ScaleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterPipelineTest {

    @Test
    fun theFilterGroupLaysItsBlurPassesOutAtHalfSize() {
        val pipeline = RenderPipeline()
        // init runs before drawFrame so the renderers are created.
        pipeline.init(RuntimeEnvironment.getApplication())
        pipeline.videoWidth = 1280
        pipeline.videoHeight = 720
        pipeline.viewWidth = 640
        pipeline.viewHeight = 360
        pipeline.drawFrame()

        // The group is looked up by key 1 in renderers; the cast fails if another renderer sits
        // there.
        val group = pipeline.renderers.get(1) as FilterGroup
        assertEquals(1280, group.levelsFilter.width)
        // The blur shader gets 640 = 1280 / 2 and the composite 360 = 720 / 2, while the levels
        // and uniform filters keep the full 1280 width.
        assertEquals(640, group.dualShader.width)
        assertEquals(360, group.compositeEffect.height)
        assertEquals(1280, group.uniformEffect.width)
        // the two blur layers step one texel across the half-size view, one down, one across
        assertEquals(0f, group.dualShader.firstLayer.offsetX)
        // The offsets 180 and 320 are half of the view's 360 and 640 sides.
        assertEquals(180f, group.dualShader.firstLayer.offsetY)
        assertEquals(320f, group.dualShader.secondLayer.offsetX)
        assertEquals(0f, group.dualShader.secondLayer.offsetY)

        // After release the renderers collection must be empty.
        pipeline.releaseRenderers()
        assertEquals(0, pipeline.renderers.size())
    }

    @Test
    fun centerCropCutsTheWideSidesOfTheTexture() {
        val pipeline = RenderPipeline()
        pipeline.videoWidth = 1280
        pipeline.videoHeight = 720
        pipeline.viewWidth = 720
        pipeline.viewHeight = 720
        // The crop depends only on the four sizes: a 1280×720 frame in a 720×720 view shows 720 /
        // 1280 = 0.5625 of the width.
        pipeline.updateBuffers()

        // Each vertex takes two floats (x, y), so indices 0 and 2 are the x of the first two
        // vertices, and 1 and 5 the y of the first and third.
        val coords = FloatArray(8).also { pipeline.textureBuffer.get(it) }
        // The hidden width is 1 − 0.5625 = 0.4375, split evenly: 0.21875 is cut from each side,
        // leaving x from 0.21875 to 0.78125.
        assertEquals(0.21875f, coords[0], 1e-5f)
        assertEquals(0.78125f, coords[2], 1e-5f)
        // The height fits exactly, so y keeps its full 0 to 1 range.
        assertEquals(0f, coords[1], 1e-5f)
        assertEquals(1f, coords[5], 1e-5f)

        pipeline.scaleType = ScaleType.FIT
        pipeline.updateBuffers()
        val vertices = FloatArray(8).also { pipeline.vertexBuffer.get(it) }
        // FIT scales the quad inside the view, so no coordinate leaves the −1..1 range.
        assertTrue(vertices.all { Math.abs(it) <= 1f })
    }
}
