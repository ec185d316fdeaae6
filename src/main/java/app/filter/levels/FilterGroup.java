/*
 * Combines five GL filter programs into one: the constructor builds each child, and each lifecycle
 * call (viewport change, size, layout, draw, release) is forwarded to them in the same fixed
 * order: levels, dual shader, photo ids, composite, uniform. The scale field shrinks the size
 * given to some children. Release nulls each child, and every forwarder checks for null, so calls
 * after release reach only the superclass.
 */
package app.filter.levels;

import android.content.Context;

import render.gl.filter.GlFilterProgram;
import gfx.gles.util.GlHelper;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class FilterGroup extends GlFilterProgram {

    /**
     * Fraction of the full size given to the reduced-resolution children, read on each call, so a
     * change applies from the next viewport or layout pass. With 0.5 a 1080x1920 viewport becomes
     * 540x960, and the int cast truncates, so a width of 1081 becomes 540.
     */
    public float scale = 0.5f;
    public LevelsFilter levelsFilter;
    public DualShaderEffect dualShader;
    public PhotoIds photoIds;
    public CompositeEffect compositeEffect;
    public UniformShaderEffect uniformEffect;

    /**
     * The group's own program gets null shader sources; only the levels filter is given its
     * sources here, and the other children receive just the context the superclass stored.
     */
    public FilterGroup(Context context) {
        super(context, null, null);

        levelsFilter = new LevelsFilter(
                context,
                oOooO00O.decode(new byte[]{}, 85),
                GlHelper.readAssetText(context, oOooO00O.decode(new byte[]{}, 239))
        );

        dualShader = new DualShaderEffect(this.context);
        photoIds = new PhotoIds(this.context);
        compositeEffect = new CompositeEffect(this.context);
        uniformEffect = new UniformShaderEffect(this.context);
    }

    @Override
    public void onViewportChanged(int width, int height) {
        if(levelsFilter != null){
            levelsFilter.onViewportChanged(width, height);
        }
        // Here dual shader and composite get the scaled size, while levels, photo ids and uniform
        // get the full viewport.
        if (dualShader != null) {
            dualShader.onViewportChanged(
                    (int) (scale * width),
                    (int) (scale * height)
            );
        }
        if(photoIds != null){
            photoIds.onViewportChanged(width, height);
        }
        if(compositeEffect != null){
            compositeEffect.onViewportChanged(
                    (int) (width * scale),
                    (int) (height * scale)
            );
        }
        if(uniformEffect != null){
            uniformEffect.onViewportChanged(width, height);
        }

    }

    @Override
    public void setSize(int width, int height) {
        // Stores the size on the group before forwarding it, and unlike viewport and layout, every
        // child gets the unscaled size.
        this.width = width;
        this.height = height;
        if(levelsFilter != null) {
            levelsFilter.setSize(width, height);
        }
        if(dualShader != null) {
            dualShader.setSize(width, height);
        }
        if(photoIds != null) {
            photoIds.setSize(width, height);
        }
        if(compositeEffect != null) {
            compositeEffect.setSize(width, height);
        }
        if(uniformEffect != null) {
            uniformEffect.setSize(width, height);
        }
    }

    @Override
    public void onLayout(int width, int height) {
        super.onLayout(width, height);

        if(levelsFilter != null){
            levelsFilter.onLayout(width, height);
        }
        if(dualShader != null){
            dualShader.onLayout((int) (scale * width), (int) (scale * height));
        }
        // In layout, photo ids joins the scaled children, so its layout size differs from the full
        // size it gets in onViewportChanged.
        if(photoIds != null){
            photoIds.onLayout((int) (scale * width), (int) (scale * height));
        }
        if(compositeEffect != null){
            compositeEffect.onLayout((int) (scale * width), (int) (scale * height));
        }
        if(uniformEffect != null){
            uniformEffect.onLayout(width, height);
        }
    }

    @Override
    public void onDraw() {
        super.onDraw();
        if(levelsFilter != null){
            levelsFilter.onDraw();
        }
        if(dualShader != null){
            dualShader.onDraw();
        }
        if(photoIds != null){
            photoIds.onDraw();
        }
        if(compositeEffect != null){
            compositeEffect.onDraw();
        }
        if(uniformEffect != null){
            uniformEffect.onDraw();
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Nulling after release makes a second onRelease, and any later forwarded call, skip this
        // child.
        if(levelsFilter != null){
            levelsFilter.onRelease();
            levelsFilter = null;
        }
        if(dualShader != null){
            dualShader.onRelease();
            dualShader = null;
        }
        if(photoIds != null){
            photoIds.onRelease();
            photoIds = null;
        }
        if(compositeEffect != null){
            compositeEffect.onRelease();
            compositeEffect = null;
        }
        if(uniformEffect != null){
            uniformEffect.onRelease();
            uniformEffect = null;
        }
    }

}
