package app.image.task;

import com.app.main.image.net.ApiBase;
import com.app.main.image.net.SessionToken;
import app.net.settings.Session;
import com.util.codec.text.StringDecoder;

public class ImageTaskRequest extends ApiBase {

    public static String apiName = StringDecoder.decode(new byte[]{}, 9);
    public static String apiPath;

    static {
        // decoded value is discarded
        StringDecoder.decode(new byte[]{}, 52);
        apiPath = StringDecoder.decode(new byte[]{}, 170);
    }

    public ImageTaskRequest(SessionToken kToken, String kUrlBase) {
        super(apiName, apiPath, kToken, kUrlBase, new Session());
    }
}
