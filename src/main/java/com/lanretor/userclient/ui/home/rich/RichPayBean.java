/*
 * Holds a server response as a status code, an info message and a returninfo payload that carries
 * one store and a list of cards. Every level implements Serializable. Serialization succeeds only
 * if ShopInfo and every CardBag in the list are also serializable.
 */
package com.lanretor.userclient.ui.home.rich;

import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.cardBag.CardBag;

import java.io.Serializable;
import java.util.List;

public class RichPayBean implements Serializable{
    
    /**
     * Status code of the response, read by callers to decide between success and an error.
     */
    private int code;
    private String info;
    private ReturninfoBean returninfo;
    
    public int getCode() {
        return code;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public String getInfo() {
        return info;
    }
    
    public void setInfo(String info) {
        this.info = info;
    }
    
    public ReturninfoBean getReturninfo() {
        return returninfo;
    }
    
    public void setReturninfo(ReturninfoBean returninfo) {
        this.returninfo = returninfo;
    }
    
    /**
     * Static nested class, so it can be serialized on its own without an enclosing RichPayBean
     * instance.
     */
    public static class ReturninfoBean implements Serializable {
        
        private ShopInfo store;
        /**
         * Can be null when the response has no card list, so callers must check before iterating.
         */
        private List<CardBag> card;
        
        public ShopInfo getStore() {
            return store;
        }
        
        public void setStore(ShopInfo store) {
            this.store = store;
        }
        
        public List<CardBag> getCard() {
            return card;
        }
        
        public void setCard(List<CardBag> card) {
            this.card = card;
        }
    }
}
