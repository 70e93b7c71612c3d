/*
 * Gson model for one set of a cartoon, pairing the cartoon_sets_id string with its num. Both
 * fields stay null when their key is absent from the JSON.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartoonSets implements Serializable {

    @SerializedName("cartoon_sets_id")
    private String cartoonSetsId = null;

    @SerializedName("num")
    private Integer num = null;


    /**
     * Get cartoonSetsId
     *
     * @return cartoonSetsId
     **/
    public String getCartoonSetsId() {
        return cartoonSetsId;
    }

    public void setCartoonSetsId(String cartoonSetsId) {
        this.cartoonSetsId = cartoonSetsId;
    }

    /**
     * Get num
     *
     * @return num
     **/
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class CartoonSets {\n");

        sb.append("  cartoonSetsId: ").append(cartoonSetsId).append("\n");
        sb.append("  num: ").append(num).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
