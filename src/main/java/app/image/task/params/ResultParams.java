package app.image.task.params;

import com.app.main.image.net.ParamsBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.util.format.text.MessageFormatter;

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

    @Override
    public void fillParams(HashMap<String, String> params, String prefix) {
        StringBuilder builder = MessageFormatter.startBuilder(prefix);
        putParam(params,
                MessageFormatter.joinDecoded(new byte[]{}, 217, builder), resultImage);
        StringBuilder builder1 = new StringBuilder().append(prefix);
        putParam(params,
                MessageFormatter.concatDecoded(new byte[]{}, 205, builder1), resultMask);
        StringBuilder builder2 = new StringBuilder().append(prefix);
        putParam(params,
                MessageFormatter.joinDecoded(new byte[]{}, 78, builder2), requestId);
    }
}
