package com.tortador.cocos.star;

/**
 * Attribute resource id holder; it declares no ids.
 */
public final class R$attr {
}
