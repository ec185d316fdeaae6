/*
 * Combines a base filter program with two child AudioAdapter layers, forwarding init, size,
 * layout, draw and release calls to both. Init, layout and draw run the superclass step first,
 * then firstLayer, then secondLayer. Release frees and nulls each layer, so the null checks make
 * later calls skip them.
 */
package app.filter.levels;

import android.content.Context;
import render.gl.filter.AudioAdapter;
import render.gl.filter.GlFilterProgram;

public class CompositeEffect extends GlFilterProgram {
    public AudioAdapter firstLayer;
    public AudioAdapter secondLayer;

    public CompositeEffect(Context context) {
        // Null shader sources go to the parent, while the layers use their one-argument
        // constructor.
        super(context, null, null);
        firstLayer = new AudioAdapter(context);
        secondLayer = new AudioAdapter(this.context);
    }

    @Override
    public void onViewportChanged(int width, int height) {
        // The first layer is offset vertically, the second horizontally.
        if (firstLayer != null) {
            // For a 1080x1920 viewport, firstLayer gets (0, 1920) and secondLayer gets (1080, 0);
            // this override does not call super, so the parent gets no offset here.
            firstLayer.setOffset(0.0f, height);
        }
        if (secondLayer != null) {
            secondLayer.setOffset(width, 0.0f);
        }
    }

    @Override
    public void init() {
        super.init();

        if (firstLayer != null) {
            firstLayer.init();
        }
        if (secondLayer != null) {
            secondLayer.init();
        }
    }

    @Override
    public void setSize(int width, int height) {
        // The size is stored directly instead of through super.setSize, and the same width and
        // height are copied onto both layers.
        this.width = width;
        this.height = height;

        if (firstLayer != null) {
            firstLayer.width = width;
            firstLayer.height = height;
        }
        if (secondLayer != null) {
            secondLayer.width = width;
            secondLayer.height = height;
        }
    }

    @Override
    public void onLayout(int output, int input) {
        super.onLayout(output, input);
        if (firstLayer != null) {
            firstLayer.onLayout(output, input);
        }
        if (secondLayer != null) {
            secondLayer.onLayout(output, input);
        }
    }

    @Override
    public void onDraw() {
        // Draw order is parent, then firstLayer, then secondLayer.
        super.onDraw();
        if (firstLayer != null) {
            firstLayer.onDraw();
        }
        if (secondLayer != null) {
            secondLayer.onDraw();
        }
    }

    @Override
    public void release() {
        super.release();
        if (firstLayer != null) {
            firstLayer.release();
            // Setting the field to null means a repeated release, or any later lifecycle call,
            // skips this layer instead of touching it again.
            firstLayer = null;
        }
        if (secondLayer != null) {
            secondLayer.release();
            secondLayer = null;
        }
    }

    public CompositeEffect(Context context, String compositeVertexShader, String vertexShader) {
        super(context, compositeVertexShader, vertexShader);
        // The same two shader sources build the parent and both layers.
        firstLayer = new AudioAdapter(context, compositeVertexShader, vertexShader);
        secondLayer = new AudioAdapter(this.context, compositeVertexShader, vertexShader);
    }
}
