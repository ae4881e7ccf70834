package app.checkout.switchmaps;

import com.elvalio.food.errands.models.order.ErrandType;

// Case numbers for switches over ErrandType.
public final class ServiceTypeMap {
    public static final int[] ERRAND_TYPE_SWITCH_MAP = new int[ErrandType.values().length];

    static {
        // SEND is case 1 and BUY case 2. Any other ErrandType reads 0.
        ERRAND_TYPE_SWITCH_MAP[ErrandType.SEND.ordinal()] = 1;
        ERRAND_TYPE_SWITCH_MAP[ErrandType.BUY.ordinal()] = 2;
    }
}
