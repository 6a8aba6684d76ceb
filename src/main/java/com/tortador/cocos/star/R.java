package com.tortador.cocos.star;

public final class R {
    /**
     * Attribute resource id holder; it declares no ids.
     */
    public static final class attr {
    }

    public static final class drawable {
        /**
         * Drawable resource id; it must match the id in the packaged resources.
         */
        public static final int icon = 2130837504;
    }

    public static final class string {
        /**
         * String resource id; it must match the id in the packaged resources.
         */
        public static final int app_name = 2130903040;
    }
}
