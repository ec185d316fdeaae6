/*
 * Holds an image task result that Gson reads from the ResultMask, RequestId and ResultImage JSON
 * keys. It writes these three values back into a flat string map, with each key formed from the
 * caller's prefix plus a decoded name. Only the result image has a getter, so callers read the
 * task output through getResultImage.
 */
package app.image.task.params;

import com.app.main.image.net.ParamsBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ResultParams extends ParamsBase {

    @SerializedName("ResultMask")
    @Expose
    private String resultMask;
    @SerializedName("RequestId")
    @Expose
    private String requestId;
    @SerializedName("ResultImage")
    @Expose
    private String resultImage;

    public String getResultImage() {
        return resultImage;
    }

    /**
     * Entries go into the map in the order image, mask, request id, using the putParam helper
     * inherited from ParamsBase.
     */
    @Override
    public void fillParams(HashMap<String, String> params, String prefix) {
        // Each key gets its own builder seeded with the prefix; only the first one is started
        // through the helper.
        StringBuilder builder = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.startBuilder(prefix);
        putParam(params,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.joinDecoded(new byte[]{}, 217, builder), resultImage);
        StringBuilder builder1 = new StringBuilder().append(prefix);
        putParam(params,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 205, builder1), resultMask);
        StringBuilder builder2 = new StringBuilder().append(prefix);
        putParam(params,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.joinDecoded(new byte[]{}, 78, builder2), requestId);
    }
}
