/*
 * Gson model of the home page payload: a recommend list of cartoon introductions and a subscribe
 * list of SubscribeContent, each null when its key is missing. The accessors get and replace these
 * lists, and toString prints both for debugging.
 */
package com.prinezo.www.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageContent {

    @SerializedName("recommend")
    private List<CartoonIntroduction> recommend = null;
    @SerializedName("subscribe")
    private List<SubscribeContent> subscribe = null;

    /**
     * Get recommend
     *
     * @return recommend
     **/
    public List<CartoonIntroduction> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<CartoonIntroduction> recommend) {
        this.recommend = recommend;
    }

    /**
     * Get subscribe
     *
     * @return subscribe
     **/
    public List<SubscribeContent> getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(List<SubscribeContent> subscribe) {
        this.subscribe = subscribe;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class HomePageContent {\n");

        sb.append("  recommend: ").append(recommend).append("\n");
        sb.append("  subscribe: ").append(subscribe).append("\n");

        sb.append("}\n");
        return sb.toString();
    }

}
