// Stand-in for the MNMLKitScanner QR scanner (JitPack, ML Kit), decoding with ZXing: the scanner's settings, built with the builder names the app calls.
package com.maning.mlkitscanner.scan.model;

import scanview.ScanActionListener;

public class MNScanConfig {

    public String hintText;
    public int hintTextSize;
    public String hintTextColor;
    public int overlayLayoutId;
    public ScanActionListener overlayListener;

    /** The library's Builder. */
    public static class u6c6 {

        private final MNScanConfig config = new MNScanConfig();

        /** An on/off option this stand-in does not act on. */
        public u6c6 ᰙ(boolean on) {
            return this;
        }

        /** An on/off option this stand-in does not act on. */
        public u6c6 ἧ(boolean on) {
            return this;
        }

        public u6c6 䂅(String hintText) {
            config.hintText = hintText;
            return this;
        }

        public u6c6 ᅍ(int hintTextSize) {
            config.hintTextSize = hintTextSize;
            return this;
        }

        public u6c6 㫜(String hintTextColor) {
            config.hintTextColor = hintTextColor;
            return this;
        }

        public u6c6 ㄲ(int layoutId, ScanActionListener listener) {
            config.overlayLayoutId = layoutId;
            config.overlayListener = listener;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}
