// Stand-in for com.bumptech.glide.load.DataSource (glide, not served here): where a loaded resource came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL
}
