package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * Stand-in for Play services' App Indexing Thing: the indexed page's name and address.
 */
public class Thing {

    public static class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
