/*
 * Pairs a filter group's name with a list of chosen option id strings.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose;

import java.util.List;

/**
 * The chosen option ids of one filter group.
 */
public class ChoseSava {
    private String name = "";
    /**
     * Null until it is set; no list is made here.
     */
    private List<String> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
