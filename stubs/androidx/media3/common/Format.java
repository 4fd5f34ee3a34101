// Stand-in for androidx.media3.common.Format: what a track carries, as the player reports it.
package androidx.media3.common;

/** One track's format. Fields the stream doesn't give are null or NO_VALUE. */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final String codecs;
    public final String sampleMimeType;
    public final String containerMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int sampleRate;
    public final ColorInfo colorInfo;

    /**
     * No equals or hashCode is defined, so two Formats with the same fields compare unequal,
     * unlike the library's Format, which compares field values.
     */
    private Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        // The language is stored exactly as given, while the library's Format normalizes the
        // language code when it is built.
        language = builder.language;
        codecs = builder.codecs;
        sampleMimeType = builder.sampleMimeType;
        containerMimeType = builder.containerMimeType;
        bitrate = builder.bitrate;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        colorInfo = builder.colorInfo;
    }

    public Builder buildUpon() {
        return new Builder()
                .setId(id)
                .setLabel(label)
                .setLanguage(language)
                .setCodecs(codecs)
                .setSampleMimeType(sampleMimeType)
                .setContainerMimeType(containerMimeType)
                .setAverageBitrate(bitrate)
                .setWidth(width)
                .setHeight(height)
                .setFrameRate(frameRate)
                .setChannelCount(channelCount)
                .setSampleRate(sampleRate)
                .setColorInfo(colorInfo);
    }

    @Override
    public String toString() {
        // This text leaves out the container MIME type, bitrate and colour info, which the
        // library's Format.toString also prints, so logged formats look different.
        return "Format(" + id + ", " + label + ", " + sampleMimeType + ", " + codecs + ", " + language + ", ["
                + width + ", " + height + ", " + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }

    /** Builds a Format field by field. */
    public static final class Builder {
        private String id;
        private String label;
        private String language;
        private String codecs;
        private String sampleMimeType;
        private String containerMimeType;
        private int bitrate = NO_VALUE;
        private int width = NO_VALUE;
        private int height = NO_VALUE;
        private float frameRate = NO_VALUE;
        private int channelCount = NO_VALUE;
        private int sampleRate = NO_VALUE;
        private ColorInfo colorInfo;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setId(int id) {
            this.id = Integer.toString(id);
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setContainerMimeType(String containerMimeType) {
            this.containerMimeType = containerMimeType;
            return this;
        }

        public Builder setAverageBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFrameRate(float frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setChannelCount(int channelCount) {
            this.channelCount = channelCount;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setColorInfo(ColorInfo colorInfo) {
            this.colorInfo = colorInfo;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
