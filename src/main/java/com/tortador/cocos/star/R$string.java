package com.tortador.cocos.star;

public final class R$string {
    /**
     * String resource id; it must match the id in the packaged resources.
     */
    public static final int app_name = 2130903040;
}
