/*
 * Holds one shared, mutable settings object through INSTANCE: a group option, an enabled flag that
 * starts false, and a scale helper.
 */
package app.camera.control;

import app.render.scale.ScaleFactor;

public class FilterHolder {

    public static final FilterHolder INSTANCE = new FilterHolder();

    public Option group = null;

    public boolean enabled = false;

    public ScaleFactor helper = new ScaleFactor();

}
