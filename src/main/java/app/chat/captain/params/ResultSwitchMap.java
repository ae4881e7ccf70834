package app.chat.captain.params;

import com.sendbird.android.SendBird;

/**
 * Indexed by SendBird.PushTokenRegistrationStatus ordinal: SUCCESS gives 1, ERROR gives 2, and every other status stays
 * 0.
 */
public final class ResultSwitchMap {
    public static final int[] $SwitchMap$app$common$data$Result$Status = new int[SendBird.PushTokenRegistrationStatus.values().length];

    static {
        $SwitchMap$app$common$data$Result$Status[SendBird.PushTokenRegistrationStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$common$data$Result$Status[SendBird.PushTokenRegistrationStatus.ERROR.ordinal()] = 2;
    }
}
