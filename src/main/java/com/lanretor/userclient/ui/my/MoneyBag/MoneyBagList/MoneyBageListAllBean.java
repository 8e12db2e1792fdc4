/*
 * Holds one server reply for the wallet screen: a status code and message, the bill rows as
 * MoneyBageListBean items, and the filter groups as SelectinfoBean items whose options are
 * ChoseListBean objects. ChoseAdapter takes the SelectinfoBean list to draw the filters. The
 * chosen flags live in those same option objects.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose.ChoseListBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the wallet filters (selectinfo) and of the bills (list); read with fastjson.
 */
public class MoneyBageListAllBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Starts as an empty list, so getList returns a list and not null when the reply has no bills,
     * unless a null is set.
     */
    private List<MoneyBageListBean> list = new ArrayList<>();
    /**
     * Has no starting value, so it stays null when the reply carries no filters.
     */
    private List<SelectinfoBean> selectinfo;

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

    public List<MoneyBageListBean> getList() {
        return list;
    }

    public void setList(List<MoneyBageListBean> list) {
        this.list = list;
    }

    public List<SelectinfoBean> getSelectinfo() {
        return selectinfo;
    }

    public void setSelectinfo(List<SelectinfoBean> selectinfo) {
        this.selectinfo = selectinfo;
    }

    /**
     * One filter group: its title, the key it posts and its options.
     */
    public static class SelectinfoBean implements Serializable {
        private String name = "";
        private String postname = "";
        /**
         * Null when the group has no options key.
         */
        private List<ChoseListBean> options;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPostname() {
            return postname;
        }

        public void setPostname(String postname) {
            this.postname = postname;
        }

        public List<ChoseListBean> getOptions() {
            return options;
        }

        public void setOptions(List<ChoseListBean> options) {
            this.options = options;
        }
    }
}
