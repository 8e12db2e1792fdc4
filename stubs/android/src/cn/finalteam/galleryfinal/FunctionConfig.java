package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal's options (see {@link GalleryFinal}); the stand-in camera takes one
 * photo whatever they say.
 */
public class FunctionConfig {
    public static class Builder {
        public Builder setMutiSelectMaxSize(int size) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setCropWidth(int width) {
            return this;
        }

        public Builder setCropHeight(int height) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        /**
         * Every setter ignores its argument here, so the built config carries no options, unlike
         * GalleryFinal's builder.
         */
        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
