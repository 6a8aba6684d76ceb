package com.tortador.cocos.star;

public final class R$drawable {
    /**
     * Drawable resource id; it must match the id in the packaged resources.
     */
    public static final int icon = 2130837504;
}
