/*
 * Holds four static final int arrays of fixed integer ids, with twelve, five, two and two entries
 * in declaration order.
 */
package app.resources;

public final class ResourceIds {
    public static final int[] attrsFirst = new int[]{2130968943, 2130968944, 2130968945, 2130968946, 2130969117, 2130969118, 2130969119, 2130969120, 2130969298, 2130969299, 2130969300, 2130969301};
    public static final int[] attrsFourth = new int[]{2130968669, 2130968670, 2130968688, 2130969256, 2130969259};
    public static final int[] attrsSecond = new int[]{2130968831, 2130968832};
    public static final int[] attrsThird = new int[]{2130969079, 2130969138};
}
