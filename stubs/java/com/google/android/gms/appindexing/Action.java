package com.google.android.gms.appindexing;

/**
 * Stand-in for Play services' App Indexing Action: a view of a Thing.
 */
public class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    /**
     * Every setting is dropped.
     */
    public static class Builder {

        public Builder(String type) {
        }

        public Builder setObject(Thing thing) {
            return this;
        }

        public Builder setActionStatus(String status) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
