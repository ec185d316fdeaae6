package sdk.base.android.launch;

import android.content.Context;
import android.content.Intent;

/** Stands for the DP content SDK's screen launcher: starts a screen of the SDK with the given flags. */
public final class MessageFormatter {
    public static void startActivity(Context context, Class<?> screen, int flags) {
        Intent intent = new Intent(context, screen);
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
