/*
 * Declares four int resource id constants, where the hex digits in each name match that constant's
 * decimal value.
 */
package app.resids;

/** Resource ids. */
public final class ResourceIds {
    public static final int resId7f110005 = 2131820549;
    public static final int resId7f11021b = 2131821083;
    public static final int resId7f110227 = 2131821095;
    public static final int resId7f110228 = 2131821096;
}
