/*
 * Mutable integer balance. give and take change it through get and set, so a take larger than the
 * balance leaves it negative.
 */
package com.melroza.kingdoms.common.dto;

public class Currency {

    int amount;

    public int get() {
        return amount;
    }

    public void set(int amount) {
        this.amount = amount;
    }

    public void give(int amount) {
        set(get() + amount);
    }

    public void take(int amount) {
        set(get() - amount);
    }

}
