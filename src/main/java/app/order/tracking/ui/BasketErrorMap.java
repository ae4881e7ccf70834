package app.order.tracking.ui;

import api.model.ApiErrorCode;

// Case numbers for switches over ApiErrorCode.
public final class BasketErrorMap {
    public static final int[] BASKET_ERROR_CODE_SWITCH_MAP = new int[ApiErrorCode.values().length];

    static {
        // There are thirteen cases, numbered 1 to 13 in listing order. Each number is set here
        // rather than taken from the ordinal, so reordering ApiErrorCode keeps every case
        // number. Unlisted codes read 0.
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.ALREADY_USED.ordinal()] = 1;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.BASKET_EMPTY.ordinal()] = 2;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.BASKET_TOO_BIG.ordinal()] = 3;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.RESTAURANT_CLOSED.ordinal()] = 4;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.RESTAURANT_INACTIVE.ordinal()] = 5;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.NOT_ACCEPTING_ORDERS.ordinal()] = 6;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.TOKEN_EXPIRED.ordinal()] = 7;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.USER_CANNOT_ORDER.ordinal()] = 8;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.ADDRESS_IS_NOT_USABLE.ordinal()] = 9;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.ADDRESS_IS_NOT_IN_RANGE.ordinal()] = 10;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.ITEM_NOT_AVAILABLE.ordinal()] = 11;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.USE_MESSAGE.ordinal()] = 12;
        BASKET_ERROR_CODE_SWITCH_MAP[ApiErrorCode.COD_LIMIT_EXCEEDED.ordinal()] = 13;
    }
}
