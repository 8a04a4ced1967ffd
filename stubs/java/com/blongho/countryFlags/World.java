// Stand-in for com.github.blongho:worldCountryData (not served here): every country gets the
// same plain placeholder flag (stubs/res/drawable/country_flag_placeholder.png).
package com.blongho.countryFlags;

import android.content.Context;

public final class World {
    private World() {
    }

    public static void init(Context context) {
    }

    /** A drawable resource id; the same placeholder for any code, known or not. */
    public static int getFlagOf(String countryCode) {
        return R.drawable.country_flag_placeholder;
    }
}
