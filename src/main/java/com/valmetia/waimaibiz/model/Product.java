/*
 * Serializable data holder for one product line of an order. Every value is a public String,
 * including the IDs, prices and counts.
 */
package com.valmetia.waimaibiz.model;

import java.io.Serializable;

public class Product implements Serializable {


    /**
     * product_id : 53
     * product_number : 2
     * product_name : 芹兔面卷
     * product_price : 7000
     * pid : 0
     * order_id : 18113011441492571
     * package_price : 0
     * spec_id : 1
     * amount : 44
     */
    public String order_id;
    public String product_number;
    public String product_name;


    /**
     * The prices are strings, so convert them to numbers before you add them up or compare them.
     */
    public String product_price;
    public String package_price;


    public String product_id;
    public String spec_id;
    public String pid;
    public String amount;


}
