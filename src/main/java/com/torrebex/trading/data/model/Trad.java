/*
 * Immutable pair of a display name and an int icon, both set once in the constructor and only read
 * afterwards.
 */
package com.torrebex.trading.data.model;

public class Trad {
    private final String name;
    private final int icon;

    public Trad(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
