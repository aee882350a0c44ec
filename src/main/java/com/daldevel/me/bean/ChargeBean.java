package com.daldevel.me.bean;

/**
 * 充值商品. Readers use both the property and the accessor form, so it keeps Java accessors.
 */
public class ChargeBean {
    private String chargeProdId;
    private String prodName;
    private int money;
    // local: the product picked on the charge screen
    private boolean isSelected;

    public ChargeBean() {
    }

    public String getChargeProdId() {
        return chargeProdId;
    }

    public void setChargeProdId(String chargeProdId) {
        this.chargeProdId = chargeProdId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
