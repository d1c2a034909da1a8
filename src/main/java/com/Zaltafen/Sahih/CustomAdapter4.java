package com.Zaltafen.Sahih;

import android.content.Context;

/**
 * Zawag4's adapter: the same rows as CustomAdapter3.
 */
public class CustomAdapter4 extends CustomAdapter3 {

    public CustomAdapter4(Context context, int[] images, String[] titles, String[] nums) {
        super(context, images, titles, nums);
    }
}
