/*
 * Names the two kinds of currency: poke dollars and gems.
 */
package com.melroza.kingdoms.common.enums;

public enum CurrencyType {
    POKE_DOLLARS,
    GEMS
}
