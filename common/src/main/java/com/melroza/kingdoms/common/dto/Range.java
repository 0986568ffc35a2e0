package com.melroza.kingdoms.common.dto;

/**
 * An inclusive span of block coordinates on one axis.
 */
public class Range {

    public int min;
    public int max;

    public Range(int min, int max) {
        this.min = min;
        this.max = max;
    }

}
