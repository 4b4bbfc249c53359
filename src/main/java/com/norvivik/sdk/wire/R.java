package com.norvivik.sdk.wire;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230923;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755132;

        private string() {
        }
    }
}
