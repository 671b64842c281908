package com.cylaVan.modules.procurement.MaterialProjection.Activity;

/**
 * One unit option of the projection screen: the unit name shown in the unit spinner and the
 * unit's key, kept as text, that is sent back to the server.
 */
public class SimpleArraylist {
    private final String name;
    private final String pkey;

    public SimpleArraylist(String name, String pkey) {
        this.name = name;
        this.pkey = pkey;
    }

    public String getName() {
        return name;
    }

    public String getPkey() {
        return pkey;
    }
}
