package app.chat.captain.params;

import app.common.data.Result;

/**
 * Indexed by Result.Status ordinal: SUCCESS gives 1, ERROR gives 2, and every other status stays
 * 0.
 */
public final class ResultSwitchMap {
    public static final int[] $SwitchMap$app$common$data$Result$Status = new int[Result.Status.values().length];

    static {
        $SwitchMap$app$common$data$Result$Status[Result.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$app$common$data$Result$Status[Result.Status.ERROR.ordinal()] = 2;
    }
}
