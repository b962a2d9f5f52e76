package vn.lorvinex.sg264.resources;

/**
 * Declares the resource IDs used by the code.
 */
public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int google_app_id = 0x7f0d005b;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int splash = 0x7f0700bf;
        public static final int white = 0x7f0700c2;
    }
}
