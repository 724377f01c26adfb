// Stand-in for the Pangle ad request: the code id, wanted sizes and ad count.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int imgWidth;
    private int imgHeight;
    private float expressWidth;
    private float expressHeight;
    private int adCount = 1;

    public String getCodeId() {
        return codeId;
    }

    int getAdCount() {
        return adCount;
    }

    /** Express size if set (dp), else the accepted image size (px). */
    float getViewWidth() {
        return expressWidth > 0 ? expressWidth : imgWidth;
    }

    float getViewHeight() {
        return expressHeight > 0 ? expressHeight : imgHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgWidth = width;
            slot.imgHeight = height;
            return this;
        }

        /** Rendering is always allowed in the stand-in. */
        public Builder supportRenderControl() {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        /** Only one native style exists in the stand-in. */
        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = Math.max(1, count);
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
