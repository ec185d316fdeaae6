/*
 * Carries an image value and a URL under the JSON keys Image and Url. It writes both values into a
 * flat string map, with each key formed from the caller's prefix plus a decoded name.
 */
package app.image.task.params;

import com.app.main.image.net.ParamsBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class UrlParams extends ParamsBase {

    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("Image")
    @Expose
    private String image;

    /**
     * Only image has a setter, so url keeps its default null unless Gson fills it.
     */
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void fillParams(HashMap<String, String> params, String prefix) {
        // The image key is written first, then the url key, and each is built in its own builder
        // seeded with the prefix.
        StringBuilder builder = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.startBuilder(prefix);
        putParam(params,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 150, builder), image);
        StringBuilder builder1 = new StringBuilder().append(prefix);
        putParam(params,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.joinDecoded(new byte[]{}, 172, builder1), url);
    }
}
