/*
 * Gson fills the three strings from the reply's verify object; being Serializable, the whole
 * object can travel as an Intent extra.
 */
package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * The shop's verification state from biz/shop/shop/info, handed on to the licence screens: "1"
 * where the identity (id), business licence (yz) or catering licence (cy) is verified.
 */
public class Verify implements Serializable {
    public String id_verify;
    public String yz_verify;
    public String cy_verify;
}
