package app.checkout.switchmaps;

import app.order.types.ServiceType;

// Case numbers for switches over ServiceType.
public final class ServiceTypeMap {
    public static final int[] ERRAND_TYPE_SWITCH_MAP = new int[ServiceType.values().length];

    static {
        // SEND is case 1 and BUY case 2. Any other ServiceType reads 0.
        ERRAND_TYPE_SWITCH_MAP[ServiceType.SEND.ordinal()] = 1;
        ERRAND_TYPE_SWITCH_MAP[ServiceType.BUY.ordinal()] = 2;
    }
}
