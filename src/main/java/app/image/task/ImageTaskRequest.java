/*
 * Sets up an ApiBase request whose name and path come from static decoded strings, creating a new
 * Session for each instance.
 */
package app.image.task;

import com.app.main.image.net.ApiBase;
import com.app.main.image.net.SessionToken;
import app.net.settings.Session;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class ImageTaskRequest extends ApiBase {

    public static String apiName = oOooO00O.decode(new byte[]{}, 9);
    public static String apiPath;

    static {
        // decoded value is discarded
        oOooO00O.decode(new byte[]{}, 52);
        // Static initializers run in text order, so apiName is set first, then the discarded call
        // runs, then apiPath.
        apiPath = oOooO00O.decode(new byte[]{}, 170);
    }

    public ImageTaskRequest(SessionToken kToken, String kUrlBase) {
        // Both static values are set at class load, before any constructor can run.
        super(apiName, apiPath, kToken, kUrlBase, new Session());
    }
}
