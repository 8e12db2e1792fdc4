/*
 * One choosable filter option: the id it stands for, the label shown, and a select flag that
 * ChoseAdapter.resertData sets back to 0.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose;

import java.io.Serializable;

/**
 * One filter option; select is 1 while it is chosen.
 */
public class ChoseListBean implements Serializable {
    private String id = "";
    private String name = "";
    /**
     * Starts at 0, so a new option begins unchosen.
     */
    private int select = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
