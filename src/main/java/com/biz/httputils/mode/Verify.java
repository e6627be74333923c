package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * The shop's verification state from biz/shop/shop/info, handed on to the licence screens.
 */
public class Verify implements Serializable {
}
