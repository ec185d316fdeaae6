package dpsdk.lib.impl.core.base.player;

/** Stands for the DP content SDK's player command: a code (5001 leaves full screen). */
public class PlayerCommand {
    public final int code;

    private PlayerCommand(int code) {
        this.code = code;
    }

    public static PlayerCommand of(int code) {
        return new PlayerCommand(code);
    }
}
